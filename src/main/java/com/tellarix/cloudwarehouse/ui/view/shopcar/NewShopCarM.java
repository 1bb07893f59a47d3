/*
 * Sends the cart screen's network requests and turns each success into a ShopCarEntity tagged with
 * a type string (shop_car_list, move_favorites, delete_car, user_like, goods_details, spec or
 * addCar), which the fragment branches on after loadSuccess. Every request goes through
 * DWNetWorkApi with applySchedulers, and every failure is passed to loadFail. add_car_num produces
 * no entity on success. The pageNum counter that userlike sends is stepped back when a later page
 * fails.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.ShopCarBean;
import com.me.lib_common.bean.UserLikeBean;
import com.me.lib_common.entity.ShopCarEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every success here passes a newly built ShopCarEntity to loadSuccess.
 */
public class NewShopCarM extends MVVMBaseModel<ShopCarEntity> {

    //购物车列表
    public void buy_car_list() {
        // Sends only the common parameters from getPublicParams; the list content, null or not, is
        // passed on under shop_car_list.
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .buy_car_list(getPublicParams())
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<ShopCarBean>>>() {

                    @Override
                    protected void onSuccess(BaseResponse<List<ShopCarBean>> response) {
                        ShopCarEntity shopCarEntity = new ShopCarEntity();
                        List<ShopCarBean> content = response.getContent();
                        shopCarEntity.setType("shop_car_list");
                        shopCarEntity.setShopCarBean(content);
                        loadSuccess(shopCarEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });

    }
    //修改购物车数量
    public void add_car_num(String id,String num) {

        // The request body is the cart row id and the new quantity, both as strings, wrapped by
        // putParams.
        Map<String,Object> mBaseDTO = new HashMap<>();
        mBaseDTO.put("id",id);
        mBaseDTO.put("num",num);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .add_car_num(putParams(mBaseDTO))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    // No entity is produced on success, so this request never reaches the
                    // fragment's onListItemInserted.
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                    }
                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    //移入收藏
    public void move_favorites(String id) {

        Map<String, Object> mBaseDTO = new HashMap<>();
        mBaseDTO.put("id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .move_favorites(putParams(mBaseDTO))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        // Success carries no data, only the move_favorites tag, which makes the
                        // fragment reload the cart.
                        ShopCarEntity shopCarEntity = new ShopCarEntity();
                        shopCarEntity.setType("move_favorites");
                        loadSuccess(shopCarEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }
    //删除购物车
    public void delete_car(String id) {

        Map<String, Object> mBaseDTO = new HashMap<>();
        mBaseDTO.put("id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .delete_car(putParams(mBaseDTO))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        // Like the favourites move, success only carries the delete_car tag, and
                        // the fragment then reloads the cart and shows a toast.
                        ShopCarEntity shopCarEntity = new ShopCarEntity();
                        shopCarEntity.setType("delete_car");
                        loadSuccess(shopCarEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });

    }

    //猜你喜欢
    public void userlike() {
        Map<String, Object> mBaseDTO = new HashMap<>();
        // The page sent is whatever the shared pageNum field holds when this runs.
        mBaseDTO.put("page", pageNum);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .homeTuijian(putParams(mBaseDTO))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<UserLikeBean>>>() {

                    @Override
                    protected void onSuccess(BaseResponse<List<UserLikeBean>> response) {
                        ShopCarEntity shopCarEntity = new ShopCarEntity();

                        List<UserLikeBean> beans = response.getContent();
                        shopCarEntity.setType("user_like");

                        shopCarEntity.setUserLikeBean(beans);

                        loadSuccess(shopCarEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                        // A failed page above 1 steps pageNum back by one, so the counter does not
                        // stay on a page that never arrived; it is never lowered below 1.
                        if (pageNum > 1) pageNum--;
                    }
                });

    }


    //获取商品详情
    public void goods_details(String goods_id) {
        // goods_id alone forms the request body. The reply becomes a goods_details entity, which
        // the fragment uses to start the spec lookup.
        Map<String,Object> mStringObjectArrayMap = new ArrayMap<>();
        mStringObjectArrayMap.put("goods_id",goods_id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .goods_details(putParams(mStringObjectArrayMap))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<GoodsDetailBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> response) {
                        ShopCarEntity shopCarEntity = new ShopCarEntity();
                        shopCarEntity.setType("goods_details");

                        shopCarEntity.setGoodsDetailBean(response.getContent());
                        loadSuccess(shopCarEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });

    }
    //查找商品属性
    public void getSpecInfo(GoodsDetailBean goodsDetailBean){
        Map<String, Object> mStringObjectMap = new HashMap<>();
        // type is always 0. goods_spec_one_id is sent only when the goods has first-level specs,
        // and it is the first of them.
        mStringObjectMap.put("type", 0);
        mStringObjectMap.put("goods_id", goodsDetailBean.getGoods().getId());
        if (goodsDetailBean.getGoods_spec_one() != null && !goodsDetailBean.getGoods_spec_one().isEmpty()) {
            mStringObjectMap.put("goods_spec_one_id", goodsDetailBean.getGoods_spec_one().get(0).getId());
        }
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getSpecInfo(putParams(mStringObjectMap))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {

                    @Override
                    protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> response) {
                        ShopCarEntity shopCarEntity = new ShopCarEntity();
                        shopCarEntity.setType("spec");
                        shopCarEntity.setGoodsBeans(response.getContent());

                        // The detail bean passed in is attached to the result, so the fragment can
                        // build the add-to-cart body from the goods fields next to the spec rows.
                        shopCarEntity.setGoodsDetailBean(goodsDetailBean);
                        loadSuccess(shopCarEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }
    //加入购物车
    public void add_buy_car(Map<String, Object> mMap) {
        // The map comes from the fragment's spec branch and describes one spec at quantity 1.
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .add_buy_car(putParams(mMap))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ShopCarEntity shopCarEntity = new ShopCarEntity();
                        shopCarEntity.setType("addCar");
                        // Content is read as a String. Null or empty content becomes the default
                        // success text, which the fragment compares against to decide whether to
                        // reload the cart.
                        String money = (String) response.getContent();
                        shopCarEntity.setMsg(TextUtils.isEmpty(money) ? "加购成功" : money);
                        loadSuccess(shopCarEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });

    }

}
