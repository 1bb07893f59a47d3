/*
 * Holds the chosen region and the default flag between screen events and builds the save request
 * from them. Each request first calls addLoading and then hands off to AddOrEditM.
 */
package com.me.module_mine.address;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.entity.AddressEntity;

import java.util.HashMap;
import java.util.Map;

public class AddOrEditVM extends MVVMBaseViewModel<AddOrEditM, AddressEntity> {
    /**
     * Set by AddOrEditActivity.init from an existing address and by setArea from the picker. An
     * empty pro_id means no region is chosen yet, and the picker then isn't pre-positioned.
     */
    public String pro_id;
    public String pro_name;
    public String city_id;
    public String city_name;
    public String area_id;
    public String area_name;
    public boolean is_default;

    public AddOrEditVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void onRefreshData() {
        // On this screen a refresh loads the region tree, not an address list.
        addLoading();
        model.getCity();
    }

    @Override
    protected AddOrEditM createModel() {
        return new AddOrEditM();
    }

    /**
     * Builds the request body: "id" only when non-empty (editing), and is_default sent as 1 or 0
     * instead of a boolean.
     */
    public void addAddress(String id, String detail, String name, String phone) {
        addLoading();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("pro_id", pro_id);
        map.put("pro_name", pro_name);
        map.put("city_id", city_id);
        map.put("city_name", city_name);
        map.put("area_id", area_id);
        map.put("area_name", area_name);
        map.put("address", detail);
        map.put("is_default", is_default ? 1 : 0);
        map.put("name", name);
        map.put("phone", phone);
        model.addAddress(map);
    }

    public void deleteAddress(String id) {
        addLoading();
        model.deleteAddress(id);
    }
}
