/*
 * A thin view model that adds a loading state and then forwards each screen action to the
 * ForgetPwdM it builds in createModel.
 */
package com.tellarix.cloudwarehouse.ui.forget;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tellarix.requestlib.BaseResponse;
import com.me.lib_base.mvvm.MVVMBaseViewModel;

import java.util.Map;

public class ForgetPwdVM extends MVVMBaseViewModel<ForgetPwdM, BaseResponse> {
    public ForgetPwdVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected ForgetPwdM createModel() {
        return new ForgetPwdM();
    }

    /**
     * Left empty because the activity supplies no refresh layout, so there is nothing to refresh
     * or page.
     */
    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void onRefreshData() {

    }

    public void send_code(String phone){
        // Loading is added before the request starts. Ending it is left to the base classes once
        // the model reports back.
        addLoading();
        model.send_code(phone);
    }

    public void forget_pwd(Map<String,String> map){
        addLoading();
        model.forget_password(map);
    }
}
