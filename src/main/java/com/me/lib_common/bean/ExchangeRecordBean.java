/*
 * Carries one integral exchange record as the server sends it: every field is a String named after
 * its reply key, so Gson matches keys by field name and a renamed field silently stays null.
 */
package com.me.lib_common.bean;

/**
 * One integral exchange record. order_status is the order state as a String ("0" cancelled to "4",
 * and "9" deleted; other values are shown as a finished exchange).
 */
public class ExchangeRecordBean {
    private String order_id;
    private String ordernum;
    /**
     * Kept as text, so states are compared as strings such as "9", never as numbers; a missing key
     * leaves it null.
     */
    private String order_status;
    private String goods_name;
    private String goods_image;
    private String goods_spec_name;
    /**
     * Quantity exchanged as text; parse it before doing arithmetic, and expect null when the key
     * is absent.
     */
    private String num;
    //所用积分
    private String score;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    /**
     * Returns the raw value as received, possibly null.
     */
    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_spec_name() {
        return goods_spec_name;
    }

    public void setGoods_spec_name(String goods_spec_name) {
        this.goods_spec_name = goods_spec_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
