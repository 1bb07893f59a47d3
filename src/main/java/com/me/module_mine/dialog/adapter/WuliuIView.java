/*
 * Binds one WuLiuBean.DataBean into the item_wuliu_i row. Once the row is laid out, it sizes the
 * row's view child to the row's height.
 */
package com.me.module_mine.dialog.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.WuLiuBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemWuliuIBinding;

public class WuliuIView extends BaseItemView<ItemWuliuIBinding, WuLiuBean.DataBean> {
    public WuliuIView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_wuliu_i;
    }

    @Override
    protected void onRootClick() {

    }

    @Override
    protected void setDataToView(WuLiuBean.DataBean data) {
        binding.setWuliu(data);

        // Each bind registers its own one-shot listener, which waits for the row's real height.
        binding.getRoot()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int top = binding.getRoot().getHeight();
                        // A zero height means layout has not happened yet, so the listener stays
                        // attached and tries again on the next pass.
                        if (top == 0) {
                            return;
                        }
                        // The listener unregisters before changing layout params, so the relayout
                        // from the change does not call it a second time.
                        binding.getRoot()
                                .getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams layoutParams = binding.view.getLayoutParams();
                        // Example: a row that lays out at 140 px gives binding.view a height of
                        // 140 px, matching the row.
                        layoutParams.height = top;
                        binding.view.setLayoutParams(layoutParams);
                    }
                });
    }
}
