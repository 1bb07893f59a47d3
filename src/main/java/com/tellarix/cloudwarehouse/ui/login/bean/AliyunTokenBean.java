/*
 * Holds a request id and a verify token as plain string properties with getters and setters.
 */
package com.tellarix.cloudwarehouse.ui.login.bean;

public class AliyunTokenBean {
    private String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public String getVerifyToken() {
        return VerifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        VerifyToken = verifyToken;
    }

    private String VerifyToken;
}
