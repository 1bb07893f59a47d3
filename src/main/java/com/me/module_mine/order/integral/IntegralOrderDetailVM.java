/*
 * Holds the order id and the isShowWuLiu flag shared with the activity and forwards each action to
 * the model, adding loading for user-triggered requests.
 */
package com.me.module_mine.order.integral;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.entity.OrderDetailEntity;

public class IntegralOrderDetailVM extends MVVMBaseViewModel<IntegralOrderDetailM, OrderDetailEntity> {

    public String order_id;
    public boolean isShowWuLiu = false;

    public IntegralOrderDetailVM(Application application) {
        super(application);
    }

    @Override
    protected IntegralOrderDetailM createModel() {
        return new IntegralOrderDetailM();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.orderDetail(order_id);
    }

    public void logistics(String order_id) {
        // Loading is shown only for a tap on the tracking row; the background fetch started by
        // setViewData runs without it.
        if (isShowWuLiu)
            addLoading();
        model.logistics(order_id);
    }

    public void enterOrder() {
        addLoading();
        model.enterOrder(order_id);
    }

    public void tx_fahuo() {
        addLoading();
        model.tx_fahuo(order_id);
    }

}
