package com.tellarix.cloudwarehouse;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_common.config.DWConstants;
import com.tellarix.shopserver.ShopServer;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The host's part of a start under Robolectric, before CmApplication.onCreate runs as on a device:
 * a fresh shop server stand-in (the test environment of UrlConfig points at it), the androidx.startup
 * provider (Robolectric creates no content provider by itself), and ARouter's route list, which on a
 * device comes from a scan of the app's dex files and here from the compiled route tables.
 * robolectric.properties makes this the Application of every test.
 */
public class TestCmApplication extends CmApplication {
    private static ShopServer server;

    /** The server stand-in of the current test. */
    public static ShopServer server() {
        return server;
    }

    @Override
    public void onCreate() {
        try {
            // The static server outlives a test in the same JVM; stopping it first frees its port
            // and threads, and each test starts with fresh state.
            if (server != null) {
                server.stop();
            }
            // Port 0 lets the system choose a free port; the property passes the chosen one on to
            // the app.
            server = ShopServer.start(0);
            System.setProperty("shop.server.port", String.valueOf(server.port()));
            // the test environment, as SettingHttpActivity stores it
            MMKV.initialize(this);
            // Written before super.onCreate, so the app's own start already sees the test
            // environment.
            MMKV.defaultMMKV().putBoolean("release", false);

            // AppInitializer keeps its instance in a static; clearing it lets the provider below
            // run the initializers again for this Application instead of keeping the earlier
            // test's.
            Field appInitializer = AppInitializer.class.getDeclaredField("sInstance");
            appInitializer.setAccessible(true);
            appInitializer.set(null, null);
            // The authority is the package name plus ".androidx-startup", the one the manifest
            // gives the provider.
            Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
            // the Retrofit client of an earlier test still points at that test's server
            DWNetWorkApi.getInstance().resetBaseUrl();

            // Both run before super.onCreate, so ARouter starts from this build's cache and the
            // app's setup meets none of the earlier test's statics.
            seedRouteCache();
            forgetEarlierTest();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        super.onCreate();
    }

    /**
     * A new start of the app's process while its stores and the server keep their state: the
     * session constants are gone, then CmApplication starts again.
     */
    public void restart() throws Exception {
        // Only the session constants are reset; the stores, the server state and ARouter are kept,
        // so what was written before the restart is still seen.
        forgetSession();
        super.onCreate();
    }

    private static void forgetSession() throws Exception {
        for (Field constant : DWConstants.class.getFields()) {
            // Only static non-final fields are set, each to the empty string; a field of another
            // type there would make set throw IllegalArgumentException.
            if (Modifier.isStatic(constant.getModifiers()) && !Modifier.isFinal(constant.getModifiers())) {
                constant.set(null, "");
            }
        }
    }

    /**
     * Statics outlive a test: the event bus with its subscribers and sticky events, the session
     * constants, ButterKnife's click debounce when a test ended before it was enabled again, and the
     * conversations of the chat stand-in.
     */
    private static void forgetEarlierTest() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the default instance null, the next getDefault builds a new bus, so subscribers and
        // sticky events of the earlier test's activities are gone.
        bus.set(null, null);
        forgetSession();
        Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        // Set to true so this test's first click is not swallowed by a debounce left over from the
        // earlier test.
        debounce.set(null, true);
        Field conversations = EMChatManager.class.getDeclaredField("conversations");
        conversations.setAccessible(true);
        ((Map<?, ?>) conversations.get(EMClient.getInstance().chatManager())).clear();
    }

    /** Forgets the ARouter of an earlier test (statics outlive it) and lists this build's route tables. */
    private void seedRouteCache() throws Exception {
        Class<?> arouter = Class.forName("com.alibaba.android.arouter.launcher.ARouter");
        Class<?> innerRouter = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        for (Class<?> c : new Class<?>[]{arouter, innerRouter}) {
            // ARouter and _ARouter each keep a static hasInit; both are reset so this start
            // initialises ARouter afresh.
            Field hasInit = c.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        // clear drops the routes and groups that the earlier test loaded into the warehouse.
        clear.invoke(null);

        Set<String> tables = new HashSet<>();
        String pkg = "com.alibaba.android.arouter.routes";
        for (URL url : java.util.Collections.list(getClassLoader().getResources(pkg.replace('.', '/')))) {
            // Only a directory on disk can be listed; a route package found inside a jar adds
            // nothing.
            File[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).listFiles() : null;
            if (files != null) {
                for (File f : files) {
                    // Group classes are left out, as the roots name them; the 6 characters cut are
                    // ".class", so "ARouter$$Root$$app.class" becomes "ARouter$$Root$$app".
                    if (f.getName().endsWith(".class") && !f.getName().contains("$$Group$$")) {
                        tables.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
                    }
                }
            }
        }
        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
        SharedPreferences cache = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE);
        // The version name and code are stored with the map, as ARouter compares them with the
        // package to decide whether the cache is current; commit writes synchronously, so
        // everything is in place before super.onCreate.
        cache.edit().putStringSet("ROUTER_MAP", tables)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }
}
