package com.tellarix.cloudwarehouse.ui.view.shopcar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.tellarix.cloudwarehouse.databinding.LayoutSpecialtyViewBinding;
import com.tellarix.cloudwarehouse.ui.mine.adapter.SpecialtyView;
import com.tellarix.cloudwarehouse.ui.view.shopcar.NewShopCarVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

/**
 * "You may like" goods under the cart. The cart icon of a cell asks the view model for the goods
 * details, and the cart screen then adds its first spec to the cart.
 */
public class ShopCarSpecialtyAdapter extends StickyHeaderRvAdapter<UserLikeBean, NewShopCarVM> {

    public ShopCarSpecialtyAdapter(Context context, List<UserLikeBean> dataList, NewShopCarVM viewModel) {
        super(context, dataList, viewModel);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new SpecialtyView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserLikeBean userLikeBean, int position) {
        super.convert(holder, userLikeBean, position);
        LayoutSpecialtyViewBinding binding = ((SpecialtyView) holder.iItemView).getBinding();
        // Set again on every bind, so a recycled cell acts on the goods it now shows.
        binding.shopCarIv.setOnClickListener(v -> {
            // The view model is held weakly; once it is gone the tap does nothing.
            NewShopCarVM viewModel = weakReferenceVM.get();
            if (viewModel != null) {
                // Only the details are asked for here; adding the first spec to the cart happens
                // where the cart screen handles the view model's answer.
                viewModel.goods_details(userLikeBean.getId());
            }
        });
    }
}
