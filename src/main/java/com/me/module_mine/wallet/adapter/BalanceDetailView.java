/*
 * Row view that inflates item_balance_detail and hands each BalanceDetailBean to the data binding;
 * tapping the row does nothing.
 */
package com.me.module_mine.wallet.adapter;

import android.content.Context;

import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.BalanceDetailBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemBalanceDetailBinding;

public class BalanceDetailView extends BaseItemView<ItemBalanceDetailBinding, BalanceDetailBean> {

    public BalanceDetailView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_balance_detail;
    }

    @Override
    protected void setDataToView(BalanceDetailBean entity) {
        binding.setBalance(entity);
    }

    @Override
    protected void onRootClick() {

    }

}
