/*
 * Holds three third-party binding statuses as text with pass-through accessors; unset values are
 * null and nothing here interprets them.
 */
package com.me.lib_common.bean;

public class ThirdBindStatusBean {
    private String isWX;
    private String isQQ;
    private String isZFB;

    public String getIsWX() {
        return isWX;
    }

    public void setIsWX(String isWX) {
        this.isWX = isWX;
    }

    public String getIsQQ() {
        return isQQ;
    }

    public void setIsQQ(String isQQ) {
        this.isQQ = isQQ;
    }

    public String getIsZFB() {
        return isZFB;
    }

    public void setIsZFB(String isZFB) {
        this.isZFB = isZFB;
    }
}
