/*
 * Loads one page of balance detail entries, sending the current pageNum as "page". The view model
 * sets pageNum before each call. The result goes to the base model as the list plus a PagingResult
 * built from the row count and the page number.
 */
package com.me.module_mine.wallet;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_base.mvvm.PagingResult;
import com.me.lib_common.bean.BalanceDetailBean;
import com.me.lib_common.bean.BalanceDetailListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceDetailM extends MVVMBaseModel<List<BalanceDetailBean>> {

    /**
     * paged is passed straight to the base model; the view model passes true.
     */
    public BalanceDetailM(boolean paged) {
        super(paged);
    }

    public void balanceDetailList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .balanceDetailList(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<BalanceDetailListBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<BalanceDetailListBean> entity) {
                        List<BalanceDetailBean> content = entity.getContent().getList();
                        // The three flags are: no rows, first page, and a full page of at least 10
                        // rows. For 7 rows on page 2 they are false, false, false; for 10 rows on
                        // page 1 they are false, true, true.
                        loadSuccess(content, new PagingResult(
                                content == null || content.size() == 0,
                                pageNum == 1,
                                content != null && content.size() >= 10)
                        );
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        // A failure is reported as an empty page; a failed later page is stepped
                        // back, so the next load-more asks for it again.
                        loadFail(throwable, new PagingResult(true, pageNum == 1, false));
                        if (pageNum > 1) pageNum--;
                    }
                }));
    }
}
