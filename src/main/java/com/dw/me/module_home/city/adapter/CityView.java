/*
 * Shows one DistrictBean row from the item_city layout through its bean binding variable;
 * CityAdapter and SearchCityAdapter both use it and attach tap handling themselves.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemCityBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.DistrictBean;

public class CityView extends BaseItemView<ItemCityBinding, DistrictBean> {

    public CityView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_city;
    }

    @Override
    protected void setDataToView(DistrictBean data) {
        binding.setBean(data);
    }

    @Override
    protected void onRootClick() {

    }
}
