/*
 * Loads one page of subsidy entries per call, sending the current pageNum as "page", and passes
 * the response content to loadSuccess unchanged. On failure it reports the error and lowers
 * pageNum by one when it is above 1. For example, a failed page 3 leaves pageNum at 2, while a
 * failed page 1 leaves it at 1.
 */
package com.me.module_mine.wallet.collaborate

import com.tellarix.requestlib.BaseResponse
import com.tellarix.requestlib.newNet.api.NetworkApiInterface
import com.tellarix.requestlib.newNet.observer.BaseObserver
import com.me.lib_base.DWNetWorkApi
import com.me.lib_base.mvvm.MVVMBaseModel
import com.me.lib_common.bean.BaseListBean
import com.me.lib_common.bean.CollaborateBean

class CollaborateM : MVVMBaseModel<BaseListBean<CollaborateBean>>() {
    fun getSubsidyList(){
        val map = mutableMapOf<String, Any>()
        map["page"] = pageNum
        DWNetWorkApi.getService(NetworkApiInterface::class.java)
            .getSubsidyList(putParams(map))
            .compose(DWNetWorkApi.getInstance().applySchedulers())
            .subscribe(object : BaseObserver<BaseResponse<BaseListBean<CollaborateBean>>>(){
                override fun onSuccess(t: BaseResponse<BaseListBean<CollaborateBean>>) {
                    loadSuccess(t.content)
                }

                override fun onFailed(e: Throwable?) {
                    loadFail(e)
                    if (pageNum > 1) pageNum--
                }

            })
    }
}
