/*
 * Chooses which goods detail request to run from type, and forwards favourite, cart-count and
 * flash-sale-status calls to GoodsDetailM, whose results come back through the base view model.
 * The caller must set type and goodsId before showLoadingToData runs.
 */
package com.tellarix.cloudwarehouse.ui.view.home.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dw.me.module_home.bean.GoodsDetailEntity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;

public class GoodsDetailVM extends MVVMBaseViewModel<GoodsDetailM, GoodsDetailEntity> {

    //分类 0 秒杀 2 爆款 其他为普通商品
    public int type = -1;
    /**
     * Passed unchanged to the detail and favourite requests; nothing here checks it for null.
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
    public void onRefreshData() {
    }

    @Override
    public void onLoadMoreData() {
    }

    /**
     * A type of 0 picks the flash-sale request and 2 picks the other special endpoint. Any other
     * value, including the default -1, falls back to the plain request.
     */
    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        if(type==0){
            model.killGoodsInfo(goodsId);
        }else if(type==2){
            model.boomGoodsInfo(goodsId);
        }else {
            model.goodsInfo(goodsId);
        }
    }

    public void add_shoucang(GoodsDetailBean goods) {
        // Shows loading first; the model reports success or failure later.
        addLoading();
        model.add_shoucang(goodsId,goods);
    }

    public void getCarNum(){
        model.buy_car_list();
    }

    public void getKillGoodsStatus(){
        model.getKillGoodsStatus();
    }
}
