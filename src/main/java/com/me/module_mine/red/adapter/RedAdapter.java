/*
 * Sticky-header adapter for RedBean rows, each drawn by a RedView, that lets the user pick one
 * row. A tap clears the check on every row and sets it on the tapped one, and getCheckItem returns
 * the first checked row, or null when there is no list or nothing is checked.
 */
package com.me.module_mine.red.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.RedBean;

import java.util.List;

public class RedAdapter extends StickyHeaderRvAdapter<RedBean, MVVMBaseViewModel> {
    public RedAdapter(Context context, List<RedBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new RedView(parent.getContext());
    }

    @Override
    protected void convert(BaseViewHolder holder, RedBean item, int position) {
        super.convert(holder, item, position);
        // Rows where use() is true and rows already checked are skipped, so a repeat tap causes no
        // redraw; otherwise the full rebind lets every RedView refresh its selected state.
        holder.iItemView.setActionListener(() -> {
            if (item.use()) return;
            if (item.isCheck()) return;
            for (RedBean redBean : dataList) {
                redBean.setCheck(false);
            }
            item.setCheck(true);
            notifyDataSetChanged();
        });
    }

    public RedBean getCheckItem() {
        if (dataList == null) return null;
        RedBean redBean = null;
        for (RedBean red : dataList) {
            if (red.isCheck()) {
                redBean = red;
                break;
            }
        }
        return redBean;
    }
}
