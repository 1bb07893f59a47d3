/*
 * View model that supplies BankSelectM as its model; its refresh and load-more hooks do nothing.
 */
package com.me.module_mine.dialog.adapter

import android.app.Application

import com.me.lib_base.mvvm.MVVMBaseViewModel

class BankSelectVM(application: Application) :
    MVVMBaseViewModel<BankSelectM, Any>(application) {
    override fun createModel(): BankSelectM {
        return BankSelectM()
    }

    override fun onLoadMoreData() {
    }

    override fun onRefreshData() {
    }
}
