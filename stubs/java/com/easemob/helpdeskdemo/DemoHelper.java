// Stand-in for DemoHelper of the Easemob helpdesk demo module (com.easemob.helpdeskdemo), which is
// not served: the customer-service chat it opens needs the helpdesk SDK. Here opening a chat does
// nothing.
package com.easemob.helpdeskdemo;

import android.content.Context;

import com.me.lib_common.bean.UserInfo;

public class DemoHelper {

    private static final DemoHelper INSTANCE = new DemoHelper();

    private DemoHelper() {
    }

    public static DemoHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the chat with the user or group described by userInfo; a no-op here.
     */
    public void toChatActivity(Context context, UserInfo userInfo) {
    }
}
