/*
 * Grid cell for one points-range chip that binds its label string; the adapter styles the chip and
 * handles its clicks, so onRootClick does nothing.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral.dialog.adapter;

import android.content.Context;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ItemIntegralSectionViewBinding;
import com.me.lib_base.mvvm.BaseItemView;

/**
 * 区间积分view
 */
public class IntegralSectionView extends BaseItemView<ItemIntegralSectionViewBinding, String> {

    public IntegralSectionView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_integral_section_view;
    }

    @Override
    protected void onRootClick() {
    }

    @Override
    protected void setDataToView(String string) {
        binding.setString(string);
    }
}
