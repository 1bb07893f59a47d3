/*
 * Holds the ids of the goods being exchanged and forwards requests to ConfirmOrderM.
 * showLoadingToData starts the address load. getJcAddress and exchangeIntegral add a loading state
 * before their calls. ConfirmOrderActivity fills the public id fields from the checked stock entry
 * before any of these are used.
 */
package com.me.module_mine;

import android.app.Application;
import android.text.TextUtils;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.entity.ConfirmOrderEntity;

import java.util.HashMap;
import java.util.Map;

public class ConfirmOrderVM extends MVVMBaseViewModel<ConfirmOrderM, ConfirmOrderEntity> {

    /**
     * Set from the intent goods in ConfirmOrderActivity.init; null if that never runs.
     */
    public String goods_id;
    public String goods_spec_one_id;
    public String goods_spec_two_id;
    public String goods_integral_id;

    public ConfirmOrderVM(Application application) {
        super(application);
    }

    @Override
    protected ConfirmOrderM createModel() {
        return new ConfirmOrderM();
    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();

        // Loads the address list, which may chain the address check for the chosen default.
        model.addressList(goods_id);
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }


    public void getJcAddress(String city_id) {
        // Shows loading before the address check for the newly chosen city.
        addLoading();
        model.getJcAddress(goods_id,city_id);
    }

    public void exchangeIntegral(int goods_num,String phone,String name,String address) {
        addLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("goods_integral_id", goods_integral_id);
        // Spec ids are sent only when non-empty, so goods without specs omit these keys instead of
        // sending blank values.
        if (!TextUtils.isEmpty(goods_spec_one_id)){
            map.put("goods_spec_one_id", goods_spec_one_id);
        }
        if (!TextUtils.isEmpty(goods_spec_two_id)){
            map.put("goods_spec_two_id", goods_spec_two_id);
        }
        map.put("goods_num", goods_num);
        map.put("phone", phone);
        map.put("name", name);
        map.put("address", address);

        model.exchangeIntegral(map);
    }
}
