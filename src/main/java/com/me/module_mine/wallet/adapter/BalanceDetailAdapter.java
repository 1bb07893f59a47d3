/*
 * Sticky-header list of balance detail entries that creates a BalanceDetailView for every row,
 * whatever the view type.
 */
package com.me.module_mine.wallet.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.BalanceDetailBean;

import java.util.List;

public class BalanceDetailAdapter extends StickyHeaderRvAdapter<BalanceDetailBean, MVVMBaseViewModel> {
    public BalanceDetailAdapter(Context context, List<BalanceDetailBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new BalanceDetailView(context);
    }

}
