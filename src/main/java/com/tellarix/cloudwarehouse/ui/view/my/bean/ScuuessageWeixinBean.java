package com.tellarix.cloudwarehouse.ui.view.my.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat pay request as the server signs it (api/order/weixin_pay); the values are copied one
 * to one into the SDK's PayReq. "package" is a Java keyword, so that value is read into packageX.
 */
public class ScuuessageWeixinBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * timestamp stays a String, as PayReq takes it; the sign covers these exact values, so none
     * may be reformatted before they reach PayReq.
     */
    private String timestamp;
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
