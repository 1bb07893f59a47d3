/*
 * Checks the logistics screen, started with nothing but the id of one of the seed user's orders,
 * chosen by status. A finished order (status 4) must show its tracking number and courier steps,
 * with the first row's name in the highlight colour. An order of status 2 has no tracking, so the
 * screen shows a toast and leaves the number blank.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The old logistics screen (WuLiuActivity), opened with the order id as the old order
 * lists' adapters (OrderAdapter, MyOrderAdapters) open it; its request carries the id alone.
 */
@RunWith(RobolectricTestRunner.class)
public class WuLiuTest {

    /**
     * Returns the first seed order with the given status and fails the test when there is none.
     * The tests therefore depend on the seed data holding orders of statuses 4 and 2.
     */
    private static ShopState.Order order(int status) {
        for (ShopState.Order order : TestCmApplication.server().state().users.get(ShopState.SEED_UID).orders) {
            if (order.status == status) {
                return order;
            }
        }
        throw new AssertionError("no order of status " + status);
    }

    private static Activity open(ShopState.Order order) {
        // Only the id extra is passed, so everything shown comes from the screen's request for
        // that id.
        Activity activity = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), WuLiuActivity.class)
                .putExtra("id", order.id));
        AppHost.settle(1000);
        return activity;
    }

    @Test
    public void showsTheTrackingNumberAndTheCourierSteps() {
        ShopState.Order done = order(4);
        Activity activity = open(done);
        List<String> texts = AppHost.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("查看物流", "物流单号: " + done.wuliuNum,
                "已签收，签收人：" + done.name, done.wuliuName + " 已揽收")));
        // the signed-for step is the highlighted one
        TextView signed = (TextView) ((android.widget.ListView) activity.findViewById(R.id.listview))
                .getChildAt(0).findViewById(R.id.name);
        // The expected colour is read from resources, so changing the value of colorff37 does not
        // break the test. Only the first child row is checked.
        assertEquals(activity.getResources().getColor(R.color.colorff37), signed.getCurrentTextColor());
    }

    @Test
    public void anOrderNotShippedYetHasNoTracking() {
        Activity activity = open(order(2));
        assertEquals("暂无物流信息", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).contains("查看物流"));
        // The tracking number field stays empty when there is no tracking.
        assertEquals("", ((TextView) activity.findViewById(R.id.orderid)).getText().toString());
    }
}
