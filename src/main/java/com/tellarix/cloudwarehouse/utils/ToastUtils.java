package com.tellarix.cloudwarehouse.utils;

import android.widget.Toast;

import com.tellarix.cloudwarehouse.CmApplication;

/**
 * Toast through the application context, for callers without a screen context at hand.
 */
public class ToastUtils {

    public static void showToastApplication(String msg) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(CmApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
