/*
 * Lists recommended goods in a sticky-header list using SpecialtyView rows. Taps on a row's
 * shopCarIv image are routed to the screen's SignInVM, which is given the item id.
 */
package com.tellarix.cloudwarehouse.ui.view.my.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.tellarix.cloudwarehouse.databinding.LayoutSpecialtyViewBinding;
import com.tellarix.cloudwarehouse.ui.mine.adapter.SpecialtyView;
import com.tellarix.cloudwarehouse.ui.view.my.SignInVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

public class SignInSpecialtyAdapter extends StickyHeaderRvAdapter<UserLikeBean, SignInVM> {

    public SignInSpecialtyAdapter(Context context, List<UserLikeBean> userLikeDatas, SignInVM viewModel) {
        // The item list and view model are passed to the base class, which keeps them for binding
        // and for the click handler below.
        super(context, userLikeDatas, viewModel);
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new SpecialtyView(context);
    }

    @Override
    protected void convert(BaseViewHolder baseHolder, UserLikeBean userLikeBean, int position) {
        super.convert(baseHolder, userLikeBean, position);
        // The cast holds because getItemView always creates a SpecialtyView.
        LayoutSpecialtyViewBinding bind = ((SpecialtyView) baseHolder.iItemView).getBinding();
        // The handler is set on each bind so it captures the id of the item the row now shows. The
        // view model is fetched from the base class reference at tap time and asked to open that
        // item's details.
        bind.shopCarIv.setOnClickListener((view) -> {
                    weakReferenceVM.get().goods_details(userLikeBean.getId());
        }
        );
    }
}
