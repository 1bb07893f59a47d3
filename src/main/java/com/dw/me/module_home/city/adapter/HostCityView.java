/*
 * Reuses the item_head_city layout to show one four-column grid of the given DistrictBean list
 * through a single HisAdapter. Taps are forwarded to the optional SetCityNameListener.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemHeadCityBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.DistrictBean;

import java.util.List;

public class HostCityView extends BaseItemView<ItemHeadCityBinding, List<DistrictBean>> {

    private SetCityNameListener setCityNameListener;

    public HostCityView(Context context) {
        super(context);
    }

    public HostCityView(Context context, SetCityNameListener setCityNameListener) {
        super(context);
        this.setCityNameListener = setCityNameListener;
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_head_city;
    }

    @Override
    protected void setDataToView(List<DistrictBean> data) {
        // tvHis is hidden and then shown again within the same call, so it ends up visible after
        // every bind; the second grid in the layout is never set here.
        binding.tvHis.setVisibility(View.GONE);
        binding.tvLocationHis.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Unlike CityHeadView, the list is used as given and is not split by isHost().
        HisAdapter locationAdapter = new HisAdapter(context, data, setCityNameListener);
        locationAdapter.setShowEmpty(false);
        binding.tvLocationHis.setAdapter(locationAdapter);
        binding.tvHis.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRootClick() {

    }


}
