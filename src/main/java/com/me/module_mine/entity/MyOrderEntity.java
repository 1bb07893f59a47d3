/*
 * Holds what an order operation can return in one object: a list of GoodsDetailBean, a WuLiuBean,
 * an aliPay string, a WechatPayBean and a type string. Every field is set and read through its own
 * getter and setter with no validation, so any field the caller never fills stays null.
 */
package com.me.module_mine.entity;

import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.WechatPayBean;
import com.me.lib_common.bean.WuLiuBean;

import java.util.ArrayList;

public class MyOrderEntity {
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * later changes to the list are seen by every reader.
     */
    private ArrayList<GoodsDetailBean> goodsDetailBeans;
    private WuLiuBean wuLiuBean;

    private String aliPay;
    private WechatPayBean wechatPayBean;

    private String type;

    public ArrayList<GoodsDetailBean> getGoodsDetailBeans() {
        return goodsDetailBeans;
    }

    public void setGoodsDetailBeans(ArrayList<GoodsDetailBean> goodsDetailBeans) {
        this.goodsDetailBeans = goodsDetailBeans;
    }

    public WuLiuBean getWuLiuBean() {
        return wuLiuBean;
    }

    public void setWuLiuBean(WuLiuBean wuLiuBean) {
        this.wuLiuBean = wuLiuBean;
    }

    public String getAliPay() {
        return aliPay;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }

    public WechatPayBean getWechatPayBean() {
        return wechatPayBean;
    }

    public void setWechatPayBean(WechatPayBean wechatPayBean) {
        this.wechatPayBean = wechatPayBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
