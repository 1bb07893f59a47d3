/*
 * Holds the exchange records shown by the list and turns refresh, load-more and order actions into
 * model calls. Paging works by setting model.pageNum before each exchangeLog: 1 for the first load
 * and for refresh, one more for load-more.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import android.app.Application;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.ExchangeRecordBean;
import com.me.lib_common.bean.ExchangeRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordVM extends MVVMBaseViewModel<ExchangeRecordM, ExchangeRecordEntity> {

    /**
     * Cleared and filled by ExchangeRecordActivity and given to its adapter; nothing in this class
     * changes it.
     */
    public List<ExchangeRecordBean> exchangeRecordBeans = new ArrayList<>();

    public ExchangeRecordVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected ExchangeRecordM createModel() {
        return new ExchangeRecordM();
    }

    @Override
    public void onRefreshData() {
        model.pageNum = 1;
        model.exchangeLog();
    }

    @Override
    public void onLoadMoreData() {
        model.pageNum++;
        model.exchangeLog();
    }

    @Override
    public void showLoadingToData() {
        // The base loading step runs before the first page is requested.
        super.showLoadingToData();
        model.pageNum = 1;
        model.exchangeLog();
    }

    public void logistics(String id){
        addLoading();
        model.logistics(id);
    }

    public void enterOrder(String id){
        addLoading();
        model.enterOrder(id);
    }

    public void tx_fahuo(String id){
        addLoading();
        model.tx_fahuo(id);
    }
}
