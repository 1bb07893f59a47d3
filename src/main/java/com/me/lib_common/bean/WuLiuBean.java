package com.me.lib_common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Logistics of an order: the tracking number, a platform note and the tracking steps, newest
 * first. "break" is a Java keyword, so the note is read into breakx.
 */
public class WuLiuBean {
    /**
     * Tracking number as text, so leading zeros and long numbers survive.
     */
    private String wuliu_num;
    /**
     * Without this annotation Gson would look for a key named "breakx" and leave the note null.
     */
    @SerializedName("break")
    private String breakx;
    /**
     * Newest first, so index 0 is the latest step. A null or empty list has no latest step, so
     * check before reading index 0.
     */
    private List<DataBean> data;

    public String getWuliu_num() {
        return wuliu_num;
    }

    public void setWuliu_num(String wuliu_num) {
        this.wuliu_num = wuliu_num;
    }

    public String getBreakx() {
        return breakx;
    }

    public void setBreakx(String breakx) {
        this.breakx = breakx;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One tracking step: time, description (context) and status.
     */
    public static class DataBean {
        private String time;
        private String context;
        private String status;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
