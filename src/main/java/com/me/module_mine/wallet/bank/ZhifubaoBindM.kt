/*
 * Sends the bind request and the current-binding query, and reports each outcome through
 * loadSuccess or loadFail. Both responses are wrapped in ZhifubaoBindEntity, with only the field
 * for that request filled. Both calls pass the parameters through putParams and apply
 * DWNetWorkApi's schedulers before subscribing.
 */
package com.me.module_mine.wallet.bank

import com.tellarix.requestlib.BaseResponse
import com.tellarix.requestlib.newNet.api.NetworkApiInterface
import com.tellarix.requestlib.newNet.observer.BaseObserver
import com.me.lib_base.DWNetWorkApi
import com.me.lib_base.mvvm.MVVMBaseModel
import com.me.lib_common.bean.BankBean
import com.me.lib_common.bean.BaseListBean

class ZhifubaoBindM : MVVMBaseModel<ZhifubaoBindEntity>() {


    fun bindZhifubao(aliPayUserName: String) {
        val params = HashMap<String, Any>()
        params["alipay_user_name"] = aliPayUserName
        DWNetWorkApi.getService(NetworkApiInterface::class.java)
            .zhifubaoBind(putParams(params))
            .compose(DWNetWorkApi.getInstance().applySchedulers())
            .subscribe(object : BaseObserver<BaseResponse<Any>>() {
                override fun onSuccess(t: BaseResponse<Any>?) {
                    // A null response or null message becomes "". The activity treats "" as no
                    // message and keeps the screen open.
                    val msg = t?.msg ?: ""
                    loadSuccess(ZhifubaoBindEntity(msg = msg))
                }

                override fun onFailed(e: Throwable?) {
                    loadFail(e)
                }

            })

    }

    fun getBank(){
        val params = HashMap<String, Any>()
        // Fixed type filter sent with the bank query.
        params["type"] = "3"
        DWNetWorkApi.getService(NetworkApiInterface::class.java)
            .getBank(putParams(params))
            .compose(DWNetWorkApi.getInstance().applySchedulers())
            .subscribe(object : BaseObserver<BaseResponse<BaseListBean<BankBean>>>() {
                override fun onSuccess(listBaseResponse: BaseResponse<BaseListBean<BankBean>>) {
                    // This is an unchecked cast. A null list yields an entity whose bankBeans is
                    // null, and the activity then leaves the input unchanged.
                    val list: List<BankBean>? = listBaseResponse.content.list as List<BankBean>?
                    loadSuccess(ZhifubaoBindEntity(bankBeans = list))
                }

                override fun onFailed(e: Throwable) {
                    loadFail(e)
                }

            })
    }


}
