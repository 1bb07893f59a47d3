/*
 * Thin ViewModel that builds a BindPhoneM as its model and exposes getThirdInfo to the view. Each
 * call switches on the loading state first, then delegates to the model. Refresh and load-more do
 * nothing.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.ThirdBindStatusBean;

public class BindPhoneVM extends MVVMBaseViewModel<BindPhoneM, ThirdBindStatusBean> {
    public BindPhoneVM(Application application) {
        super(application);
    }

    @Override
    protected BindPhoneM createModel() {
        return new BindPhoneM();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    public void getThirdInfo(String phone){
        addLoading();
        model.getThirdInfo(phone);
    }
}
