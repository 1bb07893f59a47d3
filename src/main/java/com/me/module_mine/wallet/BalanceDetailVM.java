package com.me.module_mine.wallet;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.BalanceDetailBean;

public class BalanceDetailVM extends MVVMBaseViewModel<BalanceDetailM, BalanceDetailBean> {

    public BalanceDetailVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected BalanceDetailM createModel() {
        return new BalanceDetailM(true);
    }

    @Override
    public void onRefreshData() {
        model.pageNum = 1;
        model.balanceDetailList();
    }

    @Override
    public void onLoadMoreData() {
        // Increments before the request; the model steps a failed page back, so a later load-more
        // asks for it again.
        model.pageNum++;
        model.balanceDetailList();
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        // Unlike refresh, this keeps the current page number instead of resetting it.
        model.balanceDetailList();
    }
}
