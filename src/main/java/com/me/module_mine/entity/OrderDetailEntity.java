/*
 * Holds the pieces of one order's detail result together: an OrBean, a WuLiuBean, an aliPay
 * string, a WechatPayBean and a type string. The class only stores and returns them, with no
 * checks, and an unset field stays null.
 */
package com.me.module_mine.entity;

import com.me.lib_common.bean.OrBean;
import com.me.lib_common.bean.WechatPayBean;
import com.me.lib_common.bean.WuLiuBean;

public class OrderDetailEntity {

    /**
     * Accessors for this field sit at the end of the class, after those of the payment and type
     * fields.
     */
    private OrBean orBean;

    private WuLiuBean wuLiuBean;

    private String aliPay;
    private WechatPayBean wechatPayBean;

    private String type;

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

    public OrBean getOrBean() {
        return orBean;
    }

    public void setOrBean(OrBean orBean) {
        this.orBean = orBean;
    }
}
