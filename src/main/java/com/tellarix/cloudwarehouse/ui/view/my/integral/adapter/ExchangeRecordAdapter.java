/*
 * Feeds exchange-record beans to a sticky-header list, building an ExchangeRecordView for each
 * row. The base adapter owns the data, view types and holders; this subclass only picks the row
 * view and changes the empty-state picture.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.ui.view.my.integral.ExchangeRecordVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.databinding.LayoutEmptyDefaultBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.EmptyView;
import com.me.lib_common.bean.ExchangeRecordBean;

import java.util.List;

public class ExchangeRecordAdapter extends StickyHeaderRvAdapter<ExchangeRecordBean, ExchangeRecordVM> {
    public ExchangeRecordAdapter(Context context, List<ExchangeRecordBean> data) {
        super(context, data);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new ExchangeRecordView(context);
    }

    @Override
    protected void convertEmpty(BaseViewHolder holder) {
        // Runs the base empty-row setup first and then sets ivEmpty, so no_data is the last image
        // applied. The casts expect an EmptyView whose binding is LayoutEmptyDefaultBinding.
        super.convertEmpty(holder);
        ((LayoutEmptyDefaultBinding) ((EmptyView) holder.iItemView).getBinding()).ivEmpty.setImageResource(R.drawable.no_data);
    }
}
