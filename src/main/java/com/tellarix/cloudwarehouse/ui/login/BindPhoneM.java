/*
 * Fetches third-party binding status for a phone number and reports the result to the MVVM base
 * model. getThirdInfo sends a map holding only the "phone" key through the shared network service,
 * and the observer routes the response to one of two base-class hooks. On success only the
 * response content, a ThirdBindStatusBean, is passed to loadSuccess. Any thrown error goes
 * unchanged to loadFail.
 */
package com.tellarix.cloudwarehouse.ui.login;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.ThirdBindStatusBean;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneM extends MVVMBaseModel<ThirdBindStatusBean> {
    public void getThirdInfo(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getThirdInfo(map)
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<ThirdBindStatusBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<ThirdBindStatusBean> baseResponse) {
                        loadSuccess(baseResponse.getContent());
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                }));

    }
}
