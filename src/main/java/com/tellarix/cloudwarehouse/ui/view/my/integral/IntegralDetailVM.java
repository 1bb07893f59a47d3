/*
 * Drives IntegralDetailM for one tab: status is set by IntegralDetailFragment, and each load sets
 * pageNum before calling getMyScoreList with that status.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.IntegralOrderBean;

public class IntegralDetailVM extends MVVMBaseViewModel<IntegralDetailM,IntegralOrderBean> {

    public String status;

    public IntegralDetailVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected IntegralDetailM createModel() {
        return new IntegralDetailM(true);
    }

    @Override
    public void onRefreshData() {
        model.pageNum = 1;
        model.getMyScoreList(status);
    }

    @Override
    public void onLoadMoreData() {
        // If this page fails, IntegralDetailM lowers pageNum again, so the next load-more asks for
        // the same page.
        model.pageNum++;
        model.getMyScoreList(status);
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.pageNum = 1;
        model.getMyScoreList(status);
    }
}
