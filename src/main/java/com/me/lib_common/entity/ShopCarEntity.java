/*
 * A mutable carrier for a cart screen's data: a message string, a type string, lists of GoodsBean,
 * ShopCarBean and UserLikeBean, and one GoodsDetailBean. Each field is null until its setter
 * stores the given reference, and no value is validated.
 */
package com.me.lib_common.entity;

import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.ShopCarBean;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

public class ShopCarEntity {

    /**
     * This is an unchecked string. It is null until setMsg runs.
     */
    private String msg;

    //商品数据
    private List<GoodsDetailBean.GoodsBean> goodsBeans;
    //商品其他
    private String type;
    //商品信息
    private List<ShopCarBean> shopCarBean;
    //点赞
    private List<UserLikeBean> userLikeBean;
    /**
     * This is the only non-list bean field, and it is null unless setGoodsDetailBean is called.
     */
    private GoodsDetailBean goodsDetailBean;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<GoodsDetailBean.GoodsBean> getGoodsBeans() {
        return goodsBeans;
    }

    public void setGoodsBeans(List<GoodsDetailBean.GoodsBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ShopCarBean> getShopCarBean() {
        return shopCarBean;
    }

    /**
     * The caller's list is stored as is, with no copy, so changes made to it later are visible
     * here.
     */
    public void setShopCarBean(List<ShopCarBean> shopCarBean) {
        this.shopCarBean = shopCarBean;
    }

    public List<UserLikeBean> getUserLikeBean() {
        return userLikeBean;
    }

    public void setUserLikeBean(List<UserLikeBean> userLikeBean) {
        this.userLikeBean = userLikeBean;
    }

    public GoodsDetailBean getGoodsDetailBean() {
        return goodsDetailBean;
    }

    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }
}
