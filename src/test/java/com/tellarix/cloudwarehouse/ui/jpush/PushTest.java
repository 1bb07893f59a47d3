/*
 * Sends the push service's broadcast actions to the app's own package, so the receiver declared in
 * the manifest handles them as it would real pushes. A custom message must post notification 1
 * with the message text, opening MainActivity. An opened notification while logged out must start
 * NewLoginActivity. A registration, an extra that is not JSON, or an alert with no extra must
 * start nothing.
 */
package com.tellarix.cloudwarehouse.ui.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.login.NewLoginActivity;
import com.tellarix.shopserver.ShopState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push: the push service (here the test) broadcasts to the manifest's MyJpushReceiver; a
 * custom message becomes a notification that opens the main screen, and an opened notification
 * leads a logged-out user to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static void push(String action, String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast inside this app; each push carries a single extra.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(key, value));
        AppHost.settle(300);
    }

    @Test
    public void aCustomMessageIsNotifiedAndOpensTheMainScreen() {
        AppHost.logIn(ShopState.SEED_UID);
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "您的订单已发货");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is expected under id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("您的订单已发货", shadowOf(notification).getContentText().toString());
        // The notification's content PendingIntent is unwrapped to the activity intent it would
        // start.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void anOpenedNotificationSendsALoggedOutUserToLogIn() {
        // Clearing the user info is what makes the app treat the user as logged out.
        CmApplication.getInstance().setUserInfo(null); // logged out
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"status\":\"1\"}");
        // getNextStartedActivity consumes the intent it returns, so the later assertNull sees only
        // what the registration broadcast started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());

        // a registration carries nothing to show
        push("cn.jpush.android.intent.REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "1a0018970a");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anOpenedNotificationWithoutAReadableExtraOpensNothing() {
        AppHost.logIn(ShopState.SEED_UID);
        // Neither a non-JSON extra nor an alert without an extra may start an activity.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "not json");
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.ALERT", "您的订单已发货");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
