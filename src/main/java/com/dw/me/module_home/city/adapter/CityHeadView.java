/*
 * Builds a header that splits a DistrictBean list into two four-column grids, each backed by its
 * own HisAdapter. Both adapters share one SetCityNameListener, so a tap in either grid reports
 * that district's name and id.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemHeadCityBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.DistrictBean;

import java.util.ArrayList;
import java.util.List;

public class CityHeadView extends BaseItemView<ItemHeadCityBinding, List<DistrictBean>> {

    /**
     * Stays null when the one-argument constructor is used; HisAdapter then ignores taps because
     * it checks the listener for null.
     */
    private SetCityNameListener setCityNameListener;

    public CityHeadView(Context context) {
        super(context);
    }

    public CityHeadView(Context context, SetCityNameListener setCityNameListener) {
        super(context);
        this.setCityNameListener = setCityNameListener;
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_head_city;
    }

    @Override
    protected void setDataToView(List<DistrictBean> data) {
        // Split entries into location/history and hot cities
        List<DistrictBean> mHisData = new ArrayList<>();
        List<DistrictBean> mHostData = new ArrayList<>();
        // Reads the base class's dataBean field rather than the data parameter, and a null or
        // empty list leaves both grids empty. Entries whose isHost() is true go to the second grid
        // and all others to the first, keeping their order.
        if (null != dataBean && dataBean.size() > 0) {
            for (DistrictBean bean : dataBean) {
                if (bean.isHost()) {
                    mHostData.add(bean);
                } else {
                    mHisData.add(bean);
                }
            }
        }
        // New layout managers and adapters are created on every bind, replacing the ones from the
        // previous bind.
        binding.tvLocationHis.setLayoutManager(new GridLayoutManager(getContext(), 4));
        HisAdapter locationAdapter = new HisAdapter(context, mHisData, setCityNameListener);
        locationAdapter.setShowEmpty(false);
        binding.tvLocationHis.setAdapter(locationAdapter);

        binding.tvLocationHost.setLayoutManager(new GridLayoutManager(getContext(), 4));
        HisAdapter hostAdapter = new HisAdapter(context, mHostData, setCityNameListener);
        hostAdapter.setShowEmpty(false);
        binding.tvLocationHost.setAdapter(hostAdapter);
        binding.tvHis.setText("定位/历史");
        binding.tvHost.setText("热门城市");
    }

    @Override
    protected void onRootClick() {

    }

}
