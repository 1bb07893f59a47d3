/*
 * Forwards loading and favourite requests to its model, both keyed by goodsId, which the activity
 * must set before showLoadingToData. Refresh and load-more do nothing.
 */
package com.dw.me.module_home.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dw.me.module_home.bean.GoodsDetailEntity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;

public class GoodsDetailVM extends MVVMBaseViewModel<GoodsDetailM, GoodsDetailEntity> {

    /**
     * Set by the activity in init, before any request is made.
     */
    public String goodsId;

    public GoodsDetailVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected GoodsDetailM createModel() {
        return new GoodsDetailM();
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.goodsInfo(goodsId);
    }

    /**
     * Shows loading, then sends this view model's goodsId together with the goods object.
     */
    public void add_shoucang(GoodsDetailBean goods) {
        addLoading();
        model.add_shoucang(goodsId, goods);
    }

    /**
     * The screen has no paging or pull-to-refresh, so this and onRefreshData are left empty.
     */
    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void onRefreshData() {

    }
}
