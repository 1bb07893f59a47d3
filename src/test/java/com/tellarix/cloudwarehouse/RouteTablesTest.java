/*
 * Checks ARouter's generated route tables against the app. It reads the table list that
 * TestCmApplication writes to ARouter's cache at start and instantiates each root table to collect
 * its groups. It then loads every group's routes and checks each route's group, path prefix and
 * destination. For activity routes, it also checks that the manifest declares the destination.
 */
package com.tellarix.cloudwarehouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The route tables in the build: every root's groups load, every path of a group resolves through
 * ARouter to its own entry, and each activity it names is declared in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {
    @Test
    public void everyPathOfEveryRegisteredGroupLoads() throws Exception {
        // Written by TestCmApplication before the test starts. A null set means no tables were
        // listed, and the loop below would throw.
        Set<String> tables = RuntimeEnvironment.getApplication()
                .getSharedPreferences("SP_AROUTER_CACHE", 0).getStringSet("ROUTER_MAP", null);
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        for (String table : tables) {
            // Only root tables name groups. Group classes were kept out of this set when it was
            // written.
            if (table.contains("$$Root$$")) {
                ((IRouteRoot) Class.forName(table).newInstance()).loadInto(groups);
            }
        }
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        int paths = 0;
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            Map<String, RouteMeta> atlas = new HashMap<>();
            group.getValue().newInstance().loadInto(atlas);
            for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
                String path = route.getKey();
                assertEquals(path, group.getKey(), route.getValue().getGroup());
                assertTrue(path, path.startsWith("/" + group.getKey() + "/"));
                // ARouter's own lookup runs, so the check below shows that a path resolves to the
                // same destination its table declares.
                Postcard postcard = ARouter.getInstance().build(path);
                LogisticsCenter.completion(postcard);
                assertEquals(path, route.getValue().getDestination(), postcard.getDestination());
                if (route.getValue().getType() == RouteType.ACTIVITY) {
                    // Throws PackageManager.NameNotFoundException, failing the test, when the
                    // manifest lacks the activity.
                    pm.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(),
                            route.getValue().getDestination()), 0);
                }
                paths++;
            }
        }
        // Keeps an empty table set from passing vacuously: the ui group must be present and more
        // than one path checked.
        assertTrue(groups.keySet().toString(), groups.containsKey("ui") && paths > 1);
    }
}
