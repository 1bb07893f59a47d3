/*
 * Loads one page of VIP log entries, ten per page, for the current pageNum. Each outcome is
 * reported with a PagingResult built from three flags.
 */
package com.me.module_mine.vip;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_base.mvvm.PagingResult;
import com.me.lib_common.bean.VIPRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VIPRecordM extends MVVMBaseModel<List<VIPRecordBean.VipLogListBean>> {
    public VIPRecordM(boolean store) {
        super(store);
    }

    public void getVIPRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        // The page size is sent as the string "10". The full-page check in onSuccess and
        // VIPRecordActivity's start index both assume this same ten.
        params.put("pagesize", "10");
        BaseObserver<BaseResponse<VIPRecordBean>> observer = new BaseObserver<BaseResponse<VIPRecordBean>>() {
            @Override
            protected void onSuccess(BaseResponse<VIPRecordBean> data) {
                List<VIPRecordBean.VipLogListBean> dataList = data.getContent().getVipLogList();
                // The first flag is true for a null or empty list, the second is true on page 1,
                // and the third is true when at least ten items came back. Example: 7 items on
                // page 2 give (false, false, false), and 10 items on page 1 give (false, true,
                // true).
                loadSuccess(dataList,new PagingResult(dataList == null || dataList.size() == 0, pageNum == 1, dataList != null && dataList.size() >= 10));
            }

            @Override
            protected void onFailed(Throwable e) {
                // A failure counts as empty and is a refresh only when it happens on page 1; a
                // failed later page is stepped back for the next load-more.
                loadFail(e,new PagingResult(true, pageNum == 1, false));
                if (pageNum > 1) pageNum--;
            }
        };
        DWNetWorkApi.getService(NetworkApiInterface.class).getVIPLog(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(observer));
    }
}
