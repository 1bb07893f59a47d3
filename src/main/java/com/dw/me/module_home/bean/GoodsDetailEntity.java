package com.dw.me.module_home.bean;

import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.KillStatusBean;

/**
 * One answer for the goods detail screen: each request fills only its own part (the detail, the
 * seckill status, the favourite message or the cart count) and leaves the others unset, so the
 * screen applies whichever part is there. carNum is -1 when the answer carries no cart count.
 */
public class GoodsDetailEntity {
    //商品详情
    private GoodsDetailBean goodsDetail;
    //秒杀状态及倒计时
    private KillStatusBean killStatusBean;
    //收藏结果提示
    private String msg;
    //购物车数量
    private int carNum = -1;

    public GoodsDetailBean getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetailBean goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public KillStatusBean getKillStatusBean() {
        return killStatusBean;
    }

    public void setKillStatusBean(KillStatusBean killStatusBean) {
        this.killStatusBean = killStatusBean;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A value of -1 means the answer has no cart count. 0 is a real count, so test for -1 and not
     * for values of 0 or less.
     */
    public int getCarNum() {
        return carNum;
    }

    /**
     * Passing -1 makes this answer read as if it carried no cart count.
     */
    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }
}
