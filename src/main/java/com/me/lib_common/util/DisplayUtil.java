package com.me.lib_common.util;

import android.content.Context;

/**
 * Converts between dp and pixels with the density of the given context, and reads the screen
 * width. Sizes are rounded to the nearest pixel.
 */
public class DisplayUtil {

    /**
     * dp to px. Takes int and float values alike; 1.5f dp on a 2.0 density screen gives 3 px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to nearest. Negative values round
        // toward zero: -1.5 dp at density 2 gives (int)(-2.5) = -2.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Width of the display in pixels, as the resources of the context report it.
     */
    public static int getScreenWidth(Context context) {
        // Follows the current configuration, so it changes with orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
