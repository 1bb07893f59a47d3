/*
 * Draws the sticky section header for CityAdapter by binding the DistrictBean for that group to
 * the item_city_stick layout, with no click behavior of its own.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemCityStickBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.DistrictBean;

public class CityStickView extends BaseItemView<ItemCityStickBinding, DistrictBean> {

    public CityStickView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_city_stick;
    }

    @Override
    protected void setDataToView(DistrictBean data) {
        binding.setBean(data);
    }

    @Override
    protected void onRootClick() {

    }

}
