/*
 * Serializable holder for a response with a code, a message, a request id and a nested result that
 * carries a certify id; it only stores and returns values.
 */
package com.me.module_mine.wallet.authentication;

import java.io.Serializable;

public class CertifyIdBean implements Serializable {

    private ResultObjectBean ResultObject;
    private String Code;
    private String Message;
    private String RequestId;

    public ResultObjectBean getResultObject() {
        return ResultObject;
    }

    public void setResultObject(ResultObjectBean ResultObject) {
        this.ResultObject = ResultObject;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    /**
     * An inner class, not static, so each instance is tied to an enclosing CertifyIdBean and
     * cannot be created without one.
     */
    public class ResultObjectBean implements Serializable {

        private String CertifyId;

        public String getCertifyId() {
            return CertifyId;
        }

        public void setCertifyId(String CertifyId) {
            this.CertifyId = CertifyId;
        }
    }
}
