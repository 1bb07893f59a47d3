/*
 * Placeholder item view that binds an EmptyBean into layout_empty_default and, unlike the base
 * class, fills the whole parent.
 */
package com.me.lib_base.mvvm;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.me.lib_base.R;
import com.me.lib_base.databinding.LayoutEmptyDefaultBinding;
import com.me.lib_common.bean.EmptyBean;

public class EmptyView extends BaseItemView<LayoutEmptyDefaultBinding, EmptyBean> {
    public EmptyView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        // Replaces the base init with MATCH_PARENT in both directions and sets no root click
        // handler, so neither the action listener nor onRootClick is ever called for this view.
        if (setViewLayoutId() == 0) return;
        setParams(-1, -1);
        binding = DataBindingUtil.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), setViewLayoutId(), this, false);
        addView(binding.getRoot());
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.layout_empty_default;
    }

    @Override
    protected void setDataToView(EmptyBean dataBean) {
        binding.setEmpty(dataBean);
    }

    @Override
    protected void onRootClick() {

    }

}
