/*
 * Shows saved addresses, one AddressView per row. The manage mode swaps each row's edit icon for a
 * delete button, and in choose mode a row tap returns that address to the caller.
 */
package com.me.module_mine.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.me.lib_base.adapter.stickyheader.StickyHeaderRvAdapter;
import com.me.lib_base.databinding.LayoutEmptyDefaultBinding;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.mvvm.BaseViewHolder;
import com.me.lib_base.mvvm.EmptyView;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.AddressBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemAddressMineBinding;

public class AddressAdapter extends StickyHeaderRvAdapter<AddressBean, MVVMBaseViewModel> {
    /**
     * 0 shows the edit icon and any other value shows the delete button; setManage redraws all
     * rows because every bound row depends on it.
     */
    private int manage;//0管理  1删除
    private boolean chooseAddress;

    public AddressAdapter(Context context, boolean chooseAddress) {
        super(context);
        this.chooseAddress = chooseAddress;
    }

    public void setManage(int manage) {
        this.manage = manage;
        notifyDataSetChanged();
    }

    @Override
    protected BaseItemView getItemView(ViewGroup parent, int viewType) {
        return new AddressView(context);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AddressBean data, int position) {
        super.convert(viewHolder, data, position);
        ItemAddressMineBinding binding = ((AddressView) viewHolder.iItemView).getBinding();

        binding.ivEdit.setVisibility(manage == 0 ? View.VISIBLE : View.GONE);
        binding.tvDelete.setVisibility(manage == 0 ? View.GONE : View.VISIBLE);

        // Only choose mode adds this listener. The context is cast to AddressManageActivity, so
        // the adapter must be built by that activity whenever chooseAddress is true. The picked
        // address goes back under "address" with RESULT_OK.
        if (chooseAddress) {
            viewHolder.iItemView.setActionListener(() -> {
                AddressManageActivity aty = (AddressManageActivity) context;
                Intent intent = new Intent();
                intent.putExtra("address", data);
                aty.setResult(Activity.RESULT_OK, intent);
                aty.finish();
            });
        }
    }

    @Override
    protected void convertEmpty(BaseViewHolder viewHolder) {
        super.convertEmpty(viewHolder);
        // The empty placeholder is cast to EmptyView with a LayoutEmptyDefaultBinding, and only
        // its image is replaced.
        LayoutEmptyDefaultBinding binding = ((LayoutEmptyDefaultBinding) ((EmptyView) viewHolder.iItemView).getBinding());
        binding.ivEmpty.setImageResource(R.drawable.no_data);
    }
}
