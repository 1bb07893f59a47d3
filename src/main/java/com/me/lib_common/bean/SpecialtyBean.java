package com.me.lib_common.bean;

import java.util.List;

/**
 * One page of goods of a specialty category.
 */
public class SpecialtyBean {
    /**
     * A page of GoodsBean, unlike the per-goods SpecialityBean. Null until set.
     */
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
