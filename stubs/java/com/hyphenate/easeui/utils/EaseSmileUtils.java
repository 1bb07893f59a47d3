// Stand-in for EaseUI's EaseSmileUtils (com.hyphenate.easeui.utils): a message text with its
// emoji codes drawn as icons; the icons are not here, so the text stays as it is.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
