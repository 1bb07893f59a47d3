/*
 * Connects the wallet activity to WalletM. showLoadingToData runs the base loading step and then
 * fetches wallet info. The unbind, bind and Alipay-info actions first call addLoading and then
 * start the matching model request. Refresh and load-more are empty because the activity supplies
 * no refresh layout.
 */
package com.me.module_mine.wallet;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.entity.WalletEntity;

public class WalletVM extends MVVMBaseViewModel<WalletM, WalletEntity> {
    public WalletVM(Application application) {
        super(application);
    }

    @Override
    protected WalletM createModel() {
        return new WalletM();
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.getWalletInfo();
    }

    public void getAliInfoStr() {
        addLoading();
        model.getAliInfoStr();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    public void relieveBind(String bindingType) {
        addLoading();
        model.relieveBind(bindingType);
    }

    public void bindThird(String type, String openid, String unionid) {
        addLoading();
        model.bindThird(type,openid,unionid);
    }
}
