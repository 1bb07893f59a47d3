/*
 * Lists CityBean entries as CityItemView cells and reports a tapped entry's text and id to the
 * SetCityNameListener given at construction. NewCityView uses it for the inner grid of each city
 * group.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dw.me.module_home.city.CityVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.CityBean;

import java.util.List;

public class CityItemAdapter extends StickyHeaderRvAdapter<CityBean, CityVM> {

    private final SetCityNameListener setCityNameListener;

    public CityItemAdapter(Context context, List<CityBean> dataList, SetCityNameListener heightListener) {
        super(context, dataList);
        setCityNameListener = heightListener;
    }


    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new CityItemView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityBean item, int position) {
        super.convert(holder, item, position);
        // A null item makes the tap do nothing; otherwise getText() is passed as the name and
        // getId() as the code.
        holder.iItemView.setActionListener(() -> {
            if (null != item) {
                setCityNameListener.setCityName(item.getText(), item.getId());
            }
        });
    }
}
