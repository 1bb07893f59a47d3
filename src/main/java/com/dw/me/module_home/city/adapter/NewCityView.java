/*
 * Renders one CityBean group by handing the bean to the binding and filling a four-column inner
 * grid with its getData() list. The grid uses a new CityItemAdapter that receives this view's
 * SetCityNameListener, so taps on any city cell are reported straight to it.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemNewCityBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.CityBean;

public class NewCityView extends BaseItemView<ItemNewCityBinding, CityBean> {

    private final SetCityNameListener setCityNameListener;

    public NewCityView(Context context, SetCityNameListener setCityNameListener) {
        super(context);
        this.setCityNameListener = setCityNameListener;
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_new_city;
    }

    @Override
    protected void setDataToView(CityBean data) {
        binding.setBean(data);

        binding.rvCity.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // A fresh adapter is built on each bind, so a recycled view shows only the latest group's
        // cities.
        CityItemAdapter cityItemAdapter = new CityItemAdapter(getContext(), data.getData(), setCityNameListener);
        binding.rvCity.setAdapter(cityItemAdapter);
    }

    @Override
    protected void onRootClick() {

    }

}
