package com.tellarix.cloudwarehouse.ui.jpush;

/**
 * The extra JSON (cn.jpush.android.EXTRA) of a push notification, parsed when it is opened and
 * posted on EventBus for a logged-in user; status says what the push is about.
 */
public class MyJpushUserInfo {
    /**
     * Has no setter; the value comes only from the parsed JSON.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
