package com.tellarix.cloudwarehouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.me.lib_common.bean.UserBean;
import com.tellarix.shopserver.ShopState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the device does around the app, for the tests and the start command: starts the launcher
 * activity of the manifest, starts each activity the app asks for, lets replies of the server
 * stand-in arrive, and reads or draws the screen.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Starts the manifest's launcher activity and follows the activities it starts. */
    public static Activity launch() {
        // The launcher is looked up in the manifest rather than named here, so changing the
        // launcher activity needs no change in this class; setPackage keeps the lookup to this
        // app.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // start reads the class from the intent's component, so the resolved class is set on the
        // intent; a manifest with no launcher leaves info null and throws here.
        main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return follow(start(main));
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible; the settle
            // that follows lets the loads started in onCreate arrive.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity " + intent.getComponent(), e);
        }
    }

    /** Starts, one after the other, the activities the app has asked for; returns the last one. */
    public static Activity follow(Activity current) {
        Intent next;
        // getNextStartedActivity removes what it returns, so each start is made once; with nothing
        // queued, current comes back unchanged, which is null for follow(null).
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            current = start(next);
        }
        return current;
    }

    /**
     * Runs the main looper for a while, its clock going with the real one, so that replies from the
     * io threads and delayed posts are delivered.
     */
    public static void settle(long millis) {
        // The loop always runs at least once, so settle(0) still idles the looper for 10 ms.
        long end = System.currentTimeMillis() + millis;
        int toasts = ShadowToast.shownToastCount();
        do {
            // Idling and sleeping the same 10 ms keeps the looper's clock with the wall clock, so
            // delayed posts and replies from real threads arrive in their real order.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop still runs to its end.
                Thread.currentThread().interrupt();
            }
            if (millis >= 1000 && ShadowToast.shownToastCount() != toasts) {
                // T shows one toast a second: a second's settle lasts a second past a toast it shows
                toasts = ShadowToast.shownToastCount();
                end = Math.max(end, System.currentTimeMillis() + 1000);
            }
        } while (System.currentTimeMillis() < end);
        // A last idle delivers what is already due without moving the clock on.
        shadowOf(Looper.getMainLooper()).idle();
        // A toast shown by that last idle adds one more second's settle, and so on until a pass
        // shows none; only settles of 1000 ms or more do this.
        if (millis >= 1000 && ShadowToast.shownToastCount() != toasts) {
            settle(1000);
        }
    }

    /** Logs a user of the server stand-in in, as a successful log in leaves the app. */
    public static ShopState.User logIn(String uid) {
        ShopState.User user = TestCmApplication.server().state().users.get(uid);
        UserBean bean = new UserBean();
        bean.setUid(user.uid);
        bean.setToken(user.token);
        bean.setPhone(user.phone);
        bean.setNickname(user.nickname);
        bean.setInviteCode(user.inviteCode);
        CmApplication.getInstance().setUserInfo(bean);
        return user;
    }

    /** The texts of the shown text views under an activity's window. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * A hidden view hides its whole subtree, so the walk stops there; empty texts are never added.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window not yet laid out is 0 wide or high, which createBitmap rejects, so the bitmap
        // is at least 1×1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This creates target/ on first use; its result is not checked, so a failure shows up as
        // the FileOutputStream's exception.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
