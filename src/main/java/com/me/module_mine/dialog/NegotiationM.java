/*
 * Sends one request for a list of NegotiationBean records and hands the result to the base model's
 * loadSuccess or loadFail.
 */
package com.me.module_mine.dialog;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.NegotiationBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NegotiationM extends MVVMBaseModel<List<NegotiationBean>> {

    public void xsls_shouhou(String id) {
        Map<String, Object> map = new HashMap<>();
        // The order id goes under the "id" key, and putParams builds the final parameters from
        // this map.
        map.put("id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .xsls_shouhou(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<NegotiationBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<NegotiationBean>> content) {
                        // Only the content payload reaches loadSuccess; the other fields of
                        // BaseResponse stop here.
                        loadSuccess(content.getContent());
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                }));
    }
}
