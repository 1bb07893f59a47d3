/*
 * Holds the order id for the negotiation list and turns showLoadingToData into a single request
 * through NegotiationM.
 */
package com.me.module_mine.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.NegotiationBean;

public class NegotiationVM extends MVVMBaseViewModel<NegotiationM, NegotiationBean> {
    public String orderId;

    public NegotiationVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected NegotiationM createModel() {
        return new NegotiationM();
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        // orderId must already be set, as NegotiationDialog does in init. Refresh and load-more
        // are empty, so this is the only load path.
        model.xsls_shouhou(orderId);
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }
}
