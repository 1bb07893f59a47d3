/*
 * Feeds the goods list of the order being created into a sticky-header RecyclerView adapter, where
 * every row is shown by a GoodsView bound to one GoodsDetailBean.
 */
package com.dw.me.module_home.createOrder.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.List;

/**
 * 商品信息
 */
public class GoodsAdapter extends StickyHeaderRvAdapter<GoodsDetailBean, MVVMBaseViewModel> {

    public GoodsAdapter(Context context, List<GoodsDetailBean> goodsList) {
        super(context, goodsList);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same item view, built from the context field
        // kept by the base adapter.
        return new GoodsView(context);
    }
}
