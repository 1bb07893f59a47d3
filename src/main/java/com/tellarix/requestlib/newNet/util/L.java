package com.tellarix.requestlib.newNet.util;

import android.util.Log;

/**
 * Debug logging shortcut. A null message is logged as the text "null" instead of making
 * android.util.Log throw.
 */
public class L {
    /**
     * Used when no tag, or a null tag, is given.
     */
    private static final String TAG = "L";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }
}
