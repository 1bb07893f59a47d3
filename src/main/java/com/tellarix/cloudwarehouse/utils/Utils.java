package com.tellarix.cloudwarehouse.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Small helpers of the old screens: dp conversion, the app's label, clipboard.
 */
public class Utils {

    /**
     * dp to pixels with the system display metrics (no context needed).
     */
    public static int dpToPx(int dp) {
        // This uses the system display metrics, not the app's resources. For example, 10 dp at
        // density 2.0 gives 20 px, and fractions are truncated.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * The application label as the launcher shows it; "" when it cannot be read.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // The app looks up its own package, yet NameNotFoundException is checked and must
            // still be caught. In that case "" is returned.
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
            CharSequence label = packageManager.getApplicationLabel(info);
            return label == null ? "" : label.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Puts the text on the clipboard as plain text; callers show their own confirmation.
     */
    public static void copy(Context context, String text) {
        // getSystemService may return null, and then nothing is copied.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // "text" is the clip's label, not its content.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
