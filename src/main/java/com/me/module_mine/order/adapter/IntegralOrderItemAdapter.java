/*
 * Adapter for the items of one order shown with integral values. It hands each
 * IntegralOrderItemView the order's order_id and, when one is given, its status.
 */
package com.me.module_mine.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.OrderItemBean;

import java.util.List;

public class IntegralOrderItemAdapter extends StickyHeaderRvAdapter<OrderItemBean, MVVMBaseViewModel> {
    private String order_id;
    private String orderStatus;

    public IntegralOrderItemAdapter(Context context, List<OrderItemBean> dataList, String order_id) {
        super(context, dataList);
        this.order_id = order_id;
    }

    /**
     * The three-argument constructor leaves orderStatus null.
     */
    public IntegralOrderItemAdapter(Context context, List<OrderItemBean> dataList, String order_id, String orderStatus) {
        super(context, dataList);
        this.order_id = order_id;
        this.orderStatus = orderStatus;
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // Every row gets the same order_id and orderStatus, and viewType is ignored.
        return new IntegralOrderItemView(context, order_id, orderStatus);
    }
}
