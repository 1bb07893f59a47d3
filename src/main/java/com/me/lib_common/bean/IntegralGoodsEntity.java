/*
 * Bundles a goods record with two lists of GoodsSpecBean and a list of GoodsStockBean rows. Each
 * getter hands back the stored reference, so any of the four can be null, and list changes made by
 * a caller are seen here.
 */
package com.me.lib_common.bean;

import java.util.List;

public class IntegralGoodsEntity {
    private GoodsInfoBean goods;
    private List<GoodsSpecBean> goods_spec_one;
    private List<GoodsSpecBean> goods_spec_two;
    private List<GoodsStockBean> goods_stock;


    public GoodsInfoBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsInfoBean goods) {
        this.goods = goods;
    }

    public List<GoodsSpecBean> getGoods_spec_one() {
        return goods_spec_one;
    }

    public void setGoods_spec_one(List<GoodsSpecBean> goods_spec_one) {
        this.goods_spec_one = goods_spec_one;
    }

    public List<GoodsSpecBean> getGoods_spec_two() {
        return goods_spec_two;
    }

    public void setGoods_spec_two(List<GoodsSpecBean> goods_spec_two) {
        this.goods_spec_two = goods_spec_two;
    }

    public List<GoodsStockBean> getGoods_stock() {
        return goods_stock;
    }

    public void setGoods_stock(List<GoodsStockBean> goods_stock) {
        this.goods_stock = goods_stock;
    }
}
