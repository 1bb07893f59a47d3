/*
 * Sticky-header list of cash-back price entries, each shown in a CashBackView. After the base
 * convert step binds a row, the row's bottom view is hidden on the last row only. For example,
 * with 3 entries the row at position 2 hides it, while positions 0 and 1 show it.
 */
package com.me.module_mine.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.ConsumptionReturnBean;
import com.me.module_mine.databinding.ItemCashBackBinding;

import java.util.List;

public class CashBackAdapter extends StickyHeaderRvAdapter<ConsumptionReturnBean.PriceListBean, MVVMBaseViewModel> {
    public CashBackAdapter(Context context, List<ConsumptionReturnBean.PriceListBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new CashBackView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsumptionReturnBean.PriceListBean entity, int position) {
        super.convert(holder, entity, position);
        CashBackView iItemView = (CashBackView) holder.iItemView;
        ItemCashBackBinding binding = iItemView.getBinding();
        binding.bottom.setVisibility(position==dataList.size()-1?View.GONE:View.VISIBLE);
    }
}
