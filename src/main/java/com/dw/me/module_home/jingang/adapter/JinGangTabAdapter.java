/*
 * Binds JinGangBean.JingangClassBean entries to JinGangTabView rows through the sticky-header base
 * adapter and passes the JinGangVM on to it; it adds no behaviour of its own beyond choosing the
 * row view.
 */
package com.dw.me.module_home.jingang.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dw.me.module_home.jingang.JinGangVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.JinGangBean;

import java.util.List;

public class JinGangTabAdapter extends StickyHeaderRvAdapter<JinGangBean.JingangClassBean, JinGangVM> {

    public JinGangTabAdapter(Context context, List<JinGangBean.JingangClassBean> list, JinGangVM jinGangVM) {
        super(context, list, jinGangVM);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // Every view type gets the same tab row, because viewType is not read.
        return new JinGangTabView(context);
    }


    @Override
    protected void convert(BaseViewHolder holder, JinGangBean.JingangClassBean bean, int position) {
        // Only the base binding runs here; tab rows get no extra click wiring.
        super.convert(holder, bean, position);
    }

}
