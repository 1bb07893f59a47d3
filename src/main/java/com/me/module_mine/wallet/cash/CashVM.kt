/*
 * Passes the cash screen's requests on to CashM. showLoadingToData starts the rate, account list
 * and wallet info requests together without waiting between them, so their results can arrive in
 * any order.
 */
package com.me.module_mine.wallet.cash

import android.app.Application

import com.me.lib_base.mvvm.MVVMBaseViewModel

class CashVM(application: Application) : MVVMBaseViewModel<CashM, CashEntity>(application) {
    override fun createModel(): CashM {
        return CashM()
    }

    override fun showLoadingToData() {
        super.showLoadingToData()
        getWithrawRate()
        getBankList()
        getWalletInfo()
    }

    fun getBankList(){
        model.getZhiFuBao()
    }
    fun getWithrawRate(){
        model.getWithrawRate()
    }
    fun withdrawApply(bankId: String, totalFee: String){
        // A loading state is shown only for the withdraw request, before it is sent.
        addLoading()
        model.withdrawApply(bankId, totalFee)
    }

    fun getWalletInfo() {
        model.getWalletInfo()
    }

    /**
     * Paging and pull-to-refresh do nothing on this screen.
     */
    override fun onLoadMoreData() {
    }

    override fun onRefreshData() {
    }
}
