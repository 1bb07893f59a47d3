/*
 * Carries a WechatPayBean, an aliPayInfo string and a VIPBean side by side through plain getters
 * and setters. None of them is checked, and any that is never set stays null.
 */
package com.me.module_mine.entity;

import com.me.lib_common.bean.VIPBean;
import com.me.lib_common.bean.WechatPayBean;

public class VIPEntity {
    private  WechatPayBean wechatPayBean;
    private String aliPayInfo;

    private VIPBean vipBean;

    public WechatPayBean getWechatPayBean() {
        return wechatPayBean;
    }

    public void setWechatPayBean(WechatPayBean wechatPayBean) {
        this.wechatPayBean = wechatPayBean;
    }

    public String getAliPayInfo() {
        return aliPayInfo;
    }

    public void setAliPayInfo(String aliPayInfo) {
        this.aliPayInfo = aliPayInfo;
    }

    public VIPBean getVipBean() {
        return vipBean;
    }

    public void setVipBean(VIPBean vipBean) {
        this.vipBean = vipBean;
    }
}
