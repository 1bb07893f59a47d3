/*
 * Holds one goods row for the list screens as plain String fields matched to reply keys by name,
 * each with a getter and setter and no logic of its own.
 */
package com.me.lib_common.bean;

/**
 * Goods row of the list screens (seckill, search, specialty, 金刚). Prices are Strings as sent;
 * province and city name the origin and may be empty.
 */
public class GoodsBean {
    private String id;
    /**
     * Separate key from id; both are kept as sent and neither is derived from the other.
     */
    private String goods_id;
    private String name;
    private String image;
    /**
     * Prices stay text, so compare them only after parsing: as strings "9.9" sorts after "12".
     */
    private String price;
    private String vip_price;
    private String province;
    private String city;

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

    /**
     * May return null as well as empty when the key is missing from the reply.
     */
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
}
