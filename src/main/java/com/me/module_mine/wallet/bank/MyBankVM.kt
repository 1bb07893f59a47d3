/*
 * Connects the card screen to MyBankM: a refresh fetches the list and a delete shows loading
 * first. Load-more is left empty.
 */
package com.me.module_mine.wallet.bank

import android.app.Application
import com.me.lib_base.mvvm.MVVMBaseViewModel

class MyBankVM(application: Application) :
    MVVMBaseViewModel<MyBankM, MyBankEntity>(application) {
    override fun createModel(): MyBankM = MyBankM()


    override fun onRefreshData() {
        model.getBank()
    }

    override fun onLoadMoreData() {

    }

    fun deleteBank(bankId: String) {
        // Loading is shown before the request starts, so it covers the whole network round trip.
        addLoading()
        model.deleteBank(bankId)
    }
}
