/*
 * Requests one page of the exchange log for the current pageNum, which RedRecordVM sets before
 * each call. It reports the rows together with a PagingResult built from that page. Ten rows are
 * asked for per page, the size RedRecordActivity assumes when it works out where a later page's
 * rows start.
 */
package com.me.module_mine.red;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_base.mvvm.PagingResult;
import com.me.lib_common.bean.ListResponse;
import com.me.lib_common.bean.RedRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedRecordM extends MVVMBaseModel<List<RedRecordBean>> {
    RedRecordM(boolean open) {
        super(open);
    }

    public void redRecordList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("pagesize", 10);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .redLog(super.putParams(map))
                .compose(DWNetWorkApi.getInstance()
                        .applySchedulers(new BaseObserver<BaseResponse<ListResponse<RedRecordBean>>>() {
                            @Override
                            protected void onSuccess(BaseResponse<ListResponse<RedRecordBean>> baseResponse) {
                                List<RedRecordBean> list = baseResponse.getContent().getRedLogList();
                                // PagingResult gets three flags: whether the page is null or
                                // empty, whether it is page 1, and whether any rows came back. For
                                // example, an empty third page gives true, false, false.
                                loadSuccess(list,new PagingResult(list == null || list.size() == 0, pageNum == 1 ,list!= null && list.size() > 0));
                            }

                            @Override
                            protected void onFailed(Throwable throwable) {
                                // A failure is reported as an empty page; a failed later page is
                                // stepped back, so the next load-more asks for it again.
                                loadFail(throwable,new PagingResult(true,pageNum == 1,false));
                                if (pageNum > 1) pageNum--;
                            }
                        }));
    }
}
