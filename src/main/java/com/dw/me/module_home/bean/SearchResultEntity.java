package com.dw.me.module_home.bean;

import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.List;

/**
 * One result of the search result page's requests: a page of goods, a goods detail (with the
 * chosen spec list once spec info is loaded) or the add-to-cart message. Fields not set stay null.
 */
public class SearchResultEntity {

    /**
     * This is null when the result is not a page of goods.
     */
    private List<GoodsBean> goods;
    private GoodsDetailBean goodsDetailBean;
    /**
     * These are GoodsDetailBean.GoodsBean spec entries, not the lib_common GoodsBean used by the
     * goods list.
     */
    private List<GoodsDetailBean.GoodsBean> goodsBeans;
    private String msg;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public GoodsDetailBean getGoodsDetailBean() {
        return goodsDetailBean;
    }

    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    public List<GoodsDetailBean.GoodsBean> getGoodsBeans() {
        return goodsBeans;
    }

    public void setGoodsBeans(List<GoodsDetailBean.GoodsBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
