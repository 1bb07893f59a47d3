/*
 * Feeds VIP log entries into the shared sticky-header list adapter, which is given the context and
 * the list.
 */
package com.me.module_mine.vip.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.VIPRecordBean;

import java.util.List;

public class VIPRecordAdapter extends StickyHeaderRvAdapter<VIPRecordBean.VipLogListBean, MVVMBaseViewModel> {

    public VIPRecordAdapter(Context context, List<VIPRecordBean.VipLogListBean> list) {
        super(context, list);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is a VIPRecordView.
        return new VIPRecordView(context);
    }
}
