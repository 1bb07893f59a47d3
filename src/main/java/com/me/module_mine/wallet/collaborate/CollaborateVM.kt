/*
 * Pages CollaborateBean lists through a CollaborateM model: the first load, a refresh and a
 * load-more each call getSubsidyList, and refresh and load-more change the model's pageNum first.
 */
package com.me.module_mine.wallet.collaborate

import android.app.Application
import com.me.lib_base.mvvm.MVVMBaseViewModel
import com.me.lib_common.bean.BaseListBean
import com.me.lib_common.bean.CollaborateBean

class CollaborateVM(application: Application) : MVVMBaseViewModel<CollaborateM,BaseListBean<CollaborateBean>>(application) {
    override fun createModel(): CollaborateM {
        return CollaborateM()
    }

    override fun showLoadingToData() {
        super.showLoadingToData()
        // Leaves pageNum as it is.
        model.getSubsidyList()
    }

    override fun onRefreshData() {
        model.pageNum = 1
        model.getSubsidyList()
    }

    override fun onLoadMoreData() {
        // After a refresh, the first load-more sets pageNum to 2 before fetching.
        model.pageNum++
        model.getSubsidyList()
    }
}
