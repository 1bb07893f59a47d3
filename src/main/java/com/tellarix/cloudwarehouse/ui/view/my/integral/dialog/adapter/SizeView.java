/*
 * Grid cell for one product-type chip that hands the whole SizeBean to the layout binding.
 * Rebinding after SizeAdapter toggles the bean's check flag redraws the cell from the updated
 * bean.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral.dialog.adapter;

import android.content.Context;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ItemIntegralSizeViewBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.SizeBean;

/**
 * 尺寸长度view
 */
public class SizeView extends BaseItemView<ItemIntegralSizeViewBinding, SizeBean> {

    public SizeView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_integral_size_view;
    }

    @Override
    protected void onRootClick() {
    }

    @Override
    protected void setDataToView(SizeBean bean) {
        binding.setBean(bean);
    }
}
