/*
 * Adapter for a list of spec choices, each drawn by a SpecView that the base class binds in
 * convert. Tapping an unchecked item clears the checked flag on every item in dataList, checks the
 * tapped one, redraws all rows and then tells the registered SpecListener.
 */
package com.dw.me.module_home.dialog.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.List;

public class SpecAdapter extends StickyHeaderRvAdapter<GoodsDetailBean.GoodsBean, MVVMBaseViewModel> {
    private SpecListener specListener;

    public SpecAdapter(Context context, List<GoodsDetailBean.GoodsBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new SpecView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsDetailBean.GoodsBean item, int position) {
        super.convert(holder, item, position);

        holder.iItemView.setActionListener(() -> {
            // Tapping the item that is already checked does nothing, so the listener only fires
            // when the selection changes.
            if (item.isCheckSpec()) return;
            for (GoodsDetailBean.GoodsBean bean : dataList) {
                bean.setCheckSpec(false);
            }

            item.setCheckSpec(true);
            // The whole list is redrawn because the previously checked row could be at any
            // position in dataList.
            notifyDataSetChanged();

            if (specListener != null) {
                // With no listener set, the tap still moves the check mark but nobody is told.
                specListener.onItemClick(item);
            }
        });
    }

    /********************setter/getter*********************/

    public interface SpecListener {
        void onItemClick(GoodsDetailBean.GoodsBean bean);
    }

    public void setSpecListener(SpecListener specListener) {
        this.specListener = specListener;
    }
}
