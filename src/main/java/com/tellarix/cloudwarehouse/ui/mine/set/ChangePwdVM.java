/*
 * Connects ChangePwdActivity to ChangePwdM. Each action adds a loading state, then starts the
 * matching model request, whose BaseResponse comes back through the base view model. Refresh and
 * load-more are empty.
 */
package com.tellarix.cloudwarehouse.ui.mine.set;

import android.app.Application;

import com.tellarix.requestlib.BaseResponse;
import com.me.lib_base.mvvm.MVVMBaseViewModel;

import java.util.Map;

public class ChangePwdVM extends MVVMBaseViewModel<ChangePwdM, BaseResponse> {
    public ChangePwdVM(Application application) {
        super(application);
    }

    @Override
    protected ChangePwdM createModel() {
        return new ChangePwdM();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    public void send_code(String phone) {
        addLoading();
        model.send_code(phone);
    }

    public void forget_pwd(Map<String ,String> map){
        addLoading();
        model.forget_password(map);

    }
}
