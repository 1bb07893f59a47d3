/*
 * Describes one goods line of an order as strings: price and vip_price, quantity, integral, the
 * chosen spec and after-sales state. It implements Serializable without declaring a
 * serialVersionUID, so the JVM derives that id from the class shape. Adding or removing a field
 * changes the id, and a copy serialized before the change then fails to read back.
 */
package com.me.lib_common.bean;

import java.io.Serializable;

/**
 * One goods line of an order. Serializable, so it can be passed to the after-sales screens.
 * Prices, counts and integral values are kept as Strings.
 */
public class OrderItemBean implements Serializable {
    private String id;
    private String goods_id;
    private String name;
    private String image;
    private String price;
    private String vip_price;
    /**
     * Quantity as text, so a line total needs parsing. For example, price "12.50" and num "3" give
     * 37.50, and null or blank text must be handled before parsing.
     */
    private String num;
    private String integral;
    private String goods_spec_name;
    /**
     * This is one of two spec ids. The class keeps them apart from goods_spec_name and never
     * checks that the three agree.
     */
    private String goods_spec_one_id;
    private String goods_spec_two_id;
    //售后状态
    private String is_shouhou;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getGoods_spec_name() {
        return goods_spec_name;
    }

    public void setGoods_spec_name(String goods_spec_name) {
        this.goods_spec_name = goods_spec_name;
    }

    public String getGoods_spec_one_id() {
        return goods_spec_one_id;
    }

    public void setGoods_spec_one_id(String goods_spec_one_id) {
        this.goods_spec_one_id = goods_spec_one_id;
    }

    public String getGoods_spec_two_id() {
        return goods_spec_two_id;
    }

    public void setGoods_spec_two_id(String goods_spec_two_id) {
        this.goods_spec_two_id = goods_spec_two_id;
    }

    public String getIs_shouhou() {
        return is_shouhou;
    }

    public void setIs_shouhou(String is_shouhou) {
        this.is_shouhou = is_shouhou;
    }
}
