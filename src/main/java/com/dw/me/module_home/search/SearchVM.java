/*
 * View model for the search entry screen: a refresh loads the search history through SearchM, and
 * clearHistorySearch shows loading, then asks the model to clear it. Load more does nothing.
 */
package com.dw.me.module_home.search;

import android.app.Application;

import com.dw.me.module_home.bean.SearchEntity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;

public class SearchVM extends MVVMBaseViewModel<SearchM, SearchEntity> {
    public SearchVM(Application application) {
        super(application);
    }

    @Override
    protected SearchM createModel() {
        return new SearchM();
    }

    @Override
    public void onRefreshData() {
        model.searchRecord();
    }

    @Override
    public void onLoadMoreData() {

    }

    public void clearHistorySearch() {
        addLoading();
        model.clearHistory();
    }
}
