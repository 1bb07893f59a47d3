/*
 * Row view that inflates item_cash_back and hands each price entry to the data binding; tapping
 * the row does nothing.
 */
package com.me.module_mine.wallet.adapter;

import android.content.Context;

import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.ConsumptionReturnBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemCashBackBinding;

public class CashBackView extends BaseItemView<ItemCashBackBinding, ConsumptionReturnBean.PriceListBean> {

    public CashBackView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_cash_back;
    }

    @Override
    protected void setDataToView(ConsumptionReturnBean.PriceListBean entity) {
        binding.setPrice(entity);
    }

    @Override
    protected void onRootClick() {

    }

}
