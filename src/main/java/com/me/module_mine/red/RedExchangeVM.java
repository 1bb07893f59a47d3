/*
 * Connects RedExchangeActivity to RedExchangeM: refreshing loads the packet list and redExchange
 * submits one packet id, each after addLoading is called. The list is not paged, so load-more does
 * nothing.
 */
package com.me.module_mine.red;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.entity.RedEntity;

public class RedExchangeVM extends MVVMBaseViewModel<RedExchangeM, RedEntity> {
    public RedExchangeVM(Application application) {
        super(application);
    }

    @Override
    protected RedExchangeM createModel() {
        return new RedExchangeM();
    }

    @Override
    public void onRefreshData() {
        addLoading();
        model.redList();
    }

    public void redExchange(String id) {
        addLoading();
        model.exchangeRed(id);
    }

    @Override
    public void onLoadMoreData() {

    }
}
