/*
 * Holds the id, carrier name and tracking number for AfterSalesInstructionsActivity and sends them
 * to AfterSalesInstructionsM each time loading is shown. Refresh and load-more do nothing.
 */
package com.me.module_mine.order;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;

public class AfterSalesInstructionsVM extends MVVMBaseViewModel<AfterSalesInstructionsM, String> {


    public String orderId;
    public String shouhou_wuliu_name;
    public String shouhou_wuliu_no;

    public AfterSalesInstructionsVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected AfterSalesInstructionsM createModel() {
        return new AfterSalesInstructionsM();
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        // Uses the fields as they stand at call time, so the activity must write the trimmed
        // number before calling.
        model.jh_shouhou(orderId, shouhou_wuliu_name, shouhou_wuliu_no);
    }


    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void onRefreshData() {

    }
}
