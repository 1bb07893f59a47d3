package com.tellarix.cloudwarehouse.ui.view.shopcar.adapter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ShopCarEmptyViewBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.EmptyBean;

/**
 * The row an empty cart shows. "去逛逛" goes back to the home tab of MainActivity (index 1).
 */
public class ShopCarEmptyView extends BaseItemView<ShopCarEmptyViewBinding, EmptyBean> {

    public ShopCarEmptyView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        // Index 1 selects the home tab; the listener is set once in init, as this row has no data
        // to bind.
        binding.tvGoStroll.setOnClickListener(v ->
                ARouter.getInstance().build("/ui/MainActivity").withInt("index", 1).navigation());
    }

    /**
     * No data to show and no tap on the row itself; only the button acts.
     */
    @Override
    protected void onRootClick() {

    }

    @Override
    protected void setDataToView(EmptyBean dataBean) {

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.shop_car_empty_view;
    }
}
