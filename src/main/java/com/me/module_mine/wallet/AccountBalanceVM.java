/*
 * Connects the account balance screen to its wallet model: a refresh requests wallet info and
 * load-more does nothing.
 */
package com.me.module_mine.wallet;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.WalletInfoBean;

public class AccountBalanceVM extends MVVMBaseViewModel<AccountBalanceM, WalletInfoBean> {

    public AccountBalanceVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected AccountBalanceM createModel() {
        return new AccountBalanceM();
    }

    @Override
    public void onRefreshData() {
        model.getWalletInfo();
    }

    @Override
    public void onLoadMoreData() {

    }
}
