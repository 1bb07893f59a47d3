/*
 * Adapts SearchResultM to the list page's refresh and load-more calls, holding the keyword and
 * type that each search request sends.
 */
package com.dw.me.module_home.search;

import android.app.Application;

import com.dw.me.module_home.bean.SearchResultEntity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.Map;

public class SearchResultVM extends MVVMBaseViewModel<SearchResultM, SearchResultEntity> {
    public String name;
    public String type;

    public SearchResultVM(Application application) {
        super(application);
    }

    @Override
    protected SearchResultM createModel() {
        return new SearchResultM();
    }

    @Override
    public void onRefreshData() {
        // Refresh and first load both restart at page 1 with search mode on. So a screen that had
        // fallen back to the user-like list searches again.
        model.pageNum = 1;
        model.hasNextPage = true;
        model.searchResult(name,type);
    }

    @Override
    public void onLoadMoreData() {
        // The page is raised before the choice is made, so after the fallback the user-like list
        // continues at page 2. A failed user-like call lowers it again.
        model.pageNum++;
        if (model.hasNextPage) {
            model.searchResult(name,type);
        } else {
            model.searchUserLike();
        }
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
        model.pageNum = 1;
        model.hasNextPage = true;
        model.searchResult(name, type);
    }

    public void goodsDetails(String goods_id){
        model.goodsDetails(goods_id);
    }

    public void add_buy_car(Map<String, Object> params) {
        addLoading();
        model.add_buy_car(params);
    }

    public void getSpecInfo(GoodsDetailBean bean) {
        model.getSpecInfo(bean);
    }
}
