// Stand-in for DemoHelper of the Easemob helpdesk demo module (com.easemob.helpdeskdemo), which is
// not served. Opening a chat is handed to the app's own DcHelper, which opens its ChatActivity
// (a local conversation: the chat and helpdesk servers are not served either).
package com.easemob.helpdeskdemo;

import android.content.Context;

import com.me.lib_common.bean.UserInfo;
import com.tellarix.cloudwarehouse.ui.view.message.im.help.DcHelper;

public class DemoHelper {

    private static final DemoHelper INSTANCE = new DemoHelper();

    private DemoHelper() {
    }

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the chat with the user or group described by userInfo.
     */
    public void toChatActivity(Context context, UserInfo userInfo) {
        DcHelper.getInstance().toChatActivity(context, userInfo);
    }
}
