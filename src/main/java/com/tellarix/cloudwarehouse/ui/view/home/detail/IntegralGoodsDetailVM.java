/*
 * Holds the integral goods id that the activity sets, and on showLoadingToData starts the model
 * request with it; refresh and load-more do nothing.
 */
package com.tellarix.cloudwarehouse.ui.view.home.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;

public class IntegralGoodsDetailVM extends MVVMBaseViewModel<IntegralGoodsDetailM, GoodsDetailBean> {

    public String integralGoodsId;

    public IntegralGoodsDetailVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected IntegralGoodsDetailM createModel() {
        return new IntegralGoodsDetailM();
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
        // Reads integralGoodsId at call time, so it must be assigned first; nothing here checks it
        // for null.
        model.getIntegralGoodsInfo(integralGoodsId);
    }
}
