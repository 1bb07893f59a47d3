// Stand-in for JPush's BasicPushNotificationBuilder (cn.jpush.android.api): the style of the
// notifications the push service posts (status bar icon and the default sound/vibrate/lights
// flags). JPush is not served here, so nothing is posted; the builder only holds the settings.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    /** Drawable resource of the small icon in the status bar. */
    public int statusBarDrawable;
    /** Notification.DEFAULT_* flags. */
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
