/*
 * Binds a sticky-header list of DistrictBean rows, each drawn as a CityView under a CityStickView
 * header grouped by getStickId(). The header slot is bound to the list given through setHisList.
 * Taps on a row or on the header go to the SetCityNameListener as a district name and id, and the
 * view model is reached through the base class's weakReferenceVM.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dw.me.module_home.city.CityVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.DistrictBean;

import java.util.List;

public class CityAdapter extends StickyHeaderRvAdapter<DistrictBean, CityVM> {

    private final SetCityNameListener setCityNameListener;

    /**
     * Should be set with setHisList before the header binds, since convertHead binds whatever this
     * holds at that moment.
     */
    private List<DistrictBean> hisList;

    public CityAdapter(Context context, CityVM cityVM, List<DistrictBean> dataList, SetCityNameListener heightListener) {
        super(context, dataList, cityVM);
        setDataList(dataList);
        setCityNameListener = heightListener;
    }

    public List<DistrictBean> getHisList() {
        return hisList;
    }

    public void setHisList(List<DistrictBean> hisList) {
        this.hisList = hisList;
    }

    @Override
    public long getStickyHeaderId(DistrictBean bean) {
        // Rows that return the same stick id fall under one sticky header.
        return bean.getStickId();
    }

    @Override
    protected BaseItemView getStickyHeaderView(ViewGroup parent) {
        return new CityStickView(context);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new CityView(context);
    }

    @Override
    protected void convertHead(BaseViewHolder holder) {
        super.convertHead(holder);
        // Read once at bind time, so the click handler compares against this snapshot and not
        // against a later cityName.
        String mCurrentCity = weakReferenceVM.get().cityName;
        holder.bind(getHisList());
        holder.iItemView.setActionListener(() -> {
            // Searches the row data, not the history list, and reports the first district whose
            // name equals the captured city; if none matches, the tap does nothing.
            for (DistrictBean itemBean : dataList) {
                if (TextUtils.equals(itemBean.getDistrict(), mCurrentCity)) {
                    setCityNameListener.setCityName(itemBean.getDistrict(), itemBean.getDistrict_id());
                    break;
                }
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder holder, DistrictBean item, int position) {
        super.convert(holder, item, position);
        holder.iItemView.setActionListener(() -> {
            if (null != item) {
                setCityNameListener.setCityName(item.getDistrict(), item.getDistrict_id());
            }
        });
    }
}
