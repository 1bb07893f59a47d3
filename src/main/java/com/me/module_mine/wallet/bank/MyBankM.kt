/*
 * Sends the card list and card delete requests and turns each reply into a MyBankEntity for
 * loadSuccess, or passes the error to loadFail. Both requests go through putParams and
 * applySchedulers before subscribing. getBank wraps the server's list in bankList. deleteBank
 * reports only delete = true and leaves bankList null. The screen therefore ignores the delete
 * reply's list and fetches afresh.
 */
package com.me.module_mine.wallet.bank

import com.tellarix.requestlib.BaseResponse
import com.tellarix.requestlib.newNet.api.NetworkApiInterface
import com.tellarix.requestlib.newNet.observer.BaseObserver
import com.me.lib_base.DWNetWorkApi
import com.me.lib_base.mvvm.MVVMBaseModel
import com.me.lib_common.bean.BankBean
import com.me.lib_common.bean.BaseListBean

class MyBankM : MVVMBaseModel<MyBankEntity>() {


    fun getBank() {
        val params = HashMap<String, Any>()
        // The fixed "0" is sent on every fetch. No other type value is ever used here.
        params["type"] = "0"
        DWNetWorkApi.getService(NetworkApiInterface::class.java).getBank(putParams(params))
            .compose(DWNetWorkApi.getInstance().applySchedulers())
            .subscribe(object : BaseObserver<BaseResponse<BaseListBean<BankBean>>>() {
                override fun onSuccess(listBaseResponse: BaseResponse<BaseListBean<BankBean>>) {
                    loadSuccess(
                        MyBankEntity(
                            bankList = listBaseResponse.content.list
                        )
                    )
                }

                override fun onFailed(e: Throwable) {
                    loadFail(e)
                }
            })
    }

    fun deleteBank(bankId: String) {
        val hashMapOf = hashMapOf<String, Any>("bank_id" to bankId)
        DWNetWorkApi.getService(NetworkApiInterface::class.java).deleteBank(putParams(hashMapOf))
            .compose(DWNetWorkApi.getInstance().applySchedulers())
            .subscribe(object : BaseObserver<BaseResponse<Any>>() {
                override fun onSuccess(t: BaseResponse<Any>) {
                    // The success entity carries no cards. It only signals the screen to reload.
                    loadSuccess(
                        MyBankEntity(
                            delete = true,
                        )
                    )
                }

                // A failed delete is reported like the list's failures: the loading ends, the
                // server's message shows and the list stays unchanged.
                override fun onFailed(e: Throwable?) {
                    loadFail(e)
                }

            })
    }
}
