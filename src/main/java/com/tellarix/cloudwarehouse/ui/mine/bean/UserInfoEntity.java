/*
 * Carries the result of one user-info request back to its listener. type names the request that
 * finished, such as "bind", "unbind" or "getThirdInfo", and decides which other fields were
 * filled. msg holds the text to show, or the server content after an upload.
 */
package com.tellarix.cloudwarehouse.ui.mine.bean;

import com.me.lib_common.bean.ThirdBindStatusBean;

public class UserInfoEntity {
    private String msg;
    private String aliPayInfo;
    private ThirdBindStatusBean thirdBindStatusBean;
    /**
     * Set only for a "bind" result, echoing the binding type that was sent.
     */
    private String bindType;
    /**
     * 解绑类型
     */
    private String relieveBind;
    private String type;//标识状态

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRelieveBind() {
        return relieveBind;
    }

    public void setRelieveBind(String relieveBind) {
        this.relieveBind = relieveBind;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getAliPayInfo() {
        return aliPayInfo;
    }

    public void setAliPayInfo(String aliPayInfo) {
        this.aliPayInfo = aliPayInfo;
    }

    public ThirdBindStatusBean getThirdBindStatusBean() {
        return thirdBindStatusBean;
    }

    public void setThirdBindStatusBean(ThirdBindStatusBean thirdBindStatusBean) {
        this.thirdBindStatusBean = thirdBindStatusBean;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
