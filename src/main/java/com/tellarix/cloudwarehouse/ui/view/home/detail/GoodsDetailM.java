/*
 * Fetches a goods record, favourite toggles, cart counts and flash-sale status from the network
 * API. Each result goes to the base model through loadSuccess as a new GoodsDetailEntity, and each
 * error goes through loadFail. Every request builds a parameter map, passes it through putParams,
 * and runs on schedulers supplied by DWNetWorkApi with a BaseObserver that reports back. Each
 * entity carries only the field its own request filled, so whoever receives these entities must
 * check which field is set rather than expect a full record.
 */
package com.tellarix.cloudwarehouse.ui.view.home.detail;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.dw.me.module_home.bean.GoodsDetailEntity;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.KillStatusBean;
import com.me.lib_common.bean.ShopCarBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailM extends MVVMBaseModel<GoodsDetailEntity> {

    /**
     * Plain detail request: the response content is wrapped in a fresh entity that has only the
     * goods detail set.
     */
    public void goodsInfo(String goodsId){
        Map<String,Object> params = new ArrayMap<>();
        params.put("goods_id",goodsId);
        // Here the observer is handed to applySchedulers itself, whereas buy_car_list subscribes
        // its observer after compose; both end in onSuccess or onFailed.
        DWNetWorkApi.getService(NetworkApiInterface.class).goods_details(putParams(params)).compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
            @Override
            protected void onSuccess(BaseResponse<GoodsDetailBean> response) {
                GoodsDetailEntity entity = new GoodsDetailEntity();
                entity.setGoodsDetail(response.getContent());
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }

    /**
     * Same flow as goodsInfo but against the flash-sale detail endpoint; GoodsDetailVM picks among
     * these three requests by its type field.
     */
    public void killGoodsInfo(String goodsId){
        Map<String,Object> params = new ArrayMap<>();
        params.put("goods_id",goodsId);
        DWNetWorkApi.getService(NetworkApiInterface.class).killGoodsDetails(putParams(params)).compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
            @Override
            protected void onSuccess(BaseResponse<GoodsDetailBean> response) {
                GoodsDetailEntity entity = new GoodsDetailEntity();
                entity.setGoodsDetail(response.getContent());
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }

    /**
     * Same flow again, for the endpoint GoodsDetailVM uses when type is 2.
     */
    public void boomGoodsInfo(String goodsId){
        Map<String,Object> params = new ArrayMap<>();
        params.put("goods_id",goodsId);
        DWNetWorkApi.getService(NetworkApiInterface.class).boomGoodsDetails(putParams(params)).compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
            @Override
            protected void onSuccess(BaseResponse<GoodsDetailBean> response) {
                GoodsDetailEntity entity = new GoodsDetailEntity();
                entity.setGoodsDetail(response.getContent());
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }

    /**
     * The server response body is not read; the new favourite state is derived locally from the
     * goods bean passed in.
     */
    public void add_shoucang(String goodsId, GoodsDetailBean goods){
        Map<String,Object> params = new HashMap<>();
        params.put("goods_id",goodsId);
        DWNetWorkApi.getService(NetworkApiInterface.class).add_shoucang(putParams(params)).compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                GoodsDetailEntity entity = new GoodsDetailEntity();
                // The direction comes from the state before the call, where "0" means not yet
                // favourited. For example, "0" gives the added message and flips the bean to "1",
                // while any other value, including null, gives the removed message and flips it to
                // "0".
                boolean isSc = TextUtils.equals("0",goods.getIs_shoucang());
                entity.setMsg(isSc ? "收藏成功!" : "取消收藏!");
                // Changes the caller's bean in place, so the screen's copy shows the new state
                // without a refetch.
                goods.setIs_shoucang(isSc ? "1" : "0");
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }

    /**
     * Loads the cart only to count it; putParams gets null because the request sends no
     * parameters.
     */
    public void buy_car_list(){
        DWNetWorkApi.getService(NetworkApiInterface.class).buy_car_list(putParams(null)).compose(DWNetWorkApi.getInstance().applySchedulers()).subscribe(new BaseObserver<BaseResponse<List<ShopCarBean>>>() {
            @Override
            protected void onSuccess(BaseResponse<List<ShopCarBean>> response) {
                GoodsDetailEntity entity = new GoodsDetailEntity();
                // A null list counts as zero; three ShopCarBean entries give a cart number of 3.
                entity.setCarNum(response.getContent()!=null? response.getContent().size() : 0);
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        });
    }

    /**
     * Takes no parameters and delivers an entity that holds only the KillStatusBean.
     */
    public void getKillGoodsStatus(){
        DWNetWorkApi.getService(NetworkApiInterface.class).killGoodsStatus(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<KillStatusBean>>() {
            @Override
            protected void onSuccess(BaseResponse<KillStatusBean> response) {
                GoodsDetailEntity entity = new GoodsDetailEntity();
                entity.setKillStatusBean(response.getContent());
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }

}
