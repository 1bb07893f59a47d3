/*
 * Issues the two password requests, sending the verification code and resetting the password. Each
 * reply goes unchanged to loadSuccess, or its error to loadFail. Both success paths deliver the
 * same BaseResponse type, so nothing here marks which request answered; the activity's status
 * field does that.
 */
package com.tellarix.cloudwarehouse.ui.mine.set;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;

import java.util.Map;

/**
 * Model层
 */
public class ChangePwdM extends MVVMBaseModel<BaseResponse> {
    public ChangePwdM() {
    }

    /**
     * 发验证码
     *
     * @param phone
     */
    public void send_code(String phone) {
        // The phone goes out with the fixed string "0" as the second argument on every call; the
        // reply is not inspected here.
        DWNetWorkApi.getService(NetworkApiInterface.class).send_code(phone, "0")
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                               @Override
                               protected void onSuccess(BaseResponse response) {
                                   loadSuccess(response);

                               }

                               @Override
                               protected void onFailed(Throwable ex) {
                                   loadFail(ex);
                               }
                           }
                );

    }

    /**
     * 忘记密码-->修改密码
     * @param map
     */
    public void forget_password(Map<String, String> map) {
        // The map is sent as given, carrying the phone, code and pwd keys the activity puts in,
        // with no local checks.
        DWNetWorkApi.getService(NetworkApiInterface.class).forget_password(map)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                               @Override
                               protected void onSuccess(BaseResponse response) {
                                   loadSuccess(response);

                               }

                               @Override
                               protected void onFailed(Throwable ex) {
                                   loadFail(ex);
                               }
                           }
                );

    }
}
