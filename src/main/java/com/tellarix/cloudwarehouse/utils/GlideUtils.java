package com.tellarix.cloudwarehouse.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading of the old screens through Glide; each request is tied to the view, so it ends
 * with the view's screen. A null or empty url clears the image.
 */
public class GlideUtils {
    // Corner radius of setImageFillet without an explicit one, in dp.
    private static final int DEFAULT_FILLET_DP = 5;

    public static void setImages(String url, ImageView imageView) {
        // A null view gives a silent no-op. The load is tied to the view and stops when the view's
        // screen ends.
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Loads the image cropped to a circle (avatars).
     */
    public static void setImageCircle(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).transform(new CircleCrop()).into(imageView);
    }

    public static void setImageFillet(String url, ImageView imageView) {
        setImageFillet(DEFAULT_FILLET_DP, url, imageView);
    }

    /**
     * Loads the image centre-cropped with rounded corners of radiusDp dp.
     */
    public static void setImageFillet(int radiusDp, String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // For example, 5 dp at density 3.0 is 15.5f, which truncates to 15 px.
        float density = imageView.getResources().getDisplayMetrics().density;
        // Glide's RoundedCorners requires a radius above 0, so 0 dp or a negative value still
        // gives a radius of 1 px.
        int radius = Math.max(1, (int) (radiusDp * density + 0.5f));
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
        // picture, and they land on the visible edges.
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
