/*
 * Sticky-header adapter that shows each RedRecordBean through a RedRecordView; it overrides no
 * convert, so binding and clicks are left to the base adapter.
 */
package com.me.module_mine.red.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.RedRecordBean;

import java.util.List;

public class RedRecordAdapter extends StickyHeaderRvAdapter<RedRecordBean, MVVMBaseViewModel> {
    public RedRecordAdapter(Context context, List<RedRecordBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // The view is built from the adapter's stored context rather than from the parent's.
        return new RedRecordView(context);
    }
}
