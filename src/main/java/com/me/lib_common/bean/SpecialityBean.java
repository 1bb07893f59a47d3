/*
 * Describes one recommended specialty goods with price, vip_price and place, plus a
 * GoodsDetailBean slot filled later. Height is the only numeric field, so an absent value reads as
 * 0 rather than null.
 */
package com.me.lib_common.bean;

/**
 * Recommended specialty goods of the home and pay-result screens. height is the picture height in
 * pixels, 0 when unknown.
 */
public class SpecialityBean {
    private String id;
    private String name;
    private String goods_image;
    /**
     * This is an int, unlike the text height of IntegralInfoBean, so a layout can use it directly.
     * It must still treat 0 as unknown, for example by falling back to a default size rather than
     * dividing by it.
     */
    private int height;
    private String price;
    private String vip_price;
    private String province;
    private String city;
    /**
     * Detail loaded when the user adds the goods to the cart; not part of the reply.
     */
    private GoodsDetailBean goodsDetailBean;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public GoodsDetailBean getGoodsDetailBean() {
        return goodsDetailBean;
    }

    /**
     * Stores the detail on this instance, so the row keeps it for later adds. It stays null until
     * this runs.
     */
    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }
}
