/*
 * Drives the paged VIP record list: the model is built in paged mode, and refresh, first load and
 * load-more all fetch through getVIPRecords after setting the page number.
 */
package com.me.module_mine.vip;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.VIPRecordBean;

public class VIPRecordVM extends MVVMBaseViewModel<VIPRecordM, VIPRecordBean.VipLogListBean> {

    public VIPRecordVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected VIPRecordM createModel() {
        return new VIPRecordM(true);
    }

    @Override
    public void onRefreshData() {
        model.pageNum = 1;
        model.getVIPRecords();
    }

    @Override
    public void onLoadMoreData() {
        model.pageNum++;
        model.getVIPRecords();
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        // Reset after the base call so the first load always asks for page 1.
        model.pageNum = 1;
        model.getVIPRecords();
    }
}
