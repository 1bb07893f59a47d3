package com.dw.me.module_home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.me.lib_base.widget.banner.holder.MZViewHolder;

/**
 * One page of the goods picture banner: a full-size picture. The detail screens feed it the
 * goods' images list, whose entries are picture addresses; an entry that is not an address (an
 * empty ImagesBean) leaves the page blank.
 */
public class ImageBannerHolder implements MZViewHolder<Object> {
    /**
     * This is set in createView, so onBind must not run before createView has built the view.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, Object data) {
        if (data instanceof String) {
            // Glide.with(view) ties the request to the lifecycle of the view's host.
            Glide.with(imageView).load((String) data).into(imageView);
        } else {
            // Any entry that is not a String clears the picture rather than keeping an earlier
            // one.
            imageView.setImageDrawable(null);
        }
    }
}
