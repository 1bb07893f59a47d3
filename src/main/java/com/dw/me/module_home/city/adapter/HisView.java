/*
 * Shows one DistrictBean in a grid cell, with the location icon shown only when isFirst() is true
 * and isHost() is false.
 */
package com.dw.me.module_home.city.adapter;

import android.content.Context;
import android.view.View;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemHisViewBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.DistrictBean;

public class HisView extends BaseItemView<ItemHisViewBinding, DistrictBean> {

    public HisView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_his_view;
    }

    @Override
    protected void setDataToView(DistrictBean data) {
        binding.setBean(data);
        // For example, isHost false with isFirst true gives VISIBLE, while any entry with isHost
        // true, or with isFirst false, gives GONE.
        binding.ivLocation.setVisibility((data.isHost() || !data.isFirst()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onRootClick() {

    }
}
