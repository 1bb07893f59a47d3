// Stand-in for JPush's JPushInterface (cn.jpush.android.api): the entry point of the push
// service. The push service is not served here, so setting a notification style is a no-op.
package cn.jpush.android.api;

public class JPushInterface {

    private JPushInterface() {
    }

    /** Sets the notification style of builder id {@code id}; no notification is ever posted. */
    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
    }
}
