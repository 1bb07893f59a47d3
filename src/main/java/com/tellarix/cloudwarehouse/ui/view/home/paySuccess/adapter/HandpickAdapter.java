/*
 * Binds each SpecialityBean in a sticky-header list to a HomeSpecialtyView and wires that row's
 * cart icon to the PaymentSuccessVM. When a signed-in user taps the icon, the adapter stores the
 * row's position on the view model and asks it to load that item's goods details. Without a uid,
 * it opens the login flow instead.
 */
package com.tellarix.cloudwarehouse.ui.view.home.paySuccess.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.databinding.LayoutHomeSpecialtyViewBinding;
import com.tellarix.cloudwarehouse.ui.login.Login;
import com.tellarix.cloudwarehouse.ui.view.home.adapter.HomeSpecialtyView;
import com.tellarix.cloudwarehouse.ui.view.home.paySuccess.PaymentSuccessVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.SpecialityBean;

import java.util.List;

//推荐商品adapter
public class HandpickAdapter extends StickyHeaderRvAdapter<SpecialityBean, PaymentSuccessVM> {
    public HandpickAdapter(Context context, List<SpecialityBean> data, PaymentSuccessVM viewModel) {
        super(context, data, viewModel);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup viewGroup, int viewType) {
        // Every view type gets the same HomeSpecialtyView, so viewType is not used.
        return new HomeSpecialtyView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecialityBean entity, int position) {
        super.convert(holder, entity, position);
        HomeSpecialtyView goodsView = (HomeSpecialtyView) holder.iItemView;
        LayoutHomeSpecialtyViewBinding binding = (LayoutHomeSpecialtyViewBinding) goodsView.getBinding();
        binding.shopCarIv.setOnClickListener(v -> {
            // A non-empty uid from the application counts as signed in. A null or empty uid sends
            // the user to login, and the view model is not touched.
            if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                PaymentSuccessVM viewModel = weakReferenceVM.get();
                // The position captured at bind time is written before goods_details runs, so it
                // is already set during that call.
                viewModel.clickPosition = position;
                viewModel.goods_details(entity.getId());
            } else {
                Login.getLogin(context);
            }
        });
    }
}
