package com.tellarix.cloudwarehouse.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Status bar helpers of the old screens. statusBarHeight is the height screens pad their top
 * view by when their content is drawn under a transparent bar (MainActivity and its tabs).
 */
public class StatusBarUtil {

    /**
     * Height of the system status bar in pixels, read once from the framework dimension; 0 when
     * the framework does not define it.
     */
    public static int statusBarHeight = readStatusBarHeight();

    private static int readStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // getIdentifier returns 0 when the framework has no such dimension, so the value falls
        // back to 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Dark (useDart true) or light status bar icons, with the content laid out under the bar.
     */
    public static void setStatusTextColor(boolean useDart, Activity activity) {
        setStatusTextColor(useDart, true, activity);
    }

    /**
     * Dark (useDart true) or light status bar icons; layoutFullScreen true lets the content
     * extend under the bar (the screen pads itself by statusBarHeight), false keeps it below.
     * Dark icons need API 23; below that only the layout flag applies.
     */
    public static void setStatusTextColor(boolean useDart, boolean layoutFullScreen, Activity activity) {
        // Below API 21 this does nothing.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // LAYOUT_STABLE keeps the insets the same as the system bars show and hide, so the padding
        // by statusBarHeight stays right.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (layoutFullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (useDart && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces every system UI flag of the window. A call with useDart false therefore
        // also removes light icons set by an earlier call.
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Paints the status bar with the colour resource (API 21 and up).
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int colorId) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A translucent status flag would override the colour. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is needed for the window to paint the bar with setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}
