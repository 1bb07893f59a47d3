/*
 * Shows CityBean groups in a sticky-header list, where each row is a NewCityView that builds its
 * own inner grid. The header is bound to the list from setHisList. Row taps are handled inside the
 * inner grid, and a header tap searches the history list for the view model's current city name.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dw.me.module_home.city.CityVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.CityBean;
import com.me.lib_common.bean.DistrictBean;

import java.util.List;

public class NewCityAdapter extends StickyHeaderRvAdapter<CityBean, CityVM> {


    private final SetCityNameListener setCityNameListener;

    private List<DistrictBean> hisList;

    public NewCityAdapter(Context context, CityVM cityVM, List<CityBean> dataList, SetCityNameListener heightListener) {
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
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new NewCityView(context, setCityNameListener);
    }

    @Override
    protected void convertHead(BaseViewHolder holder) {
        super.convertHead(holder);
        // The city name is read once, when the header binds, through the base class's weak
        // reference to the view model.
        String mCurrentCity = weakReferenceVM.get().cityName;
        holder.bind(getHisList());
        holder.iItemView.setActionListener(() -> {
            // Only the first history entry whose district equals that name is reported, and no
            // match means no callback.
            for (DistrictBean itemBean : getHisList()) {
                if (TextUtils.equals(itemBean.getDistrict(), mCurrentCity)) {
                    setCityNameListener.setCityName(itemBean.getDistrict(), itemBean.getDistrict_id());
                    break;
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, CityBean item, int position) {
        // No action listener is set on rows here, because NewCityView hands the listener down to
        // its CityItemAdapter.
        super.convert(holder, item, position);
    }


}
