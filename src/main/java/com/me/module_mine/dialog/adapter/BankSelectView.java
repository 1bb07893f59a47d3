/*
 * Binds one BankBean into a list row and loads its logo with Glide.
 */
package com.me.module_mine.dialog.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.BankBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemBankSelectBinding;

public class BankSelectView extends BaseItemView<ItemBankSelectBinding, BankBean> {
    public BankSelectView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_bank_select;
    }

    @Override
    protected void onRootClick() {

    }

    @Override
    protected void setDataToView(BankBean data) {
        binding.setBank(data);
        // If the bank name equals the literal string, the bundled icon_alipay drawable is loaded;
        // any other bank loads from getIcon_url. Glide is scoped to this item view.
        Glide.with(this)
                .load("支付宝".equals(data.getBank_name()) ? context
                        .getResources()
                        .getDrawable(R.drawable.icon_alipay) : data.getIcon_url())
                .into(binding.ivLogo);
    }
}
