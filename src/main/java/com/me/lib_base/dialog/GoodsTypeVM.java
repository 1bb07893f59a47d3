/*
 * Forwards the spec dialog's two requests to GoodsTypeM, calling addLoading before each one.
 */
package com.me.lib_base.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.entity.GoodsBuyEntity;

import java.util.Map;

/**
 * 类型选择
 */
public class GoodsTypeVM extends MVVMBaseViewModel<GoodsTypeM, GoodsBuyEntity> {
    public GoodsTypeVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected GoodsTypeM createModel() {
        return new GoodsTypeM();
    }

    /**
     * Left empty because the dialog has no refresh layout, so paging callbacks do nothing.
     */
    @Override
    public void onRefreshData() {
    }

    @Override
    public void onLoadMoreData() {
    }

    public void add_buy_car(Map<String, Object> params) {
        addLoading();
        model.add_buy_car(params);
    }

    public void getSpecInfo(String goodId, String specId) {
        addLoading();
        model.getSpecInfo(goodId, specId);
    }

}
