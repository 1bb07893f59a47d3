package com.me.lib_common.entity;

import com.me.lib_common.bean.GoodsDetailBean;

import java.util.List;

/**
 * Result for the buy and spec dialogs. A spec request fills goodsBean, an add-to-cart request
 * fills msg; whatever was not set reads back as null.
 */
public class GoodsBuyEntity {
    //加购结果提示
    private String msg;
    //规格列表
    private List<GoodsDetailBean.GoodsBean> goodsBean;

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the result carries specs.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<GoodsDetailBean.GoodsBean> getGoodsBean() {
        return goodsBean;
    }

    /**
     * The list is kept by reference, so later changes by the caller show through.
     */
    public void setGoodsBean(List<GoodsDetailBean.GoodsBean> goodsBean) {
        this.goodsBean = goodsBean;
    }
}
