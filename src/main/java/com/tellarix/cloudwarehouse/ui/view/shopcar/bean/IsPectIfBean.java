package com.tellarix.cloudwarehouse.ui.view.shopcar.bean;

/**
 * One spec combination of a goods from api/Home/is_specifications (asked for with a first-level
 * spec id): its second-level spec, price and stock. num is the stock as a number; 0 or less means
 * sold out.
 */
public class IsPectIfBean {
    private String goods_spec_two_id;
    private String goods_spec_one_name;
    private String goods_spec_two_name;
    private String price;
    /**
     * An int, unlike price: a missing value reads as 0, which counts as sold out.
     */
    private int num;

    public String getGoods_spec_two_id() {
        return goods_spec_two_id;
    }

    public String getGoods_spec_one_name() {
        return goods_spec_one_name;
    }

    public String getGoods_spec_two_name() {
        return goods_spec_two_name;
    }

    public String getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }
}
