/*
 * Row view for a consumption-return record that binds the record and fills a nested cash-back list
 * from its price list.
 */
package com.me.module_mine.wallet.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.ConsumptionReturnBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemConsumptionToBeReturnedBinding;

public class ConsumptionToBeReturnedView extends BaseItemView<ItemConsumptionToBeReturnedBinding, ConsumptionReturnBean> {

    public ConsumptionToBeReturnedView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_consumption_to_be_returned;
    }

    @Override
    protected void setDataToView(ConsumptionReturnBean entity) {
        binding.setConsumptionReturn(entity);
        // Nested scrolling is turned off so the inner list does not scroll separately from the
        // outer list.
        binding.rvCashBack.setNestedScrollingEnabled(false);
        binding.rvCashBack.setLayoutManager(new LinearLayoutManager(context));
        // A fresh layout manager and adapter are set on every bind, so a recycled row shows only
        // the current record's price list.
        binding.rvCashBack.setAdapter(new CashBackAdapter(context,entity.getPriceList()));
    }

    @Override
    protected void onRootClick() {

    }

}
