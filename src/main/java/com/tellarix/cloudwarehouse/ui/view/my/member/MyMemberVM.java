/*
 * View model for the member screen. showLoadingToData runs the base loading behaviour and then
 * starts the vipList request. The activity reads the resulting list in onListItemInserted. Refresh
 * and load-more are empty, so the list loads only through showLoadingToData.
 */
package com.tellarix.cloudwarehouse.ui.view.my.member;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.MemberBean;

public class MyMemberVM extends MVVMBaseViewModel<MyMemberM, MemberBean> {

    public MyMemberVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected MyMemberM createModel() {
        return new MyMemberM();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.vipList();
    }

    @Override
    public void onLoadMoreData() {

    }
}
