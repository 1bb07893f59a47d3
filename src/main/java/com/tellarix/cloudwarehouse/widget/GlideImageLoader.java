package com.tellarix.cloudwarehouse.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Draws the banner pictures with Glide; the path is loaded as given (a url, a file, a resource id).
 */
public class GlideImageLoader extends Banner.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The load is tied to the page's view, so it follows that view. context is not used.
        Glide.with(imageView).load(path).into(imageView);
    }
}
