package com.me.module_mine.wallet;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_base.mvvm.PagingResult;
import com.me.lib_common.bean.BaseListBean;
import com.me.lib_common.bean.ConsumptionReturnBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumptionToBeReturnedM extends MVVMBaseModel<List<ConsumptionReturnBean>> {

    public ConsumptionToBeReturnedM(boolean paged) {
        super(paged);
    }

    /**
     * Fetches orders with status WAIT; the page number goes with the public parameters of this
     * paging model.
     */
    public void getOrderDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("status", "WAIT");
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getOrderDetail(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<BaseListBean<ConsumptionReturnBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<BaseListBean<ConsumptionReturnBean>> entity) {
                        List<ConsumptionReturnBean> content = entity.getContent().getDetailList();
                        // More is reported only when at least 10 rows arrive.
                        loadSuccess(content, new PagingResult(
                                content == null || content.size() == 0,
                                pageNum == 1,
                                content != null && content.size() >= 10)
                        );
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        // A failure is reported as empty with no more pages, so the loading and the
                        // refresh layout end; a failed later page is stepped back.
                        loadFail(throwable, new PagingResult(true, pageNum == 1, false));
                        if (pageNum > 1) pageNum--;
                    }
                });
    }
}
