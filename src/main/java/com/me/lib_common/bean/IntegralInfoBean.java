/*
 * Holds one goods entry of the integral exchange list as plain text values. Nothing is parsed or
 * checked here, so callers convert height and use_integral themselves and must allow for null.
 */
package com.me.lib_common.bean;

/**
 * Goods of the integral exchange list. height is the picture height in pixels, as text.
 */
public class IntegralInfoBean {
    private String id;
    private String goods_id;
    private String name;
    private String goods_image;
    /**
     * This is text rather than a number, so a layout that sizes the picture from it must parse it
     * and handle null or non-numeric text.
     */
    private String height;
    //兑换所需积分
    private String use_integral;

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

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getUse_integral() {
        return use_integral;
    }

    public void setUse_integral(String use_integral) {
        this.use_integral = use_integral;
    }
}
