/*
 * Holds order_id, paycode, price and zfNameType, and objectFromData builds an instance from a JSON
 * string through Gson. Gson matches JSON keys to these fields by their exact names, so any absent
 * key leaves its string null or zfNameType at 0.
 */
package com.tellarix.cloudwarehouse.ui.view.type.bean;

import com.google.gson.Gson;

public class FukuanBean {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
    public static FukuanBean objectFromData(String str) {

        return new Gson().fromJson(str, FukuanBean.class);
    }

    private String paycode;
    private String price;

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private int zfNameType;
    public int getZfNameType() {
        return zfNameType;
    }

    public void setZfNameType(int zfNameType) {
        this.zfNameType = zfNameType;
    }
}
