package com.me.lib_base.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide. The generated binding classes call setImgUrl for their image
 * attributes, so it is also called with a null url when a bound bean is cleared.
 */
public class GlidLoadingPicUtil {

    /**
     * Loads url into the view as given (callers pass complete addresses); a null or empty url
     * clears the image. The request is tied to the view, so it ends when the view's screen does.
     */
    public static void setImgUrl(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        // No placeholder or error image is set, so any such image has to be added here for every
        // caller.
        Glide.with(imageView).load(url).into(imageView);
    }
}
