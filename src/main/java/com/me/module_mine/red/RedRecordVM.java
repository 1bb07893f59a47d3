/*
 * Drives RedRecordM's paging: each entry point sets pageNum first and then requests that page.
 */
package com.me.module_mine.red;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.RedRecordBean;

public class RedRecordVM extends MVVMBaseViewModel<RedRecordM, RedRecordBean> {
    public RedRecordVM(Application application) {
        super(application);
    }

    @Override
    protected RedRecordM createModel() {
        return new RedRecordM(true);
    }

    @Override
    public void onRefreshData() {
        ((RedRecordM) model).pageNum = 1;
        model.redRecordList();
    }

    @Override
    public void onLoadMoreData() {
        ((RedRecordM) model).pageNum++;
        model.redRecordList();
    }

    public void redRecordList() {
        // Only this first-load path calls addLoading. Refresh also resets to page 1 but skips it,
        // and load-more advances one page.
        addLoading();
        ((RedRecordM) model).pageNum = 1;
        model.redRecordList();
    }

}
