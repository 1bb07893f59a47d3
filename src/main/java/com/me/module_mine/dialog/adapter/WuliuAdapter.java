/*
 * Lists WuLiuBean.DataBean entries with two row layouts: one for index 0 and another for all other
 * indices.
 */
package com.me.module_mine.dialog.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.WuLiuBean;

import java.util.List;

public class WuliuAdapter extends StickyHeaderRvAdapter<WuLiuBean.DataBean, MVVMBaseViewModel> {
    public WuliuAdapter(Context context, List<WuLiuBean.DataBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return viewType == 0 ? new WuliuIView(context) : new WuliuIIView(context);
    }

    @Override
    public int setMultiType(int i, WuLiuBean.DataBean dataBean) {
        // The index i itself becomes the view type. In getItemView, 0 picks WuliuIView, and 1, 2
        // and any higher index pick WuliuIIView.
        return i;
    }
}
