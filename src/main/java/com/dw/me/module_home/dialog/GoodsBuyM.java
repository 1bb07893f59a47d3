/*
 * Issues the buy dialog's network calls: adding an item to the cart, and fetching spec rows from
 * three endpoints (regular, kill and boom). Each method builds a parameter map, passes it through
 * putParams, and subscribes with a BaseObserver wrapped by applySchedulers. On success the
 * response is packed into a new GoodsBuyEntity and handed to loadSuccess. On failure the Throwable
 * goes to loadFail, so callers get every outcome through the base model rather than a return
 * value.
 */
package com.dw.me.module_home.dialog;

import android.text.TextUtils;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.entity.GoodsBuyEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsBuyM extends MVVMBaseModel<GoodsBuyEntity> {
    /**
     * The caller's map is sent as given apart from putParams, and no keys are added here. When the
     * server returns null or empty content, a fixed default message is used instead, so the
     * entity's msg is never empty on success.
     */
    public void addCar(Map<String, Object> map) {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .add_buy_car(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> value) {
                        GoodsBuyEntity entity = new GoodsBuyEntity();
                        entity.setMsg(TextUtils.isEmpty(value.getContent())?"加购成功":value.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable t) {
                        loadFail(t);
                    }
                }));
    }

    /**
     * Only the spec list is set on the entity here, and msg is left unset. The key type is sent as
     * the integer 0.
     */
    public void getSpecInfo(String goods_id,String goods_spec_one_id){
        Map<String,Object> map = new HashMap<>();
        map.put("type", 0);
        map.put("goods_id",goods_id);
        map.put("goods_spec_one_id",goods_spec_one_id);
        DWNetWorkApi.getService(NetworkApiInterface.class).getSpecInfo(putParams(map)).compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
            @Override
            protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> value) {
                GoodsBuyEntity goodsBuyEntity = new GoodsBuyEntity();
                goodsBuyEntity.setGoodsBean(value.getContent());
                loadSuccess(goodsBuyEntity);
            }

            @Override
            protected void onFailed(Throwable t) {
                loadFail(t);
            }
        }));
    }

    /**
     * Takes the same parameters and packs the result the same way as getSpecInfo; only the
     * endpoint differs. A parameter change in one of the three spec methods should be checked
     * against the other two.
     */
    public void getKillSpecInfo(String goods_id,String goods_spec_one_id){
        Map<String,Object> map = new HashMap<>();
        map.put("type", 0);
        map.put("goods_id",goods_id);
        map.put("goods_spec_one_id",goods_spec_one_id);
        DWNetWorkApi.getService(NetworkApiInterface.class).getKillSpecInfo(putParams(map)).compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
            @Override
            protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> value) {
                GoodsBuyEntity goodsBuyEntity = new GoodsBuyEntity();
                goodsBuyEntity.setGoodsBean(value.getContent());
                loadSuccess(goodsBuyEntity);
            }

            @Override
            protected void onFailed(Throwable t) {
                loadFail(t);
            }
        }));
    }

    /**
     * The third spec request, sent to the boom endpoint with the same parameters and the same
     * entity packing.
     */
    public void getBoomSpecInfo(String goods_id,String goods_spec_one_id){
        Map<String,Object> map = new HashMap<>();
        map.put("type", 0);
        map.put("goods_id",goods_id);
        map.put("goods_spec_one_id",goods_spec_one_id);
        DWNetWorkApi.getService(NetworkApiInterface.class).getBoomSpecInfo(putParams(map)).compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
            @Override
            protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> value) {
                GoodsBuyEntity goodsBuyEntity = new GoodsBuyEntity();
                goodsBuyEntity.setGoodsBean(value.getContent());
                loadSuccess(goodsBuyEntity);
            }

            @Override
            protected void onFailed(Throwable t) {
                loadFail(t);
            }
        }));
    }


}
