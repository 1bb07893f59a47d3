/*
 * Binds one WuLiuBean.DataBean into the item_wuliu_ii row. After layout it stretches the row's
 * view child to the row's measured height.
 */
package com.me.module_mine.dialog.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.WuLiuBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemWuliuIiBinding;

public class WuliuIIView extends BaseItemView<ItemWuliuIiBinding, WuLiuBean.DataBean> {
    public WuliuIIView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_wuliu_ii;
    }

    @Override
    protected void onRootClick() {

    }

    @Override
    protected void setDataToView(WuLiuBean.DataBean data) {
        binding.setWuliu(data);
        // A fresh listener is added on each bind and removes itself after one successful resize.
        binding.getRoot()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int top = binding.getRoot().getHeight();
                        // The height is 0 before the first real layout pass. Returning here keeps
                        // the listener registered until a measured height arrives.
                        if (top == 0) {
                            return;
                        }
                        // The listener is removed before resizing, so the layout pass that the
                        // resize triggers does not run it again.
                        binding.getRoot()
                                .getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams layoutParams = binding.view.getLayoutParams();
                        // Example: a row measured at 96 px sets binding.view to 96 px.
                        layoutParams.height = top;
                        binding.view.setLayoutParams(layoutParams);
                    }
                });

    }
}
