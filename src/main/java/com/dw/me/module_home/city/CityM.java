/*
 * Network model for the city picker. Each request method builds its parameter map, calls
 * NetworkApiInterface through DWNetWorkApi with the shared schedulers, and wraps the response
 * content in a new DistrictEntity with exactly one list set before passing it to loadSuccess.
 * Errors go to loadFail. CityVM fires getHost and getCity one after the other, so their results
 * arrive separately and in whichever order the server answers. The activity tells them apart by
 * which list is non-null.
 */
package com.dw.me.module_home.city;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.dw.me.module_home.bean.DistrictEntity;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.CityBean;
import com.me.lib_common.bean.DistrictBean;
import com.me.lib_common.bean.InitialBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityM extends MVVMBaseModel<DistrictEntity> {

    public void getInitial() {
        Map<String, Object> param = new HashMap<>();
        // isHost "0" asks for the non-host initial groups, while getHost sends "1".
        param.put("isHost", "0");
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getInitial(param)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<InitialBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<InitialBean>> response) {
                        DistrictEntity districtEntity = new DistrictEntity();
                        // A null content list passes through unchanged; the activity's null checks
                        // then skip that result.
                        List<InitialBean> list = response.getContent();
                        districtEntity.setInitialBeans(list);
                        loadSuccess(districtEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    public void getHost() {
        Map<String, Object> param = new HashMap<>();
        param.put("isHost", "1");
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getHost(param)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<DistrictBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<DistrictBean>> response) {
                        DistrictEntity districtEntity = new DistrictEntity();
                        List<DistrictBean> list = response.getContent();
                        districtEntity.setHostDistrictBeans(list);
                        loadSuccess(districtEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    public void getDistrict(String name) {
        Map<String, Object> param = new HashMap<>();
        // Searches by the typed name, limited by isHost "0" to non-host districts.
        param.put("district", name);
        param.put("isHost", "0");
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getDistrict(param)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<DistrictBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<DistrictBean>> response) {
                        DistrictEntity districtEntity = new DistrictEntity();
                        List<DistrictBean> list = response.getContent();
                        districtEntity.setDistrictBeans(list);
                        loadSuccess(districtEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    public void getCity() {
        // Takes its parameters from putParams(null) instead of building a map here.
        Map<String, Object> param = putParams(null);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getCity(param)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<CityBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<CityBean>> response) {
                        DistrictEntity districtEntity = new DistrictEntity();
                        List<CityBean> list = response.getContent();
                        districtEntity.setCityBeans(list);
                        loadSuccess(districtEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }
}
