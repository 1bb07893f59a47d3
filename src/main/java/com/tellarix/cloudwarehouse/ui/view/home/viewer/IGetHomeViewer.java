/*
 * Declares the callbacks through which results reach a home-screen view: home and jingang goods,
 * speciality and liked goods, the ip lookup result or its failure, cart changes, seckill and boom
 * lists with their status, a new-user string and goods details.
 */
package com.tellarix.cloudwarehouse.ui.view.home.viewer;

import com.tellarix.cloudwarehouse.base.BaseViewer;
import com.tellarix.cloudwarehouse.ui.view.home.bean.DianBean;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.HomeAddressBean;
import com.me.lib_common.bean.HomeBean;
import com.me.lib_common.bean.KillStatusBean;
import com.me.lib_common.bean.SpecialityBean;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

public interface IGetHomeViewer extends BaseViewer {

    void onGetHomeJinSuccess(List<HomeBean.JingangBean.GoodsBean> jingang);

    void onGetHomeSuccess(HomeBean homeBean);

    void onAddCar(String goods_sum);

    void onSpecialitySuccess(List<SpecialityBean> specialityBeans);

    void onGetIpZcodeSuccess(HomeAddressBean homeAddressBean);

    void onGetIpZcodeFail();

    void onUserLikeSuccess(List<UserLikeBean> likeBeans);

    void onAddCarNum();

    void onGetDianSuccess(DianBean dianBean);

    void onKillStatus(KillStatusBean killStatusBeans);

    /**
     * onKillList and onBoomList both receive HomeBean.ActivityBean.SeckillBean lists, and
     * onKillStatus and onBoomStatus both take a KillStatusBean.
     */
    void onKillList(List<HomeBean.ActivityBean.SeckillBean> seckill);

    void onGetHomeXinrenSuccess(String data);

    void onBoomList(List<HomeBean.ActivityBean.SeckillBean> boom);

    void onBoomStatus(KillStatusBean boomStatusBeans);

    void onGoodsDetailsSuccess(GoodsDetailBean goodsDetailBean, int data);

    void onIsPectifSuccess(GoodsDetailBean goodsDetailBean, List<GoodsDetailBean.GoodsBean> goodslist);
}
