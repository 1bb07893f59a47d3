/*
 * View model for MyInviteActivity. It pages MyInviteM by setting pageNum before each load: reset
 * to 1 on refresh, one higher on load-more.
 */
package com.tellarix.cloudwarehouse.ui.view.my.invite;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.InviteInfoBean;

public class MyInviteVM extends MVVMBaseViewModel<MyInviteM, InviteInfoBean> {

    public MyInviteVM(Application application) {
        super(application);
    }

    @Override
    protected MyInviteM createModel() {
        return new MyInviteM(true);
    }

    @Override
    public void onRefreshData() {
        model.pageNum = 1;
        model.getMyInviteList();
    }

    @Override
    public void onLoadMoreData() {
        // The page is increased before the request, so page 2 is fetched after page 1.
        model.pageNum += 1;
        model.getMyInviteList();
    }

    public void getMyInviteList() {
        // Only the initial load shows the loading state; refresh and load-more go straight to the
        // model.
        addLoading();
        model.getMyInviteList();
    }
}
