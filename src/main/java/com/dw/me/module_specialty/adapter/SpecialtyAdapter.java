/*
 * Renders goods rows in a sticky-header list. Each row's view comes from SpecialtyView, and every
 * bind attaches a cart-icon click handler to that row. Taps on the icon are throttled to one per
 * second. When a user id is set, a tap asks the view model for the goods details; otherwise it
 * opens the login route.
 */
package com.dw.me.module_specialty.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_specialty.SpecialtyVM;
import com.dw.me.module_specialty.databinding.ItemSpecialtyBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.config.DWConstants;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SpecialtyAdapter extends StickyHeaderRvAdapter<GoodsBean, SpecialtyVM> {

    public  SpecialtyAdapter(Context context,  List<GoodsBean> eventList, SpecialtyVM vm){
        super(context,eventList,vm);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same item view.
        return new SpecialtyView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean dataBean, int position) {
        // super.convert runs first so the holder's item view carries this row before its binding
        // is read below.
        super.convert(holder, dataBean, position);
        // throttleFirst passes the first click and drops any further clicks within one second, so
        // a double tap sends one request.
        RxView.clicks(((ItemSpecialtyBinding)((SpecialtyView)holder.iItemView).getBinding()).ivShopCar).throttleFirst(1, TimeUnit.SECONDS).subscribe((view->{
            // isEmpty counts both a null and an empty UID as not logged in.
            if (!TextUtils.isEmpty(DWConstants.UID)){
                weakReferenceVM.get().goodsDetails(dataBean.getId());
            }else {
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            }
        }));
    }
}
