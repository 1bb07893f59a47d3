/*
 * Shows search results as CityView rows and supplies SearchCityEmptyView as the empty view. A
 * tapped row's district name and id go to the SetCityNameListener.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dw.me.module_home.city.CityVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.DistrictBean;

public class SearchCityAdapter extends StickyHeaderRvAdapter<DistrictBean, CityVM> {

    private SetCityNameListener setCityNameListener;

    public SearchCityAdapter(Context context, SetCityNameListener setCityNameListener) {
        // Starts with no data list, so results must be supplied later through the base class's
        // data setter.
        super(context);
        this.setCityNameListener = setCityNameListener;
    }

    @Override
    public BaseItemView getEmptyView() {
        return new SearchCityEmptyView(context);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new CityView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, DistrictBean item, int position) {
        super.convert(holder, item, position);
        holder.iItemView.setActionListener(() -> {
            // Skips null items; otherwise reports getDistrict() as the name and getDistrict_id()
            // as the code.
            if (null != item) {
                setCityNameListener.setCityName(item.getDistrict(), item.getDistrict_id());
            }
        });
    }
}
