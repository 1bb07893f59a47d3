/*
 * Issues the search screen's network requests and wraps each reply in a SearchResultEntity that is
 * handed to loadSuccess; errors go to loadFail. Paging is shared state: pageNum from the base
 * model and hasNextPage here decide which page is requested. Keyword search is paged first. Once a
 * page comes back with fewer than 10 items, or a search call fails, the model resets pageNum to 1
 * and switches to the user-like list, which later load-more calls keep paging. The detail, spec
 * and add-to-cart calls use the same entity type, and each fills a different field.
 */
package com.dw.me.module_home.search;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.dw.me.module_home.bean.SearchResultEntity;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultM extends MVVMBaseModel<SearchResultEntity> {
    /**
     * True while keyword search may still have more pages. Each search reply sets it, and the view
     * model reads it to choose between searchResult and searchUserLike on load more. It starts
     * true so the first request is a search.
     */
    public boolean hasNextPage = true;

    public void searchResult(String name, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("type", type);
        params.put("page", pageNum);
        // This page size of 10 must match the >= 10 check in onSuccess, which treats a full page
        // as a sign that more may follow.
        params.put("pagesize", 10);
        DWNetWorkApi.getService(NetworkApiInterface.class).searchResult(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodsBean>> result) {
                        List<GoodsBean> list = result.getContent();
                        SearchResultEntity entity = new SearchResultEntity();
                        entity.setGoods(list);
                        loadSuccess(entity);
                        // A null list, or one shorter than the page size, ends the search. With
                        // pagesize 10, a page of 10 keeps hasNextPage true and a page of 7 sets it
                        // false.
                        hasNextPage = list != null && list.size() >= 10;
                        // Once search results run out, continue with the "you may like" list
                        if (!hasNextPage) {
                            // The user-like list starts from its own first page, so the search
                            // page number is dropped before the request.
                            pageNum = 1;
                            searchUserLike();
                        }
                    }

                    @Override
                    protected void onFailed(Throwable error) {
                        loadFail(error);
                        // A failed search is treated like an exhausted one, so the screen still
                        // gets the user-like list.
                        hasNextPage = false;
                        pageNum = 1;
                        searchUserLike();
                    }
                }));
    }

    public void searchUserLike() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("pagesize", 10);
        DWNetWorkApi.getService(NetworkApiInterface.class).searchUserLike(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodsBean>> result) {
                        List<GoodsBean> list = result.getContent();
                        SearchResultEntity entity = new SearchResultEntity();
                        entity.setGoods(list);
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable error) {
                        loadFail(error);
                        // Steps back the page number that load more raised before this call, so a
                        // retry asks for the same page. Page 1 is never lowered to 0.
                        if (pageNum > 1) pageNum--;
                    }
                }));
    }

    public void goodsDetails(String goodsId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("goods_id", goodsId);
        DWNetWorkApi.getService(NetworkApiInterface.class).goods_details(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> result) {
                        SearchResultEntity entity = new SearchResultEntity();
                        entity.setGoodsDetailBean(result.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable error) {
                        loadFail(error);
                    }
                }));
    }

    /**
     * Needs a goods detail with a non-null goods; the id of the first entry in goods_spec_one is
     * sent when there is one.
     */
    public void getSpecInfo(GoodsDetailBean goodsDetailBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        params.put("goods_id", goodsDetailBean.getGoods().getId());
        if (goodsDetailBean.getGoods_spec_one() != null && !goodsDetailBean.getGoods_spec_one().isEmpty()) {
            params.put("goods_spec_one_id", goodsDetailBean.getGoods_spec_one().get(0).getId());
        }
        DWNetWorkApi.getService(NetworkApiInterface.class).getSpecInfo(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> result) {
                        SearchResultEntity entity = new SearchResultEntity();
                        entity.setGoodsBeans(result.getContent());
                        // The captured input bean is returned along with the spec list, so the
                        // receiver gets both in one entity.
                        entity.setGoodsDetailBean(goodsDetailBean);
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable error) {
                        loadFail(error);
                    }
                }));
    }

    public void add_buy_car(Map<String, Object> params) {
        DWNetWorkApi.getService(NetworkApiInterface.class).add_buy_car(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse result) {
                        SearchResultEntity entity = new SearchResultEntity();
                        // TextUtils.isEmpty is true for null as well as empty content, so either
                        // one falls back to the fixed success text.
                        entity.setMsg(TextUtils.isEmpty((String) result.getContent()) ? "加购成功" : (String) result.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable error) {
                        loadFail(error);
                    }
                });
    }
}
