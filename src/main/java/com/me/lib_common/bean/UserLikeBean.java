package com.me.lib_common.bean;

/**
 * Goods of the "guess you like" lists.
 */
public class UserLikeBean {
    /**
     * The local aBoolean is not part of the reply. It starts false on every new object, so
     * edit-mode selections are lost when the list is reloaded.
     */
    private String id;
    private String name;
    private String image;
    private String goods_image;
    private String price;
    private String vip_price;
    /**
     * old_price, price and vip_price are text. Compare them only after parsing, as "9.9" sorts
     * after "10.0" as a string.
     */
    private String old_price;
    /**
     * Province and city are shown as given, and either may be null.
     */
    private String province;
    private String city;
    /**
     * Selection state of the row in edit mode; local only, false until set.
     */
    public boolean aBoolean;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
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

    public String getOld_price() {
        return old_price;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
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

    /**
     * Element type the home presenter names for the like list; it reads none of its values.
     */
    public static class HotBean {
    }
}
