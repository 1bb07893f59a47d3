/*
 * Adapter for a list of image strings that creates an ImgView for each row and tells it whether to
 * show the delete button.
 */
package com.me.module_mine.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;

import java.util.List;

public class ImgAdapter extends StickyHeaderRvAdapter<String, MVVMBaseViewModel> {
    /**
     * Defaults to true, so the two-argument constructor shows delete buttons.
     */
    private boolean showDelete = true;
    public ImgAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    public ImgAdapter(Context context, List<String> dataList, boolean showDelete) {
        super(context, dataList);
        this.showDelete = showDelete;
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // viewType is ignored, and every row gets a new ImgView with the same showDelete flag.
        return new ImgView(context, showDelete);
    }
}
