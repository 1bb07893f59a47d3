package com.me.lib_common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Parameters of a WeChat pay request as the server signs them; they are copied one to one into
 * the PayReq of the WeChat SDK. "package" is a Java keyword, so that value is read into packageX.
 */
public class WechatPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as text, the same form the PayReq of the WeChat SDK takes it in.
     */
    private String timestamp;
    /**
     * Without this annotation Gson would look for a key named "packageX" and leave the field null.
     */
    @SerializedName("package")
    private String packageX;
    /**
     * The sign covers the other values as the server sent them. Copy them into PayReq unchanged,
     * or WeChat rejects the request.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
