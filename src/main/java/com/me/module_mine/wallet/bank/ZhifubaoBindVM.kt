/*
 * Creates ZhifubaoBindM and forwards the activity's two requests, calling addLoading before each
 * one. Refresh and load-more are empty, matching the activity's null refresh layout.
 */
package com.me.module_mine.wallet.bank

import android.app.Application
import com.me.lib_base.mvvm.MVVMBaseViewModel

class ZhifubaoBindVM(application: Application) :
    MVVMBaseViewModel<ZhifubaoBindM, ZhifubaoBindEntity>(application) {
    override fun createModel(): ZhifubaoBindM {
        return ZhifubaoBindM()
    }

    override fun onRefreshData() {
    }

    override fun onLoadMoreData() {
    }

    fun bindAliPay(aliPayUserName:String){
        addLoading()
        model.bindZhifubao(aliPayUserName)
    }

    fun getBank(){
        addLoading()
        model.getBank()
    }
}
