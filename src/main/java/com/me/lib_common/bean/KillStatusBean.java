package com.me.lib_common.bean;

/**
 * State of the seckill (or daily-hot) event: status "1" while it runs, and countDown, the
 * remaining time as a number in text form.
 */
public class KillStatusBean {
    /**
     * status is compared as text and is null when the reply omits it.
     */
    private String status;
    /**
     * countDown is text, so parse it before counting down. A null or non-numeric value fails the
     * parse.
     */
    private String countDown;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }
}
