/*
 * Fetches one integral goods detail. getIntegralGoodsInfo puts the id under "goods_integral_id",
 * passes the map through putParams, and sends the request with DWNetWorkApi's schedulers applied.
 * The observer then hands the response content to loadSuccess, or the error to loadFail.
 */
package com.dw.me.module_home;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.HashMap;
import java.util.Map;

public class IntegralGoodsDetailM extends MVVMBaseModel<GoodsDetailBean> {

    public void getIntegralGoodsInfo(String integraId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_integral_id", integraId);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getIntegralGoodsInfo(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> baseResponse) {
                        // Only the content of the response is forwarded; the rest of the
                        // BaseResponse wrapper is dropped here.
                        loadSuccess(baseResponse.getContent());
                    }

                    @Override
                    protected void onFailed(Throwable ex) {
                        loadFail(ex);
                    }
                }));
    }

}
