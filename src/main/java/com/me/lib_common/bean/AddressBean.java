package com.me.lib_common.bean;

import java.io.Serializable;

/**
 * Delivery address of the user. Serializable, so it can be handed to and back from the address
 * screens as an extra; every value is kept as a String.
 */
public class AddressBean implements Serializable {
    private String id;
    //收货人
    private String name;
    private String phone;
    /**
     * Province, city and district each keep an id and a name; getCompleteAddress uses only the
     * names.
     */
    private String pro_id;
    private String pro_name;
    private String city_id;
    private String city_name;
    private String area_id;
    private String area_name;
    //详细地址
    private String address;
    /**
     * The whole address as the server prints it; this is the text shown on the order screens.
     */
    private String areyouok;
    /**
     * "1" marks the default address.
     */
    private String is_default;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreyouok() {
        return areyouok;
    }

    public void setAreyouok(String areyouok) {
        this.areyouok = areyouok;
    }

    /**
     * This is a String, so compare it with "1" using equals rather than parsing it.
     */
    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    /**
     * Province, city and district names followed by the street address, for sending the address as
     * one text. Parts that are missing are left out.
     */
    public String getCompleteAddress() {
        // Example: "A", "B", null, "C 1" gives "ABC 1"; nothing is put between the parts.
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{pro_name, city_name, area_name, address}) {
            // Null parts are skipped, so a bean with all four null gives "".
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
