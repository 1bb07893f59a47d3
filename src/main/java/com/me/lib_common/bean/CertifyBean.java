package com.me.lib_common.bean;

/**
 * Face verification session the server opens; certifyId is handed to the face SDK and sent back
 * when the result is checked.
 */
public class CertifyBean {
    /**
     * This is null when the reply carries no certifyId, so check it before starting the face SDK.
     */
    private String certifyId;

    public String getCertifyId() {
        return certifyId;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }
}
