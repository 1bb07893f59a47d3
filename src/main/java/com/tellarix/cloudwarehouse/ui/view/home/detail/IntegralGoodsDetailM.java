/*
 * Loads one integral goods record by its id and passes the response content straight to
 * loadSuccess, or the error to loadFail. There is no wrapper entity as in GoodsDetailM, so the
 * activity receives the GoodsDetailBean itself.
 */
package com.tellarix.cloudwarehouse.ui.view.home.detail;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.HashMap;
import java.util.Map;

public class IntegralGoodsDetailM extends MVVMBaseModel<GoodsDetailBean> {

    public void getIntegralGoodsInfo(String integralGoodsId){
        Map<String,Object> params = new HashMap<>();
        // The id is sent under "goods_integral_id", although the activity receives it as
        // "goods_id".
        params.put("goods_integral_id",integralGoodsId);
        DWNetWorkApi.getService(NetworkApiInterface.class).getIntegralGoodsInfo(putParams(params)).compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
            @Override
            protected void onSuccess(BaseResponse<GoodsDetailBean> response) {
                loadSuccess(response.getContent());
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }


}
