package com.tellarix.cloudwarehouse.ui.view.my.bean;

/**
 * The store certification on file (api/other/store_data): owner name, ID card number, store
 * name, marketing group, and the licence pictures as one comma-joined image_url ("a.jpg,b.jpg").
 */
public class StoreDetailBean {
    private String name;
    private String idcard;
    private String store_name;
    private String mark_group;
    /**
     * Several pictures in one string: "a.jpg,b.jpg" splits on the comma into two names.
     */
    private String image_url;

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getMark_group() {
        return mark_group;
    }

    public String getImage_url() {
        return image_url;
    }
}
