/*
 * Sends the exchange-record requests and wraps each reply for ExchangeRecordActivity. Every
 * success builds one ExchangeRecordEntity whose type string is the key the activity switches on,
 * then hands it to loadSuccess; every failure goes to loadFail. Only exchangeLog is paged: it
 * sends the pageNum that the view model sets before each call, and steps it back when a later page
 * fails.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_base.mvvm.PagingResult;
import com.me.lib_common.bean.ExchangeRecordBean;
import com.me.lib_common.bean.ExchangeRecordEntity;
import com.me.lib_common.bean.WuLiuBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeRecordM extends MVVMBaseModel<ExchangeRecordEntity> {

    public void exchangeLog() {
        // Requests page pageNum; no PagingResult is passed on success, so the activity ends paging
        // itself by counting fewer than 10 rows.
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .exchangeLog(putParams(null), pageNum)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<ExchangeRecordBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ExchangeRecordBean>> response) {
                        ExchangeRecordEntity exchangeRecordEntity = new ExchangeRecordEntity();
                        exchangeRecordEntity.setType("exchangeRecord");
                        // The content may be null or empty; the activity then leaves its list as
                        // it was.
                        exchangeRecordEntity.setExchangeRecordBeans(response.getContent());
                        loadSuccess(exchangeRecordEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // The failure result marks the page as empty and reports whether it was the
                        // first page; a failed later page is stepped back for the next load-more.
                        loadFail(e, new PagingResult(true, pageNum == 1, false));
                        // For example, if page 3 fails, pageNum goes back to 2 and the next
                        // load-more requests 3 again; a failed page 1 stays at 1.
                        if (pageNum > 1) pageNum--;
                    }
                });
    }

    public void logistics(String id) {
        Map<String, Object> params = new HashMap<>();
        // This request sends the record under the key id, while the two order actions below send
        // order_id.
        params.put("id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .logistics(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<WuLiuBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<WuLiuBean> response) {
                        ExchangeRecordEntity wuLiuBeanEntity = new ExchangeRecordEntity();
                        wuLiuBeanEntity.setType("wuliu");
                        // Only the content is carried over; the activity shows nothing when it is
                        // null.
                        wuLiuBeanEntity.setWuLiuBean(response.getContent());
                        loadSuccess(wuLiuBeanEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // No paging result is given because this request does not use pageNum.
                        loadFail(e);
                    }
                });
    }

    public void enterOrder(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .enterOrder(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ExchangeRecordEntity exchangeRecordEntity = new ExchangeRecordEntity();
                        // The reply body is not read; the type alone makes the activity reload its
                        // list.
                        exchangeRecordEntity.setType("querenshouhuo");
                        loadSuccess(exchangeRecordEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    public void tx_fahuo(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .tx_fahuo(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ExchangeRecordEntity exchangeRecordEntity = new ExchangeRecordEntity();
                        // As with enterOrder, only the type goes back, and the activity answers it
                        // without reloading.
                        exchangeRecordEntity.setType("tx_fahuo");
                        loadSuccess(exchangeRecordEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }
}
