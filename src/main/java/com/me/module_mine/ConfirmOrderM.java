/*
 * Issues the checkout network calls and turns each reply into a new ConfirmOrderEntity passed to
 * loadSuccess, or passes the error to loadFail. addressList picks the default address, or else the
 * first one, and for that city chains a getJcAddress check. exchangeIntegral submits the exchange
 * and replaces the message of a server-side failure. The three calls share no state; each callback
 * builds its own entity.
 */
package com.me.module_mine;

import android.text.TextUtils;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.errorHandler.ExceptionHandler;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.AddressBean;
import com.me.module_mine.entity.ConfirmOrderEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class ConfirmOrderM extends MVVMBaseModel<ConfirmOrderEntity> {

    /**
     * goods_id is only forwarded to the chained getJcAddress call.
     */
    public void addressList(String goods_id) {
        Observable<BaseResponse<List<AddressBean>>> addressList = DWNetWorkApi.getService(NetworkApiInterface.class).addressList(putParams(null));
        addressList.compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<AddressBean>>>() {
            @Override
            protected void onSuccess(BaseResponse<List<AddressBean>> response) {
                List<AddressBean> list = response.getContent();
                AddressBean defaultAddressBean = null;
                if (list != null && list.size()>0) {
                    for (AddressBean addressBean : list) {
                        // An address counts as default only when is_default is exactly "1".
                        if (TextUtils.equals("1",addressBean.getIs_default())) {
                            defaultAddressBean = addressBean;
                            break;
                        }
                    }

                    // With no flagged default, the first address is used.
                    if (defaultAddressBean == null) {
                        defaultAddressBean = list.get(0);
                    }

                    // Starts a second request whose own success emits a separate entity with
                    // useAddress set.
                    getJcAddress(goods_id,defaultAddressBean.getCity_id());
                }

                // Emitted even for a null or empty list, with a null address, so the screen keeps
                // its placeholder.
                ConfirmOrderEntity confirmOrderEntity = new ConfirmOrderEntity();
                confirmOrderEntity.setAddressBean(defaultAddressBean);
                loadSuccess(confirmOrderEntity);
            }

            @Override
            protected void onFailed(Throwable throwable) {
                loadFail(throwable);
            }
        }));
    }

    /**
     * is_integral is always 1 here, and goods_ids carries the single goods_id.
     */
    public void getJcAddress(String goods_id, String city_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", city_id);
        map.put("goods_ids", goods_id);
        map.put("is_integral", 1);
        Observable<BaseResponse> addressList = DWNetWorkApi.getService(NetworkApiInterface.class).getJcAddress(putParams(map));
        addressList.compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                ConfirmOrderEntity confirmOrderEntity = new ConfirmOrderEntity();
                confirmOrderEntity.setUseAddress(true);
                loadSuccess(confirmOrderEntity);
            }

            @Override
            protected void onFailed(Throwable throwable) {
                loadFail(throwable);
            }
        }));
    }

    /**
     * Sends the map unchanged apart from putParams, with keys built by
     * ConfirmOrderVM.exchangeIntegral.
     */
    public void exchangeIntegral(Map<String, Object> map) {
        Observable<BaseResponse> addressList = DWNetWorkApi.getService(NetworkApiInterface.class).exchangeIntegral(putParams(map));
        addressList.compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse response) {

                ConfirmOrderEntity confirmOrderEntity = new ConfirmOrderEntity();
                confirmOrderEntity.setBaseResponse(response);
                loadSuccess(confirmOrderEntity);
            }

            @Override
            protected void onFailed(Throwable throwable) {
                // Every server-side error of this call shows the insufficient-integral text,
                // whatever the server reported; other throwables keep their own message.
                if (throwable instanceof ExceptionHandler.ResponseThrowable) {
                    ((ExceptionHandler.ResponseThrowable) throwable).msg = "可使用积分不足，无法购买";
                }
                loadFail(throwable);
            }
        }));
    }
}
