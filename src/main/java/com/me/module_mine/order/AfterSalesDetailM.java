/*
 * Fetches one after-sales record by id through the afterSalesDetail network call. The call runs
 * through the schedulers from applySchedulers. On success the response content is passed to
 * loadSuccess, and any error is passed to loadFail, which is how the base model reports the
 * outcome upward.
 */
package com.me.module_mine.order;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.AfterSalesBean;

import java.util.HashMap;
import java.util.Map;

public class AfterSalesDetailM extends MVVMBaseModel<AfterSalesBean> {


    public void afterSalesDetail(String shouhou_id) {
        Map<String, Object> map = new HashMap<>();
        // The server parameter is named id; the view model passes the activity's order_id here.
        map.put("id", shouhou_id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .afterSalesDetail(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<AfterSalesBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<AfterSalesBean> res) {
                        // Only the content is forwarded, and the rest of the response is dropped.
                        loadSuccess(res.getContent());
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                }));
    }

}
