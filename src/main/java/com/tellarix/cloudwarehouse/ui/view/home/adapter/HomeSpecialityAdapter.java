/*
 * Adapts SpecialityBean items into a sticky-header list drawn by HomeSpecialtyView. The adapter
 * adds only the cart-icon tap, and HomeSpecialtyView handles taps on the rest of the item. A
 * logged-in tap reports the item's id and position to the listener supplied by the caller. Without
 * a uid, the tap opens login instead.
 */
package com.tellarix.cloudwarehouse.ui.view.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.databinding.LayoutHomeSpecialtyViewBinding;
import com.tellarix.cloudwarehouse.ui.login.Login;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.SpecialityBean;

import java.util.List;

public class HomeSpecialityAdapter extends StickyHeaderRvAdapter<SpecialityBean, MVVMBaseViewModel> {
    /**
     * Supplied at construction and may be null, in which case cart taps from logged-in users are
     * ignored.
     */
    private final AddShopCarListener addShopCarListener;

    public HomeSpecialityAdapter(Context context, List<SpecialityBean> list, AddShopCarListener addShopCarListener) {
        super(context, list);
        this.addShopCarListener = addShopCarListener;
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new HomeSpecialtyView(context);
    }


    @Override
    protected void convert(BaseViewHolder holder, SpecialityBean bean, int position) {
        super.convert(holder, bean, position);
        LayoutHomeSpecialtyViewBinding binding = (LayoutHomeSpecialtyViewBinding) ((HomeSpecialtyView) holder.iItemView).getBinding();
        // The listener is set again on every bind, so a recycled holder always acts on the bean
        // and position it currently shows.
        binding.shopCarIv.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                if (addShopCarListener != null) {
                    // The position is the adapter position at bind time. It goes with the id so
                    // the caller can tell which row was added.
                    addShopCarListener.addShopCarListener(bean.getId(), position);
                }
            } else {
                Login.getLogin(context);
            }
        });

    }

    /**
     * Callback contract for cart actions started from this list.
     */
    public interface AddShopCarListener {
        void addShopCarListener(String id, int position);

        void addNumCallback(GoodsDetailBean bean);
    }

}
