/*
 * Model for the search suggestion screen, issuing two requests: one fetches the search records and
 * one clears the history. Each success wraps its result in a new SearchEntity and passes it to
 * loadSuccess, so observers tell them apart by which field is set: searchBean for records,
 * baseResponse for a clear. Failures from either request go to loadFail.
 */
package com.dw.me.module_home.search;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.dw.me.module_home.bean.SearchEntity;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.SearchBean;

public class SearchM extends MVVMBaseModel<SearchEntity> {


    /**
     * putParams(null) supplies the request parameters with no extra entries added here.
     */
    public void searchRecord() {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .searchRecord(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<SearchBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<SearchBean> t) {
                        SearchEntity entity = new SearchEntity();
                        // A null content yields an entity without a bean, which SearchFragment
                        // skips.
                        entity.setSearchBean(t.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable t) {
                        loadFail(t);
                    }
                }));
    }

    public void clearHistory(){
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .clearHistorySearch(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse t) {
                        SearchEntity entity = new SearchEntity();
                        // Only baseResponse is set, which marks this entity as a clear result for
                        // SearchFragment.
                        entity.setBaseResponse(t);
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable t) {
                        loadFail(t);
                    }
                }));
    }
}
