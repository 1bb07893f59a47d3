/*
 * Adapter for the order list that builds a MyOrderView for each row and gives the shared empty
 * state its own image and message.
 */
package com.me.module_mine.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.databinding.LayoutEmptyDefaultBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.EmptyView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.R;
import com.me.lib_common.bean.OrderBean;

import java.util.List;

public class MyOrderAdapter extends StickyHeaderRvAdapter<OrderBean, MVVMBaseViewModel> {
    public MyOrderAdapter(Context context, List<OrderBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new MyOrderView(context);
    }

    @Override
    protected void convertEmpty(BaseViewHolder holder) {
        super.convertEmpty(holder);
        // The base empty setup runs first. Then the holder's item view is cast to EmptyView to
        // reach its binding, so the empty row must be an EmptyView.
        LayoutEmptyDefaultBinding binding = ((EmptyView)holder.iItemView).getBinding();
        // R here is imported from lib_common, so no_data is that module's drawable.
        binding.ivEmpty.setImageResource(R.drawable.no_data);
        binding.tvEmpty.setText("当前没有相关订单");
    }
}
