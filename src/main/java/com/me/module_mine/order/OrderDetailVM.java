/*
 * Loads one order and runs actions on it for the detail screen, delegating every request to
 * OrderDetailM. The public order_id is read at call time by the initial load, cancelOrder and
 * enterOrder, so it must be set before they run. Each action calls addLoading before it starts its
 * request, while refresh and load-more do nothing.
 */
package com.me.module_mine.order;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.entity.OrderDetailEntity;

public class OrderDetailVM extends MVVMBaseViewModel<OrderDetailM, OrderDetailEntity> {
    public String order_id;
    public OrderDetailVM(Application application) {
        super(application);
    }

    @Override
    protected OrderDetailM createModel() {
        return new OrderDetailM();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    /**
     * The base loading step runs first, then the detail request for the current order_id.
     */
    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.orderDetail(order_id);
    }
    public void cancelOrder() {
        addLoading();
        model.cancelOrder(order_id);
    }

    public void enterOrder() {
        addLoading();
        model.enterOrder(order_id);
    }

    /**
     * The payment and logistics calls take their ids from the caller instead of order_id.
     */
    public void aliPay(String id, String price) {
        addLoading();
        model.aliPay(id, price);
    }

    public void wechatPay(String id, String price) {
        addLoading();
        model.wechatPay(id, price);
    }

    public void logistics(String id) {
        addLoading();
        model.logistics(id);
    }
    public void up_order_address(String id, String phone, String name, String address, String freight) {
        addLoading();
        model.up_order_address(id, phone, name, address, freight);
    }

}
