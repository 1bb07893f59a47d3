/*
 * Thin view model for the sign-up screen. Each action shows loading through addLoading() and then
 * passes its arguments unchanged to NewRegisterM, which performs the request. The refresh and
 * load-more hooks are empty, so no data is fetched from them.
 */
package com.tellarix.cloudwarehouse.ui.register;

import android.app.Application;

import com.tellarix.requestlib.BaseResponse;
import com.me.lib_base.mvvm.MVVMBaseViewModel;

import java.util.Map;

public class NewRegisterVM extends MVVMBaseViewModel<NewRegisterM, BaseResponse> {

    public NewRegisterVM(Application application) {
        super(application);
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    protected NewRegisterM createModel() {
        return new NewRegisterM();
    }

    public void send_code(String phone) {
        addLoading();
        model.send_code(phone);
    }

    public void register(Map<String, Object> params, String inviteCode) {
        addLoading();
        model.register(params, inviteCode);
    }

}
