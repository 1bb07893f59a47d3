/*
 * Shows one CityBean in the item_city_item_view layout through the binding's bean variable, while
 * taps come from the listener the adapter sets, since onRootClick does nothing.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemCityItemViewBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.CityBean;

public class CityItemView extends BaseItemView<ItemCityItemViewBinding, CityBean> {
    public CityItemView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_city_item_view;
    }

    @Override
    protected void setDataToView(CityBean data) {
        binding.setBean(data);
    }

    @Override
    protected void onRootClick() {

    }
}
