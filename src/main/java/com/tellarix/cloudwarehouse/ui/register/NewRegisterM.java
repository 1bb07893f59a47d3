/*
 * Issues the two network calls of the sign-up flow: sending a verification code and registering.
 * Both calls fetch NetworkApiInterface from DWNetWorkApi and apply its schedulers. Each subscribes
 * a BaseObserver that hands a response to loadSuccess and a failure to loadFail, the base model's
 * result hooks.
 */
package com.tellarix.cloudwarehouse.ui.register;

import android.text.TextUtils;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;

import java.util.Map;

public class NewRegisterM extends MVVMBaseModel<BaseResponse> {

  public void send_code(String phone) {
    // The second argument to send_code is always an empty string here.
    DWNetWorkApi.getService(NetworkApiInterface.class)
        .send_code(phone, "")
        .compose(DWNetWorkApi.getInstance().applySchedulers())
        .subscribe(new BaseObserver<BaseResponse>() {
          @Override
          protected void onSuccess(BaseResponse t) {
            loadSuccess(t);
          }

          @Override
          protected void onFailed(Throwable e) {
            loadFail(e);
          }
        });
  }

  public void register(Map<String, Object> params, String inviteCode) {
    // The invite code is optional: sent only when one was typed.
    if (!TextUtils.isEmpty(inviteCode)) {
      params.put("inviteCode", inviteCode);
    }
    DWNetWorkApi.getService(NetworkApiInterface.class)
        .register(params)
        .compose(DWNetWorkApi.getInstance().applySchedulers())
        .subscribe(new BaseObserver<BaseResponse>() {
          @Override
          protected void onSuccess(BaseResponse t) {
            loadSuccess(t);
          }

          @Override
          protected void onFailed(Throwable e) {
            loadFail(e);
          }
        });
  }

}
