/*
 * Adapter for the product-type chips that keeps at most one SizeBean checked. Tapping a checked
 * chip unchecks it. Tapping another clears every bean and checks only that one.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral.dialog.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.SizeBean;

import java.util.List;

/**
 * 尺寸长度adapter
 */
public class SizeAdapter extends StickyHeaderRvAdapter<SizeBean, MVVMBaseViewModel> {

    public SizeAdapter(Context context, List<SizeBean> list) {
        super(context, list);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup viewGroup, int i) {
        return new SizeView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, SizeBean item, int position) {
        super.convert(holder, item, position);
        holder.iItemView.setActionListener(() -> {
            if (item.isCheck()) {
                item.setCheck(false);
                // Unchecking touches only this row, so only it is refreshed; a new pick may
                // uncheck another row, so the else branch rebinds all.
                notifyItemChanged(position, 0);
            } else {
                for (SizeBean bean : dataList) {
                    bean.setCheck(false);
                }
                item.setCheck(true);
                notifyDataSetChanged();
            }
        });
    }
}
