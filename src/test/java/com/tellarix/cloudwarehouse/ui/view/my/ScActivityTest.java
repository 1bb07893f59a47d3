/*
 * Checks the favourites list against the favourites stored on the seed user in the test server.
 * Tests edit user.favourites before or after opening the screen, tap a row's cancel button found
 * by goods name, and compare both the server list and the screen's texts. Rows are matched by the
 * name in tv_name, which the server's goods table supplies for each id.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The favourites screen (ScActivity), opened as the Mine tab's menu opens it: the
 * user's favourite goods (api/Home/my_shoucang) and cancelling one (api/order/qx_shoucang).
 */
@RunWith(RobolectricTestRunner.class)
public class ScActivityTest {
    private ShopState state;
    /**
     * The seed user's server record. Its favourites list is what the screen loads and what a
     * cancel removes from.
     */
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static Activity open() {
        Activity activity = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ScActivity.class));
        AppHost.settle(1000);
        return activity;
    }

    /** The "cancel" button of the row of a goods. */
    private static View cancelOf(Activity activity, String name) {
        ListView list = activity.findViewById(R.id.listview);
        // Only rows currently laid out are searched, so the goods must be among the visible
        // children. A name with no row fails the test with an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row.findViewById(R.id.tv_sc);
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void showsTheFavouritesAndCancelsOne() {
        // The seed favourites must not be empty. Goods "1" is put first so that two rows exist,
        // e.g. ["1", kept].
        String kept = user.favourites.get(0);
        String cancelled = "1";
        user.favourites.add(0, cancelled);
        Activity activity = open();
        String name = state.goods.get(cancelled).name;
        List<String> texts = AppHost.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("我的收藏", name, state.goods.get(kept).name)));

        cancelOf(activity, name).performClick();
        AppHost.settle(1000);

        // After the cancel the server list holds only the kept id, and the row has gone from the
        // screen without reopening it.
        assertEquals(List.of(kept), user.favourites);
        assertFalse(AppHost.texts(activity).toString(), AppHost.texts(activity).contains(name));
        cancelOf(activity, state.goods.get(kept).name).performClick();
        AppHost.settle(1000);
        assertTrue(user.favourites.isEmpty());
        // Cancelling the last favourite shows the empty-state view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void aCancelTheServerRefusesIsShownAndTheListStays() {
        Activity activity = open();
        String kept = user.favourites.get(0);
        // Clearing the server list after the screen has loaded leaves the row on screen while the
        // server has nothing to cancel, so the cancel is refused.
        user.favourites.clear(); // cancelled meanwhile, e.g. on another device
        cancelOf(activity, state.goods.get(kept).name).performClick();
        AppHost.settle(1000);
        assertEquals("未收藏该商品", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(activity).contains(state.goods.get(kept).name));
    }
}
