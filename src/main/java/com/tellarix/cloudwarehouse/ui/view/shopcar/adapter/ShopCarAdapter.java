package com.tellarix.cloudwarehouse.ui.view.shopcar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.tellarix.cloudwarehouse.databinding.ItemShopCarBinding;
import com.tellarix.cloudwarehouse.ui.view.shopcar.NewShopCarVM;
import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_common.bean.ShopCarBean;

import java.util.List;

/**
 * Cart rows of the cart tab. A row's check mark and quantity live on its ShopCarBean; after
 * either changes the listener works out select-all and the total again. An empty cart shows one
 * ShopCarEmptyView row.
 */
public class ShopCarAdapter extends StickyHeaderRvAdapter<ShopCarBean, NewShopCarVM> {

    private SetAllCheckListener setAllCheckListener;

    public ShopCarAdapter(Context context, List<ShopCarBean> dataList, NewShopCarVM viewModel) {
        super(context, dataList, viewModel);
    }

    public void setSetAllCheckListener(SetAllCheckListener setAllCheckListener) {
        this.setAllCheckListener = setAllCheckListener;
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new ShopCarView(context);
    }

    /**
     * A new empty view for each holder, so a view is never added to two parents.
     */
    @Override
    public BaseItemView getEmptyView() {
        return new ShopCarEmptyView(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarBean bean, int position) {
        super.convert(holder, bean, position);
        ItemShopCarBinding binding = ((ShopCarView) holder.iItemView).getBinding();
        // Listeners are set again on every bind so a recycled row acts on its current bean.
        binding.checkBox.setOnClickListener(v -> {
            // The bean holds the check state; the row is redrawn from it, then select-all and the
            // total are worked out again.
            bean.setCheck(!bean.isCheck());
            // The holder's current position, not the bound position, which may be stale once rows
            // have moved.
            notifyItemChanged(holder.getAdapterPosition());
            onCheckOrNumChanged();
        });
        binding.addIv.setOnClickListener(v -> changeNum(holder, bean, 1));
        // The quantity does not go below 1; removing a row is done with delete in manage mode.
        binding.jianIv.setOnClickListener(v -> changeNum(holder, bean, -1));
    }

    /**
     * Changes the quantity by step on the row at once and sends it to the server; a quantity that
     * is not a number counts as 1.
     */
    private void changeNum(BaseViewHolder holder, ShopCarBean bean, int step) {
        int num;
        try {
            // For example "3" with step -1 gives 2; "abc" counts as 1, so plus gives 2 and minus
            // does nothing.
            num = Integer.parseInt(bean.getNum());
        } catch (NumberFormatException e) {
            num = 1;
        }
        int newNum = num + step;
        // A minus at quantity 1 stops here, before anything changes.
        if (newNum < 1) {
            return;
        }
        NewShopCarVM viewModel = weakReferenceVM.get();
        // Without the view model the server cannot be told, so the row is left as it was.
        if (viewModel == null) {
            return;
        }
        // The row shows the new number before the server has answered.
        bean.setNum(String.valueOf(newNum));
        notifyItemChanged(holder.getAdapterPosition());
        viewModel.add_car_num(bean.getId(), bean.getNum());
        onCheckOrNumChanged();
    }

    private void onCheckOrNumChanged() {
        if (setAllCheckListener != null) {
            setAllCheckListener.setAllCheck();
        }
    }

    /**
     * Told after a row's check mark or quantity changed.
     */
    public interface SetAllCheckListener {
        void setAllCheck();
    }
}
