/*
 * Pages through consumption records for the matching screen: refresh restarts at page 1, load-more
 * advances one page, and the first load fetches with whatever page the model holds.
 */
package com.me.module_mine.wallet;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.ConsumptionReturnBean;

public class ConsumptionToBeReturnedVM extends MVVMBaseViewModel<ConsumptionToBeReturnedM, ConsumptionReturnBean> {

    public ConsumptionToBeReturnedVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected ConsumptionToBeReturnedM createModel() {
        // Passing true builds the model in paged mode.
        return new ConsumptionToBeReturnedM(true);
    }

    @Override
    public void onRefreshData() {
        // Reset before fetching so the screen's page-1 check redraws the whole list.
        model.pageNum = 1;
        model.getOrderDetail();
    }

    @Override
    public void onLoadMoreData() {
        model.pageNum++;
        // The public parameters send the new page number with the request.
        model.getOrderDetail();
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.getOrderDetail();
    }
}
