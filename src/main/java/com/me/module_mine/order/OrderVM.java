/*
 * Drives the paged order list. Refresh and the initial load reset model.pageNum to 1, load-more
 * adds one to it, and each then requests orderList for the current status.
 */
package com.me.module_mine.order;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.OrderBean;

public class OrderVM extends MVVMBaseViewModel<OrderM, OrderBean> {
    /**
     * Sent unchanged as the request's status parameter. 99 is used until a caller changes it.
     */
    public int status = 99;

    public OrderVM(Application application) {
        super(application);
    }

    @Override
    protected OrderM createModel() {
        return new OrderM(true);
    }

    @Override
    public void onRefreshData() {
        model.pageNum = 1;
        model.orderList(status);
    }

    @Override
    public void onLoadMoreData() {
        model.pageNum = model.pageNum + 1;
        model.orderList(status);
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.pageNum = 1;
        model.orderList(status);
    }
}
