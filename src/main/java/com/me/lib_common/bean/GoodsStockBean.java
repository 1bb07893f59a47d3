/*
 * Describes one stock row of a goods item: ids of the goods and of its two spec slots, the spec
 * names, a count, several prices, an image and points fields. IntegralGoodsEntity keeps a list of
 * these rows beside its two spec lists. Every value is a string held without parsing or checks.
 */
package com.me.lib_common.bean;

public class GoodsStockBean {
    private String id;
    private String goods_id;
    /**
     * Each spec slot has an id field and a separate name field, set independently, so one can be
     * filled while the other stays null.
     */
    private String goods_spec_one_id;
    private String goods_spec_two_id;
    private String goods_spec_one_name;
    private String goods_spec_two_name;
    /**
     * The count is kept as text. Parse it before comparing it with a wanted quantity, and handle
     * null or non-numeric text.
     */
    private String num;
    /**
     * There are five separate price strings. Nothing here derives one from another, so each must
     * be set on its own.
     */
    private String price;
    private String cost_price;
    private String new_price;
    private String now_price;
    private String zhekou_price;
    /**
     * Stored and returned as given, with no base URL prefix, unlike the image getters of BankBean.
     */
    private String image;
    private String goods_integral_id;
    /**
     * Points values are strings, like the prices, and are never parsed here.
     */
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public String getNew_price() {
        return new_price;
    }

    public void setNew_price(String new_price) {
        this.new_price = new_price;
    }

    public String getNow_price() {
        return now_price;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public String getZhekou_price() {
        return zhekou_price;
    }

    public void setZhekou_price(String zhekou_price) {
        this.zhekou_price = zhekou_price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoods_integral_id() {
        return goods_integral_id;
    }

    public void setGoods_integral_id(String goods_integral_id) {
        this.goods_integral_id = goods_integral_id;
    }

    public String getUse_integral() {
        return use_integral;
    }

    public void setUse_integral(String use_integral) {
        this.use_integral = use_integral;
    }

    public String getGoods_spec_one_name() {
        return goods_spec_one_name;
    }

    public void setGoods_spec_one_name(String goods_spec_one_name) {
        this.goods_spec_one_name = goods_spec_one_name;
    }

    public String getGoods_spec_two_name() {
        return goods_spec_two_name;
    }

    public void setGoods_spec_two_name(String goods_spec_two_name) {
        this.goods_spec_two_name = goods_spec_two_name;
    }
}
