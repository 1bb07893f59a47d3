package com.me.lib_common.bean;

/**
 * One message of an after-sales negotiation: who wrote it (name), what it says and when.
 */
public class NegotiationBean {
    /**
     * This is a display name, not an id, so two writers with the same name cannot be told apart
     * here.
     */
    private String name;
    private String content;
    /**
     * Kept as text and never parsed here.
     */
    private String createTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
