/*
 * Runs the three requests behind the add/edit screen: save, the region tree, and delete. Each
 * success wraps the reply in a new AddressEntity with exactly one field set and passes it to
 * loadSuccess; errors go to loadFail. The activity tells the results apart only by which field is
 * non-null, so each entity must keep setting just one of cityBeans or baseResponse.
 */
package com.me.module_mine.address;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.CityBean;
import com.me.module_mine.entity.AddressEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddOrEditM extends MVVMBaseModel<AddressEntity> {

    /**
     * The map is built by AddOrEditVM.addAddress and passed through putParams. The same call
     * serves create and update, which differ only in whether "id" is present.
     */
    public void addAddress(Map<String, Object> map) {
        DWNetWorkApi.getService(NetworkApiInterface.class).addAddress(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        AddressEntity entity = new AddressEntity();
                        entity.setBaseResponse(baseResponse);
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));

    }

    /**
     * No parameters are passed in. The content list is the province tree that onListItemInserted
     * stores and searches.
     */
    public void getCity() {
        DWNetWorkApi.getService(NetworkApiInterface.class).getCity(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<CityBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<CityBean>> baseResponse) {
                        AddressEntity entity = new AddressEntity();
                        entity.setCityBeans(baseResponse.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));

    }

    /**
     * Sends only the id. Success yields a response-only entity, which the activity reports as a
     * delete because status is 1 at that point.
     */
    public void deleteAddress(String id){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        DWNetWorkApi.getService(NetworkApiInterface.class).deleteAddress(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        AddressEntity entity = new AddressEntity();
                        entity.setBaseResponse(baseResponse);
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }
}
