package com.me.lib_common.bean;

import java.util.List;

/**
 * One page of seckill or daily-hot goods.
 */
public class MiaoShaBean {
    /**
     * Null until set, so check for null as well as for an empty list before showing a page.
     */
    private List<GoodsBean> goodList;

    public List<GoodsBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<GoodsBean> goodList) {
        this.goodList = goodList;
    }
}
