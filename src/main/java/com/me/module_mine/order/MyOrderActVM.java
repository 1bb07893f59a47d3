/*
 * Exposes the order actions to MyOrderActivity. Each method shows the loading state with
 * addLoading, then delegates to the matching MyOrderActM request, whose result comes back through
 * the base view model. Refresh and load-more are no-ops; the activity supplies no refresh layout.
 */
package com.me.module_mine.order;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.entity.MyOrderEntity;

public class MyOrderActVM extends MVVMBaseViewModel<MyOrderActM, MyOrderEntity> {

    public MyOrderActVM(Application application) {
        super(application);
    }

    @Override
    protected MyOrderActM createModel() {
        return new MyOrderActM();
    }

    public void cancelOrder(String id){
        addLoading();
        model.cancelOrder(id);
    }

    public void enterOrder(String id){
        addLoading();
        model.enterOrder(id);
    }

    public void aliPay(String paycode,String price){
        addLoading();
        model.aliPay(paycode,price);
    }

    public void wechatPay(String paycode,String price){
        addLoading();
        model.wechatPay(paycode,price);
    }

    public void logistics(String id){
        addLoading();
        model.logistics(id);
    }

    public void goodsInfo(String buyNum,String id,String goods_spec_one_id,String goods_spec_two_id){
        addLoading();
        model.goodsInfo(buyNum,id,goods_spec_one_id,goods_spec_two_id);
    }


    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

}
