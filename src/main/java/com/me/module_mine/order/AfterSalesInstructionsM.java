/*
 * Submits an after-sales record id with its return tracking number, and with the carrier name when
 * one is given, through the jh_shouhou network call. Success hands the response content to
 * loadSuccess and failure hands the error to loadFail.
 */
package com.me.module_mine.order;

import android.text.TextUtils;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;

import java.util.HashMap;
import java.util.Map;

public class AfterSalesInstructionsM extends MVVMBaseModel<String> {

    public void jh_shouhou(String id, String shouhou_wuliu_name, String shouhou_wuliu_no) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (!TextUtils.isEmpty(shouhou_wuliu_name)) {//物流名称为空时不提交
            map.put("shouhou_wuliu_name", shouhou_wuliu_name);
        }
        // The tracking number is always sent, even if empty; the activity blocks empty input
        // before this is called.
        map.put("shouhou_wuliu_no", shouhou_wuliu_no);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .jh_shouhou(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> res) {
                        loadSuccess(res.getContent());
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                }));
    }

}
