/*
 * Supplies IntegralDetailView rows for a sticky-header list of points-history entries, with no
 * view model type of its own, and shows the no_data drawable when the list is empty.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.databinding.LayoutEmptyDefaultBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.EmptyView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.IntegralOrderBean;

import java.util.List;

public class IntegralDetailAdapter extends StickyHeaderRvAdapter<IntegralOrderBean, MVVMBaseViewModel> {
    public IntegralDetailAdapter(Context context, List<IntegralOrderBean> data) {
        super(context, data);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new IntegralDetailView(context);
    }

    @Override
    protected void convertEmpty(BaseViewHolder holder) {
        // Sets the image only after the base empty-row setup, so it is the last one applied. The
        // casts expect an EmptyView bound with LayoutEmptyDefaultBinding.
        super.convertEmpty(holder);
        ((LayoutEmptyDefaultBinding) ((EmptyView) holder.iItemView).getBinding()).ivEmpty.setImageResource(R.drawable.no_data);
    }
}
