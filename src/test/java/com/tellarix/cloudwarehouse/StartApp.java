package com.tellarix.cloudwarehouse;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command of the README, not part of the test suite (its name matches no test pattern):
 * starts the server stand-in and the app as the device would (TestCmApplication, the launcher of the
 * manifest), lets it settle, follows -Dstart.path with -Dstart.extras (key=value,...; digits give an
 * int extra, s:text a string), then prints the activity and the texts on the screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = AppHost.launch();
        String path = System.getProperty("start.path", "");
        if (!path.isEmpty()) {
            Postcard postcard = ARouter.getInstance().build(path);
            // An empty property splits into one empty entry; it has no '=' and is skipped, like
            // any entry without '='.
            for (String extra : System.getProperty("start.extras", "").split(",")) {
                int eq = extra.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String key = extra.substring(0, eq);
                String value = extra.substring(eq + 1);
                // s: forces a string, so s:42 gives the string "42" while 42 gives int 42; a digit
                // run too long for an int makes parseInt throw.
                if (value.startsWith("s:")) {
                    postcard.withString(key, value.substring(2));
                } else if (value.matches("-?\\d+")) {
                    postcard.withInt(key, Integer.parseInt(value));
                } else {
                    postcard.withString(key, value);
                }
            }
            // With the launched activity as context the start is queued; follow then makes it.
            postcard.navigation(activity);
            activity = AppHost.follow(activity);
        }
        // 1500 ms is a second or more, so a toast shown meanwhile lengthens the settle.
        AppHost.settle(1500);
        System.out.println("activity: " + activity.getClass().getName());
        for (String text : AppHost.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        File shot = new File("target/screen.png");
        AppHost.screenshot(activity, shot);
        System.out.println("screenshot: " + shot.getAbsolutePath());
    }
}
