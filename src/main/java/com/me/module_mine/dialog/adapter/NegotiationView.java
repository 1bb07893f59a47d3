/*
 * Renders one NegotiationBean as a list row by handing it to the data binding of the
 * item_negotiation layout. Clicks on the row do nothing.
 */
package com.me.module_mine.dialog.adapter;

import android.content.Context;

import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.NegotiationBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemNegotiationBinding;

public class NegotiationView extends BaseItemView<ItemNegotiationBinding,NegotiationBean> {
    public NegotiationView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_negotiation;
    }

    @Override
    protected void onRootClick() {

    }

    @Override
    protected void setDataToView(NegotiationBean data) {
        // The layout's binding expressions map the bean's fields onto the views.
        binding.setNegotiation(data);
    }
}
