// Stand-in for EaseUI's EaseCommonUtils (com.hyphenate.easeui.utils): the one-line digest of a
// message for lists and notices; a text message's digest is its text.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {

    public static String getMessageDigest(EMMessage message, Context context) {
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        // Other kinds of message give an empty digest here. The kit's gives a label of the kind.
        return "";
    }
}
