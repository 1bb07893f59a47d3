/*
 * Fetches the spec rows for one goods item and a first-level spec id. The returned list itself
 * goes to loadSuccess, without an entity wrapper, and any failure goes to loadFail.
 */
package com.dw.me.module_home.dialog;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsSpecM extends MVVMBaseModel<List<GoodsDetailBean.GoodsBean>> {

    public void getSpecInfo(String goods_id,String goods_spec_one_id){
        Map<String,Object> map = new HashMap<>();
        map.put("goods_id",goods_id);
        map.put("goods_spec_one_id",goods_spec_one_id);
        // type is put as the string "0" here, while GoodsBuyM puts the integer 0 for the same
        // endpoint.
        map.put("type","0");
        DWNetWorkApi.getService(NetworkApiInterface.class).getSpecInfo(putParams(map)).compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
            @Override
            protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> value) {
                loadSuccess(value.getContent());
            }

            @Override
            protected void onFailed(Throwable t) {
                loadFail(t);
            }
        }));
    }

}
