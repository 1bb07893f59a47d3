/*
 * View model for the share dialog. It loads no data, so refresh and load-more do nothing, and the
 * dialog uses it only for its loading state.
 */
package com.tellarix.cloudwarehouse.ui.view.my.invite.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;

public class InviteShareVM extends MVVMBaseViewModel<InviteShareM, String>{

    public InviteShareVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected InviteShareM createModel() {
        return new InviteShareM();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    public void loadPicture(String picture) {
        addLoading();
    }
}
