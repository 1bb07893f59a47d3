/*
 * Fetches one page of orders for a status and reports it to the base model together with paging
 * flags. pageNum is read from the base model when the request is built, so callers set it first.
 */
package com.me.module_mine.order;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_base.mvvm.PagingResult;
import com.me.lib_common.bean.OrderBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderM extends MVVMBaseModel<List<OrderBean>> {
    public OrderM(boolean pageToData) {
        super(pageToData);
    }

    public void orderList(int status){
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        // Requests 10 orders per page.
        map.put("page", pageNum);
        map.put("page_count", 10);
        DWNetWorkApi.getService(NetworkApiInterface.class).orderList(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<OrderBean>>>() {
            @Override
            protected void onSuccess(BaseResponse<List<OrderBean>> listBaseResponse) {
                List<OrderBean> list = listBaseResponse.getContent();
                // Flags passed are empty (a null or zero-size list), first page (pageNum is 1) and
                // more available (at least 10 items). For example, 10 items gives true for more,
                // and 7 gives false.
                boolean isEmpty = null == list || list.size() == 0;
                // a full page means more data may follow
                loadSuccess(listBaseResponse.getContent(), new PagingResult(isEmpty,
                        pageNum == 1, null != list && list.size() >= 10));
            }

            @Override
            protected void onFailed(Throwable e) {
                // On failure the page is reported as empty with no more data, while the first-page
                // flag still comes from pageNum.
                loadFail(e, new PagingResult(true, pageNum == 1, false));
            }
        }));
    }
}
