/*
 * Runs the two requests behind the list screen: fetching all addresses and deleting one by id.
 * Each success wraps the reply in a new AddressEntity with one field set, either the address list
 * or the raw response, and passes it to loadSuccess; errors go to loadFail. AddressManageActivity
 * branches on which field is non-null.
 */
package com.me.module_mine.address;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.AddressBean;
import com.me.module_mine.entity.AddressEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressManageM extends MVVMBaseModel<AddressEntity> {
    /**
     * No parameters are passed in. The content is the whole list, which the activity uses to
     * replace its rows, not to add to them.
     */
    public void addressList() {
        DWNetWorkApi.getService(NetworkApiInterface.class).addressList(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<AddressBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<AddressBean>> baseResponse) {
                        AddressEntity entity = new AddressEntity();
                        entity.setAddressBeans(baseResponse.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));

    }

    /**
     * The response is passed on without reading its content; the activity only checks that it is
     * non-null.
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
