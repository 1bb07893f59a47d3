/*
 * Carries one paged response: two lists of the caller's element type T, a total count, a total
 * price and partner level and rate values. Getters return the stored references directly, so a
 * list is null until set, and changes made to a returned list show in this object.
 */
package com.me.lib_common.bean;

import java.util.List;

public class BaseListBean<T> {

    private String collaborate_level;
    private String collaborate_level1_rate;
    private String collaborate_level2_rate;
    private String collaborate_level3_rate;
    /**
     * Amounts, rates and totalNum are strings. Parse them before doing arithmetic, and expect null
     * when a value was never set.
     */
    private String totalPrice;
    /**
     * Uses the same element type T as list, but the two lists are independent and neither is
     * filled from the other.
     */
    private List<T> detailList;
    private List<T> list;
    private String totalNum;

    public String getCollaborate_level1_rate() {
        return collaborate_level1_rate;
    }

    public void setCollaborate_level1_rate(String collaborate_level1_rate) {
        this.collaborate_level1_rate = collaborate_level1_rate;
    }

    public String getCollaborate_level2_rate() {
        return collaborate_level2_rate;
    }

    public void setCollaborate_level2_rate(String collaborate_level2_rate) {
        this.collaborate_level2_rate = collaborate_level2_rate;
    }

    public String getCollaborate_level3_rate() {
        return collaborate_level3_rate;
    }

    public void setCollaborate_level3_rate(String collaborate_level3_rate) {
        this.collaborate_level3_rate = collaborate_level3_rate;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCollaborate_level() {
        return collaborate_level;
    }

    public void setCollaborate_level(String collaborate_level) {
        this.collaborate_level = collaborate_level;
    }

    public List<T> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<T> detailList) {
        this.detailList = detailList;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
