/*
 * A mutable holder that bundles one object from each of several bean types: a MyDataBean,
 * UserLikeBean, IntegralInfoBean, SpecialityBean, GoodsBean and MemberBean lists, a
 * GoodsDetailBean, a WalletInfoBean, and two plain strings. Each field starts null and changes
 * only through its own setter, and nothing is checked or derived between fields. Setters store the
 * reference they are given, and getters return that same reference, so every holder of this entity
 * sees the same object.
 */
package com.me.lib_common.entity;

import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.IntegralInfoBean;
import com.me.lib_common.bean.MemberBean;
import com.me.lib_common.bean.MyDataBean;
import com.me.lib_common.bean.SpecialityBean;
import com.me.lib_common.bean.UserLikeBean;
import com.me.lib_common.bean.WalletInfoBean;

import java.util.List;

public class MyDataEntity {
    //资料
    private MyDataBean myDataBean;
    //用户像点赞
    private List<UserLikeBean> userLikeBeans;
    //商品详情
    private GoodsDetailBean goodsDetailBean;
    //兑换记录
    private List<IntegralInfoBean> integralInfoBeans;
    /**
     * This free-form string is stored exactly as given; null or any other value is accepted.
     */
    private String type;
    //专长
    private List<SpecialityBean> specialityBeans;
    //购物车数据
    private List<GoodsDetailBean.GoodsBean> goodsBeans;
    /**
     * This is another unchecked string. It stays null until setMsg runs.
     */
    private String msg;
    /**
     * This stays null until setMemberBeans is called, so readers must handle a null list as well
     * as an empty one.
     */
    private List<MemberBean> memberBeans;

    private WalletInfoBean walletInfoBean;

    /**
     * Returns null when no wallet bean has been set on this instance.
     */
    public WalletInfoBean getWalletInfoBean() {
        return walletInfoBean;
    }

    public void setWalletInfoBean(WalletInfoBean walletInfoBean) {
        this.walletInfoBean = walletInfoBean;
    }

    public List<MemberBean> getMemberBeans() {
        return memberBeans;
    }

    public void setMemberBeans(List<MemberBean> memberBeans) {
        this.memberBeans = memberBeans;
    }

    public MyDataBean getMyDataBean() {
        return myDataBean;
    }

    public void setMyDataBean(MyDataBean myDataBean) {
        this.myDataBean = myDataBean;
    }

    public List<UserLikeBean> getUserLikeBeans() {
        return userLikeBeans;
    }

    /**
     * The caller's list is kept itself, not a copy, so later changes to that list show through
     * getUserLikeBeans.
     */
    public void setUserLikeBeans(List<UserLikeBean> userLikeBeans) {
        this.userLikeBeans = userLikeBeans;
    }

    public GoodsDetailBean getGoodsDetailBean() {
        return goodsDetailBean;
    }

    public void setGoodsDetailBean(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    public List<IntegralInfoBean> getIntegralInfoBeans() {
        return integralInfoBeans;
    }

    public void setIntegralInfoBeans(List<IntegralInfoBean> integralInfoBeans) {
        this.integralInfoBeans = integralInfoBeans;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SpecialityBean> getSpecialityBeans() {
        return specialityBeans;
    }

    public void setSpecialityBeans(List<SpecialityBean> specialityBeans) {
        this.specialityBeans = specialityBeans;
    }

    public List<GoodsDetailBean.GoodsBean> getGoodsBeans() {
        return goodsBeans;
    }

    /**
     * The list reference is shared in the same way; edits the caller makes afterwards appear in
     * this entity.
     */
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
