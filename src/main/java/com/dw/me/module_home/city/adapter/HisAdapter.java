/*
 * Feeds DistrictBean entries into HisView cells for the grids in CityHeadView and HostCityView. On
 * a tap it sends the entry's district name and district id to the SetCityNameListener passed in.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dw.me.module_home.city.CityVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.IItemViewActionListener;
import com.me.lib_common.bean.DistrictBean;

import java.util.List;

public class HisAdapter extends StickyHeaderRvAdapter<DistrictBean, CityVM> {

    /**
     * May be null when the owning view was built with its one-argument constructor.
     */
    private SetCityNameListener setCityNameListener;

    public HisAdapter(Context context, List<DistrictBean> dataList, SetCityNameListener heightListener) {
        super(context, dataList);
        setCityNameListener = heightListener;
    }


    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new HisView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, DistrictBean item, int position) {
        super.convert(holder, item, position);
        holder.iItemView.setActionListener(new IItemViewActionListener() {
            @Override
            public void onClickView() {
                // The null check keeps taps silent when no listener was supplied.
                if (null != setCityNameListener) {
                    setCityNameListener.setCityName(item.getDistrict(), item.getDistrict_id());
                }
            }
        });
    }
}
