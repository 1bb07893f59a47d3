/*
 * Thin view model for the buy dialog that passes each request on to the GoodsBuyM built by
 * createModel. It calls addLoading first, so the loading state is raised before the asynchronous
 * call starts. Results come back through the model's loadSuccess and loadFail.
 */
package com.dw.me.module_home.dialog;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.entity.GoodsBuyEntity;

import java.util.Map;

public class GoodsBuyVM extends MVVMBaseViewModel<GoodsBuyM, GoodsBuyEntity> {

    /**
     * 构造方法
     */
    public GoodsBuyVM(Application application) {
        super(application);
    }

    @Override
    protected GoodsBuyM createModel() {
        return new GoodsBuyM();
    }

    /**
     * Left empty, as is onLoadMoreData: refresh and paging trigger nothing here, and data is
     * fetched only through the explicit calls below.
     */
    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    public void addCar(Map<String,Object> map){
        addLoading();
        model.addCar(map);
    }
    public void getSpecInfo(String goods_id,String goods_spec_one_id){
        addLoading();
        model.getSpecInfo(goods_id,goods_spec_one_id);
    }

    public void getKillSpecInfo(String goods_id,String goods_spec_one_id){
        addLoading();
        model.getKillSpecInfo(goods_id,goods_spec_one_id);
    }

    public void getBoomSpecInfo(String goods_id,String goods_spec_one_id){
        addLoading();
        model.getBoomSpecInfo(goods_id,goods_spec_one_id);
    }
}
