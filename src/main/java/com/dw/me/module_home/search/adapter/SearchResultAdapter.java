/*
 * Backs a sticky-header RecyclerView list of goods search results. Each row is a SearchResultView,
 * and an EmptyIIView is supplied for the case with no data. On each bind, the row's cart icon is
 * wired either to ask the view model for goods details or, when no user id is set, to open the
 * login screen.
 */
package com.dw.me.module_home.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.databinding.ItemSearchResultBinding;
import com.dw.me.module_home.search.SearchResultVM;
import com.jakewharton.rxbinding2.view.RxView;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.EmptyIIView;
import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.config.DWConstants;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchResultAdapter extends StickyHeaderRvAdapter<GoodsBean,SearchResultVM> {

    public SearchResultAdapter(Context context, List<GoodsBean> dataList,SearchResultVM vm) {
        super(context, dataList,vm);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // viewType is ignored, so every data row uses the same item view type.
        return new SearchResultView(parent.getContext());
    }

    @Override
    public BaseItemView getEmptyView() {
        return new EmptyIIView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, final GoodsBean bean, int position) {
        super.convert(holder, bean, position);
        // throttleFirst lets through only the first tap in each one-second window, so a quick
        // double tap triggers one action. A new click subscription is created every time a holder
        // is bound.
        RxView.clicks(((ItemSearchResultBinding)((SearchResultView) holder.iItemView).getBinding()).ivShopCar).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            if (!TextUtils.isEmpty(DWConstants.UID)){
                weakReferenceVM.get().goodsDetails(bean.getId());
            }else{
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            }
        });
    }

    @Override
    protected void convertEmpty(BaseViewHolder holder) {
        super.convertEmpty(holder);
    }

}
