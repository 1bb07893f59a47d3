/*
 * View model for the integral goods detail screen. The activity sets integralGoodsId, and
 * showLoadingToData runs the base loading step, then has the model fetch that id. Refresh and
 * load-more do nothing.
 */
package com.dw.me.module_home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;

/**
 * 说明：积分商品详情
 */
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
    public void showLoadingToData() {
        super.showLoadingToData();
        // The id is passed unchecked, so a null or empty id goes into the request map as it is.
        model.getIntegralGoodsInfo(integralGoodsId);
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

}
