/*
 * Sticky-header list of consumption-return records that creates a ConsumptionToBeReturnedView for
 * every row, whatever the view type.
 */
package com.me.module_mine.wallet.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.ConsumptionReturnBean;

import java.util.List;

public class ConsumptionToBeReturnedAdapter extends StickyHeaderRvAdapter<ConsumptionReturnBean, MVVMBaseViewModel> {
    public ConsumptionToBeReturnedAdapter(Context context, List<ConsumptionReturnBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new ConsumptionToBeReturnedView(context);
    }

}
