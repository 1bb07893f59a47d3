/*
 * Wraps GoodsSpecM, raising the loading state before each spec request and reusing the goods id
 * held in goodsId.
 */
package com.dw.me.module_home.dialog;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;

public class GoodsSpecVM extends MVVMBaseViewModel<GoodsSpecM, GoodsDetailBean.GoodsBean> {
    /**
     * Must be assigned before getSpecInfo is called; otherwise null is placed in the request map
     * as goods_id.
     */
    public String goodsId;
    /**
     * 构造方法
     */
    public GoodsSpecVM(Application application) {
        super(application);
    }

    @Override
    protected GoodsSpecM createModel() {
        return new GoodsSpecM();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    public void getSpecInfo(String goods_spec_one_id){
        addLoading();
        model.getSpecInfo(goodsId,goods_spec_one_id);
    }

}
