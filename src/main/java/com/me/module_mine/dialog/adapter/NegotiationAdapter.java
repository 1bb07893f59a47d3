/*
 * Passes the given NegotiationBean list to the sticky-header adapter base and builds a
 * NegotiationView for each row.
 */
package com.me.module_mine.dialog.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.NegotiationBean;

import java.util.List;

public class NegotiationAdapter extends StickyHeaderRvAdapter<NegotiationBean, MVVMBaseViewModel> {
    public NegotiationAdapter(Context context, List<NegotiationBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same item view.
        return new NegotiationView(context);
    }
}
