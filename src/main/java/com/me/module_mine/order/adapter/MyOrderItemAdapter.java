/*
 * Adapter for the items of one order that passes each MyOrderItemView the order_id, the status
 * when given, and the isIntegral flag that switches the row to integral display.
 */
package com.me.module_mine.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.OrderItemBean;

import java.util.List;

public class MyOrderItemAdapter extends StickyHeaderRvAdapter<OrderItemBean, MVVMBaseViewModel> {
    private String order_id;
    private String orderStatus;
    private String isIntegral;

    public MyOrderItemAdapter(Context context, List<OrderItemBean> dataList, String order_id, String isIntegral) {
        super(context, dataList);
        this.order_id = order_id;
        this.isIntegral = isIntegral;
    }

    /**
     * The four-argument constructor leaves orderStatus null, so rows built from it never show the
     * after-sales button.
     */
    public MyOrderItemAdapter(Context context, List<OrderItemBean> dataList, String order_id, String orderStatus, String isIntegral) {
        super(context, dataList);
        this.order_id = order_id;
        this.orderStatus = orderStatus;
        this.isIntegral = isIntegral;
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // Every row shares the same order_id, orderStatus and isIntegral, and viewType is ignored.
        return new MyOrderItemView(context, order_id, orderStatus, isIntegral);
    }
}
