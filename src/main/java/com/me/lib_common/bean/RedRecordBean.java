package com.me.lib_common.bean;

/**
 * One red packet exchange record: the packet's name, when it was exchanged, and status, the
 * exchange state as text.
 */
public class RedRecordBean {
    private String name;
    /**
     * Spelled createtime here but createTime in NegotiationBean; the two beans are not
     * interchangeable.
     */
    private String createtime;
    /**
     * Status is text, not a number code.
     */
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
