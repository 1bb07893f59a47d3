/*
 * Item view that shows an EmptyBean through the layout_empty_ii binding; it uses the base init, so
 * it fills the width, wraps its height and reports root clicks to the listener.
 */
package com.me.lib_base.mvvm;

import android.content.Context;

import androidx.annotation.NonNull;

import com.me.lib_base.R;
import com.me.lib_base.databinding.LayoutEmptyIiBinding;
import com.me.lib_common.bean.EmptyBean;

public class EmptyIIView  extends BaseItemView<LayoutEmptyIiBinding, EmptyBean>{
    public EmptyIIView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.layout_empty_ii;
    }

    @Override
    protected void setDataToView(EmptyBean dataBean) {
        binding.setEmpty(dataBean);
    }

    @Override
    protected void onRootClick() {

    }
}
