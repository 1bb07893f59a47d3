// Stand-in for the Easemob helpdesk UI's UserUtil (com.hyphenate.helpdesk.easeui.util): shows the
// service agent's nickname and avatar on a received message. The agents' profiles come from the
// helpdesk server (not served), so the views are left as they are.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.Message;

public class UserUtil {

    public static void setAgentNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView) {
    }
}
