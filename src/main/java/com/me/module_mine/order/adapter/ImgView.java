/*
 * Shows one image string with an optional delete button; tapping delete asks the hosting
 * ApplyAfterSalesIIActivity to remove that image.
 */
package com.me.module_mine.order.adapter;

import android.content.Context;
import android.view.View;

import com.me.lib_base.mvvm.BaseItemView;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemImgMineBinding;
import com.me.module_mine.order.ApplyAfterSalesIIActivity;

public class ImgView extends BaseItemView<ItemImgMineBinding, String>{
    private boolean showDelete;
    public ImgView(Context context, boolean showDelete) {
        super(context);
        this.showDelete = showDelete;
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_img_mine;
    }

    /**
     * Tapping the image itself does nothing.
     */
    @Override
    protected void onRootClick() {

    }

    @Override
    protected void setDataToView(String img) {
        binding.setImg(img);
        binding.ivDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // The listener captures the image string bound at this moment. The cast needs the view's
        // context to be an ApplyAfterSalesIIActivity.
        addDisposable(binding.ivDelete, o -> ((ApplyAfterSalesIIActivity)getContext()).deleteImg(img));
    }
}
