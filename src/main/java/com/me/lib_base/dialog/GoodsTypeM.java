/*
 * Makes the two network calls behind the spec dialog and wraps each reply in a GoodsBuyEntity. A
 * cart add fills only the message, and a spec lookup fills only the goods list, which is how the
 * dialog tells them apart. Both pass failures to loadFail.
 */
package com.me.lib_base.dialog;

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

public class GoodsTypeM extends MVVMBaseModel<GoodsBuyEntity> {
    public void add_buy_car(Map<String, Object> params) {
        DWNetWorkApi.getService(NetworkApiInterface.class).add_buy_car(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse reponse) {
                        GoodsBuyEntity buyEntity = new GoodsBuyEntity();
                        // A response whose content is an empty string falls back to a fixed
                        // success message, so a successful add always carries a non-empty message
                        // and closes the dialog.
                        buyEntity.setMsg(TextUtils.isEmpty((String) reponse.getContent()) ? "加购成功" : (String) reponse.getContent());
                        loadSuccess(buyEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    /**
     * Sends type 0 with the goods id and first-level spec id. The observer is passed to
     * applySchedulers rather than given to a separate subscribe call.
     */
    public void getSpecInfo(String goodsId, String specId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        map.put("goods_id", goodsId);
        map.put("goods_spec_one_id", specId);
        DWNetWorkApi.getService(NetworkApiInterface.class).getSpecInfo(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> response) {
                        GoodsBuyEntity baseEntity = new GoodsBuyEntity();
                        // The content list is stored as is; a null or empty list makes the dialog
                        // skip rebuilding the second-level tags.
                        baseEntity.setGoodsBean(response.getContent());
                        loadSuccess(baseEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }
}
