package com.tellarix.cloudwarehouse.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast; the shown toast is returned so a caller can cancel it before the next one.
 */
public class ToastUtil {

    public static Toast show(Context context, String msg) {
        // The application context keeps the toast from holding a closing activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
