package com.tellarix.cloudwarehouse.utils;

import android.util.Log;

/**
 * Debug log of the app under one tag, so its traces can be filtered out of logcat.
 */
public class LogUtil {
    private static final String TAG = "yx";

    public static void iYx(String msg) {
        // Log rejects a null message, so null is logged as the text "null".
        Log.i(TAG, msg == null ? "null" : msg);
    }
}
