package com.me.lib_common.bean;

/**
 * One red packet exchange record; status is the exchange state as text.
 */
public class RedRecordBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
