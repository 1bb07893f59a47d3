/*
 * Fetches one page of the user's points log, 10 rows at a time, for the given status, and reports
 * it together with paging flags.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_base.mvvm.PagingResult;
import com.me.lib_common.bean.IntegralOrderBean;
import com.me.lib_common.bean.IntegralOrderPageEntity;

import java.util.List;

public class IntegralDetailM extends MVVMBaseModel<List<IntegralOrderBean>> {

    public IntegralDetailM(boolean enableErrorMutableLiveData) {
        super(enableErrorMutableLiveData);
    }

    public void getMyScoreList(String status) {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getMyScoreList(putParams(null), pageNum, 10, status)
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<IntegralOrderPageEntity>>() {
                    @Override
                    protected void onSuccess(BaseResponse<IntegralOrderPageEntity> response) {
                        // getContent must not be null, while a null log list is reported below as
                        // an empty page.
                        List<IntegralOrderBean> integralOrderBeans = response.getContent().getIncomeScoreLogList();
                        // The first flag marks an empty page, the second page 1, and the third is
                        // true only for a full 10 rows: 7 rows on page 2 give false, false, false;
                        // 10 rows on page 1 give false, true, true.
                        loadSuccess(integralOrderBeans, new PagingResult(integralOrderBeans == null || integralOrderBeans.size() == 0, pageNum == 1, integralOrderBeans == null ? false : integralOrderBeans.size() >= 10));
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e, new PagingResult(true, pageNum == 1, false));
                        // A failed page 2 or later is stepped back so the next load-more asks for
                        // it again.
                        if (pageNum > 1) pageNum--;
                    }
                }));
    }
}
