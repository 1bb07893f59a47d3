package com.me.lib_common.bean;

import java.util.List;

/**
 * Goods of the seckill or daily-hot event, in the row shape of the home activity blocks.
 */
public class KillListBean {
    /**
     * These rows share their type with the home activity blocks, so a change there changes these
     * rows too.
     */
    private List<HomeBean.ActivityBean.SeckillBean> goodList;

    public List<HomeBean.ActivityBean.SeckillBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<HomeBean.ActivityBean.SeckillBean> goodList) {
        this.goodList = goodList;
    }
}
