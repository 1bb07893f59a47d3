/*
 * Binds a list of GoodsBean to JinGangView rows through the sticky-header base adapter, and wires
 * each row's add-to-cart icon to the shared JinGangVM, which is reached through the base class's
 * weak reference. A tap starts the view model's goodsDetails chain, and the message that ends the
 * chain is shown before loading is ended.
 */
package com.dw.me.module_home.jingang.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dw.me.module_home.databinding.ItemJinGangBinding;
import com.dw.me.module_home.jingang.JinGangVM;
import com.jakewharton.rxbinding2.view.RxView;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.GoodsBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class JinGangAdapter extends StickyHeaderRvAdapter<GoodsBean, JinGangVM> {

    public JinGangAdapter(Context context, List<GoodsBean> list, JinGangVM jinGangVM) {
        super(context, list, jinGangVM);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new JinGangView(context);
    }


    @Override
    protected void convert(BaseViewHolder holder, GoodsBean bean, int position) {
        super.convert(holder, bean, position);
        // throttleFirst lets the first tap through and drops any further taps for one second, so a
        // double tap does not start two add-to-cart chains; a new subscription is made each time
        // convert binds a holder.
        RxView.clicks(((ItemJinGangBinding) ((JinGangView)holder.iItemView).getBinding()).ivAddCar).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            JinGangVM vm= (JinGangVM) weakReferenceVM.get();

            vm.goodsDetails(bean.getId(), msg -> {
                T.ToastShow(context, msg);
                vm.endLoading();
            });
            // Loading is started after the request is issued; the done callback above is where it
            // ends.
            vm.addLoading();
        });
    }

}
