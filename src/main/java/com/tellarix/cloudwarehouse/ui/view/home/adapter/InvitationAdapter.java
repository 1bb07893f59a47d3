/*
 * Adapts UserLikeBean items into a sticky-header list. Each row reuses SpecialtyView from the mine
 * package, and this adapter adds the cart-icon tap. A logged-in tap passes only the item id to the
 * caller's listener. Without a uid, the tap opens login.
 */
package com.tellarix.cloudwarehouse.ui.view.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.databinding.LayoutSpecialtyViewBinding;
import com.tellarix.cloudwarehouse.ui.login.Login;
import com.tellarix.cloudwarehouse.ui.mine.adapter.SpecialtyView;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

public class InvitationAdapter extends StickyHeaderRvAdapter<UserLikeBean, MVVMBaseViewModel> {
    /**
     * Given at construction and may be null, in which case logged-in cart taps do nothing.
     */
    private final AddShopCarListener addShopCarListener;

    public InvitationAdapter(Context context, List<UserLikeBean> list, AddShopCarListener addShopCarListener) {
        super(context, list);
        this.addShopCarListener = addShopCarListener;
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new SpecialtyView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserLikeBean bean, int position) {
        super.convert(holder, bean, position);
        LayoutSpecialtyViewBinding binding = (LayoutSpecialtyViewBinding) ((SpecialtyView)holder.iItemView).getBinding();
        // The listener is rebound on every convert so a recycled row acts on its current bean.
        binding.shopCarIv.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                if (addShopCarListener != null) {
                    addShopCarListener.addShopCarListener(bean.getId());
                }
            } else {
                Login.getLogin(context);
            }
        });
    }

    /**
     * Unlike HomeSpecialityAdapter's listener, this one takes only the id, with no position or
     * extra callback.
     */
    public interface AddShopCarListener {
        void addShopCarListener(String id);
    }
}
