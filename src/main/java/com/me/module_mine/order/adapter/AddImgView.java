/*
 * Item view for the add-image cell; tapping it asks the hosting ApplyAfterSalesIIActivity to open
 * an image picker in single-selection mode.
 */
package com.me.module_mine.order.adapter;

import android.content.Context;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.module_mine.R;
import com.me.module_mine.order.ApplyAfterSalesIIActivity;

public class AddImgView extends BaseItemView {
    public AddImgView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_add_img;
    }

    /**
     * The context is cast directly, so this view works only when its context is an
     * ApplyAfterSalesIIActivity; any other context throws ClassCastException.
     */
    @Override
    protected void onRootClick() {
        ((ApplyAfterSalesIIActivity)getContext()).pictureSelectorCrop(PictureMimeType.ofImage(), PictureConfig.SINGLE, 1, 1, false, 1);

    }

    /**
     * The cell has no data to show, so nothing is bound.
     */
    @Override
    protected void setDataToView(Object data) {

    }
}
