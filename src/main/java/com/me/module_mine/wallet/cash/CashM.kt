/*
 * Fetches the withdrawal screen's data from the network and reports each result through
 * loadSuccess as a CashEntity, or through loadFail on error. Account lists take two chained
 * requests: getZhiFuBao asks for type "3" accounts, and its success starts getBank, which asks for
 * type "0" accounts and merges both lists. The rate, wallet info and withdraw requests each
 * deliver their own CashEntity on their own, through the same loadSuccess path.
 */
package com.me.module_mine.wallet.cash

import com.tellarix.requestlib.BaseResponse
import com.tellarix.requestlib.newNet.api.NetworkApiInterface
import com.tellarix.requestlib.newNet.observer.BaseObserver
import com.me.lib_base.DWNetWorkApi
import com.me.lib_base.mvvm.MVVMBaseModel
import com.me.lib_common.bean.BankBean
import com.me.lib_common.bean.BaseListBean
import com.me.lib_common.bean.CashRateBean
import com.me.lib_common.bean.WalletInfoBean

class CashM : MVVMBaseModel<CashEntity>() {
    /**
     * Only called from getZhiFuBao's success, with bankBeans holding the type "3" accounts already
     * fetched.
     */
    private fun getBank(bankBeans: List<BankBean>){
        val map = mutableMapOf<String, Any>()
        map["type"] = "0"
        DWNetWorkApi.getService(NetworkApiInterface::class.java).getBank(
            putParams(map)
        ).compose(DWNetWorkApi.getInstance().applySchedulers())
            .subscribe(object : BaseObserver<BaseResponse<BaseListBean<BankBean>>>() {
                override fun onSuccess(listBaseResponse: BaseResponse<BaseListBean<BankBean>>) {
                    val list = listBaseResponse.content.list
                    // Keeps only entries with status "1", and puts the earlier list first: one
                    // active type "3" account plus two active type "0" accounts gives three
                    // entries, with the type "3" one at index 0.
                    val bindList = bankBeans.filter { it.status == "1" }.toMutableList()
                    bindList.addAll(list.filter { it.status == "1" })
                    loadSuccess(CashEntity(bindList))
                }

                override fun onFailed(e: Throwable) {
                    loadFail(e)
                }
            })
    }
    fun getZhiFuBao() {
        val map = mutableMapOf<String, Any>()
        map["type"] = "3"
        DWNetWorkApi.getService(NetworkApiInterface::class.java).getBank(
            putParams(map)
        ).compose(DWNetWorkApi.getInstance().applySchedulers())
            .subscribe(object : BaseObserver<BaseResponse<BaseListBean<BankBean>>>() {
                override fun onSuccess(listBaseResponse: BaseResponse<BaseListBean<BankBean>>) {
                    // If this first request fails, only loadFail runs and the type "0" request is
                    // never sent.
                    getBank(listBaseResponse.content.list)
                }
                override fun onFailed(e: Throwable) {
                    loadFail(e)
                }
            })
    }
    fun getWithrawRate(){
        DWNetWorkApi.getService(NetworkApiInterface::class.java).getWithrawRate(putParams(null)).compose(
            DWNetWorkApi.getInstance().applySchedulers()
        ).subscribe(object : BaseObserver<BaseResponse<CashRateBean>>(){
            override fun onSuccess(t: BaseResponse<CashRateBean>) {
                loadSuccess(CashEntity(t.content))
            }

            override fun onFailed(e: Throwable) {
                loadFail(e)
            }

        })
    }
    fun withdrawApply(bankId: String, totalFee: String){
        val map = mutableMapOf<String, Any>()
        map["bank_id"] = bankId
        map["total_fee"] = totalFee
        DWNetWorkApi.getService(NetworkApiInterface::class.java).withdrawApply(putParams(map)).compose(
            DWNetWorkApi.getInstance().applySchedulers()
        ).subscribe(object : BaseObserver<BaseResponse<Any>>(){
            override fun onSuccess(t: BaseResponse<Any>) {
                // The true flag and the server's message are what mark this result as a finished
                // withdraw request.
                loadSuccess(CashEntity(true, t.msg))
            }

            override fun onFailed(e: Throwable) {
                loadFail(e)
            }

        })
    }

    fun getWalletInfo() {
        DWNetWorkApi.getService(NetworkApiInterface::class.java).getWalletInfo(putParams(null))
            .compose(DWNetWorkApi.getInstance().applySchedulers(object : BaseObserver<BaseResponse<WalletInfoBean>>() {
                override fun onSuccess(walletInfoBean: BaseResponse<WalletInfoBean>) {
                    val walletInfo = walletInfoBean.content
                    loadSuccess(CashEntity(walletInfo))
                }

                override fun onFailed(e: Throwable) {
                    loadFail(e)
                }
            }))
    }
}
