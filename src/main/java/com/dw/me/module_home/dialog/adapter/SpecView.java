/*
 * Row view for one spec item that binds the item to the layout and styles the spec label by its
 * checked flag.
 */
package com.dw.me.module_home.dialog.adapter;

import android.content.Context;

import com.dw.me.module_home.R;
import com.dw.me.module_home.databinding.ItemSpecBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.GoodsDetailBean;

public class SpecView extends BaseItemView<ItemSpecBinding, GoodsDetailBean.GoodsBean> {
    public SpecView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_spec;
    }

    @Override
    protected void setDataToView(GoodsDetailBean.GoodsBean item) {
        binding.setGoods(item);
        // A checked item gets the fbe7da background and the theme text color. An unchecked one
        // gets the f2f2f2 background and color_333333, so the SpecAdapter redraw after a tap
        // restyles both rows.
        boolean checkSpec = item.isCheckSpec();
        binding.tvSpec.setBackgroundResource(
                checkSpec ? R.drawable.radius23_solid_fbe7da_shape : R.drawable.radius23_solid_f2f2f2_shape);
        binding.tvSpec.setTextColor(getResources().getColor(checkSpec ? R.color.theme : R.color.color_333333));
    }

    @Override
    protected void onRootClick() {

    }
}
