/*
 * Collects string values for an authentication request: certify id, type, meta info, jm_str,
 * token, user id, certificate name and number, and isApp. Each getter returns exactly what its
 * setter stored, with no checks. Unset fields stay null, so the caller must fill every value the
 * request needs.
 */
package com.me.lib_common.bean;

public class FacadeAuthenticationParam {

    private String certifyId;
    private String type;
    private String metaInfo;
    private String jm_str;
    private String token;
    private String userhome_id;
    private String certName;
    private String certNo;
    /**
     * This is a String, not a boolean, so no true/false conversion happens here.
     */
    private String isApp;

    public String getIsApp() {
        return isApp;
    }

    public void setIsApp(String isApp) {
        this.isApp = isApp;
    }

    public String getCertifyId() {
        return certifyId;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
    }

    public String getJm_str() {
        return jm_str;
    }

    public void setJm_str(String jm_str) {
        this.jm_str = jm_str;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserhome_id() {
        return userhome_id;
    }

    public void setUserhome_id(String userhome_id) {
        this.userhome_id = userhome_id;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
}
