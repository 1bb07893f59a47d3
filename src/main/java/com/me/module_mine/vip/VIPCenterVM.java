/*
 * ViewModel for VIPCenterActivity that forwards every action to a VIPCenterM it creates. Refresh
 * and showLoadingToData both reload membership data, the two pay methods add a loading state
 * before the request, and load-more is left empty.
 */
package com.me.module_mine.vip;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.entity.VIPEntity;

public class VIPCenterVM extends MVVMBaseViewModel<VIPCenterM, VIPEntity> {
    public VIPCenterVM(Application application) {
        super(application);
    }

    @Override
    protected VIPCenterM createModel() {
        return new VIPCenterM();
    }

    @Override
    public void onRefreshData() {
        model.MyVip();
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.MyVip();
    }

    public void openVIPByWechat(String vipId) {
        addLoading();
        model.openVIPByWechat(vipId);
    }

    public void openVIPByAli(String vipId) {
        addLoading();
        model.openVIPByAli(vipId);
    }
}
