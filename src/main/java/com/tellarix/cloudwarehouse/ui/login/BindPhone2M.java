/*
 * Model behind phone binding step two. It issues two network calls through DWNetWorkApi using its
 * shared schedulers. Each success is reported through loadSuccess as a BindPhoneEntity and each
 * failure through loadFail, which is how the view model and the activity learn the outcome.
 * send_code reports an empty entity, and tripartite_login reports one carrying the returned user.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.os.Build;
import android.text.TextUtils;

import com.tellarix.cloudwarehouse.ui.login.bean.BindPhoneEntity;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.google.gson.Gson;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.UserBean;

import java.util.HashMap;
import java.util.Map;

public class BindPhone2M extends MVVMBaseModel<BindPhoneEntity> {
    public void send_code(String phone) {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .send_code(phone, "0")
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The entity has no UserBean, which the activity reads as "code sent" and
                        // uses to start its countdown.
                        loadSuccess(new BindPhoneEntity());
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }

    public void tripartite_login(String type, String openid, String unionid, String phone, String code, String channel) {
        Map<String, Object> params = new HashMap<>();
        // Comma-joined fields. For example, channel "c1", release "13" and model "X" give
        // "xmwapp,Android,2.5.4,c1,13,X,android phone".
        params.put("UA", "xmwapp,Android,2.5.4," + channel + "," + Build.VERSION.RELEASE + "," + Build.MODEL + ",android phone");
        params.put("phone", phone);
        params.put("code", code);
        params.put("loginType", "PHONECD");
        params.put("registerType", type);
        params.put("isApp", 1);
        params.put("openid", openid);
        // unionid is sent only for type "APPWX"; other types leave the key out entirely.
        if (TextUtils.equals("APPWX", type)) {
            params.put("unionid",unionid);
        }

        DWNetWorkApi.getService(NetworkApiInterface.class)
                .loginNew(params)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The content is written back to JSON and re-read as UserBean, which turns
                        // Gson's untyped structure into the typed bean. A null content yields a
                        // null user.
                        UserBean userBean = new Gson().fromJson(new Gson().toJson(response.getContent()),UserBean.class);
                        BindPhoneEntity bindPhoneEntity = new BindPhoneEntity();
                        bindPhoneEntity.setUserBean(userBean);
                        loadSuccess(bindPhoneEntity);
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });

    }

}
