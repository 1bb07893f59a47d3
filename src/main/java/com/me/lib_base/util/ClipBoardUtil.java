package com.me.lib_base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制到剪贴板
 */
public class ClipBoardUtil {

    /**
     * Puts text on the system clipboard as plain text and confirms with a toast; empty text is
     * copied as well. Callers show no message of their own.
     */
    public static void copy(String text, Context context) {
        // Without a context there is no clipboard to reach, so nothing is copied and no toast
        // appears.
        if (context == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        // The label "text" only describes the clip; apps that paste read the text itself.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        T.ToastShow(context, "复制成功");
    }
}
