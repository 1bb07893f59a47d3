/*
 * View model for phone binding step two. Each public call shows the loading state, then delegates
 * to BindPhone2M, whose loadSuccess and loadFail callbacks carry the result back. Refresh and
 * load-more are empty because this screen has no paged list.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.app.Application;

import com.tellarix.cloudwarehouse.ui.login.bean.BindPhoneEntity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;

public class BindPhone2VM extends MVVMBaseViewModel<BindPhone2M, BindPhoneEntity> {
    public BindPhone2VM(Application application) {
        super(application);
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    protected BindPhone2M createModel() {
        return new BindPhone2M();
    }

    public void sendCode(String phone) {
        // Loading is shown before the request starts, so it is visible for the whole call.
        addLoading();
        model.send_code(phone);
    }

    public void tripartite_login(String type, String openid, String unionid, String phone, String code, String channel) {
        addLoading();
        model.tripartite_login(type, openid, unionid, phone, code, channel);
    }

}
