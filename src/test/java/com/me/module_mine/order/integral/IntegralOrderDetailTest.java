/*
 * Opens the points order detail through ARouter with an order_id from the seed user's exchanges,
 * then drives the status button. Its label and action follow the exchange: remind shipping,
 * confirm receipt through a confirm dialog, then exchange again to the goods detail. Tests change
 * or prepend entries in user.exchanges before opening, and the screen reads them on load. Each
 * click checks that the view is visible first, then settles.
 */
package com.me.module_mine.order.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.module_mine.R;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Points orders: remind shipping, logistics, confirm receipt and exchange again, against
 * the shop server stand-in's seed user (opened as the exchange record's rows do).
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralOrderDetailTest {
    private ShopState.User user;

    @Before
    public void logIn() {
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static IntegralOrderDetailActivity open(String orderId) {
        ARouter.getInstance().build("/module_mine/order/integral/IntegralOrderDetailActivity")
                .withString("order_id", orderId).navigation();
        IntegralOrderDetailActivity detail = (IntegralOrderDetailActivity) AppHost.follow(null);
        AppHost.settle(1000);
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Asserting visibility first makes a hidden button fail the test instead of being clicked
     * silently.
     */
    private static void click(View view) {
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        AppHost.settle(1000);
    }

    @Test
    public void aShippedGiftShowsItsLogisticsIsReceivedAndExchangedAgain() {
        // The first seeded exchange is a shipped one, and its gift is set before the page loads.
        ShopState.Exchange exchange = user.exchanges.get(0); // shipped
        exchange.giftId = "3";
        IntegralOrderDetailActivity detail = open(exchange.id);
        assertEquals("确认收货", text(detail, R.id.tvStatus2));
        // The logistics row shows the latest courier step.
        assertEquals("快递已揽收", text(detail, R.id.tvWuLiuAddress));

        click(detail.findViewById(R.id.clWuLiu));
        DialogFragment wuliu = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("wuliu");
        // The logistics dialog, tagged "wuliu", shows the tracking number as "JF" followed by the
        // exchange id.
        assertEquals("JF" + exchange.id, ((TextView) wuliu.getDialog().findViewById(R.id.tvWuliuNum)).getText().toString());
        // Dismissing the dialog here means the later tag lookup can only find a dialog that was
        // shown again.
        wuliu.dismiss();
        AppHost.settle(300);

        click(detail.findViewById(R.id.tvStatus2));
        // The confirm dialog uses the tag "cancelOrder".
        DialogFragment ask = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("cancelOrder");
        click(ask.getDialog().findViewById(R.id.tvConfirm));
        assertEquals("确认收货成功!", ShadowToast.getTextOfLatestToast());
        // Confirming sets the exchange's status to "4" in the shop state.
        assertEquals("4", exchange.status);
        // The page reloads, and the same button becomes 再次兑换.
        assertEquals("再次兑换", text(detail, R.id.tvStatus2));
        assertNull("the reload fills the row, no dialog again", detail.getSupportFragmentManager().findFragmentByTag("wuliu"));

        click(detail.findViewById(R.id.tvStatus2));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started activity is checked by the end of its class name.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("IntegralGoodsDetailActivity"));
        assertEquals("7", next.getStringExtra("goods_id"));
    }

    @Test
    public void aGiftShippedBeforeTheCourierLogsAStepShowsNoTrackingRow() {
        ShopState.Exchange exchange = new ShopState.Exchange("990002", "JF990002", "3", "默认", 1, 520, "3", ShopState.now());
        // The new exchange is put first in the list and opened by its id.
        user.exchanges.add(0, exchange);
        IntegralOrderDetailActivity detail = open(exchange.id);
        assertEquals("确认收货", text(detail, R.id.tvStatus2));
        // Without a courier step, the logistics row is GONE while the receipt button still shows.
        assertEquals(View.GONE, detail.findViewById(R.id.clWuLiu).getVisibility());
    }

    @Test
    public void aGiftAwaitingShipmentRemindsTheShop() {
        ShopState.Exchange exchange = new ShopState.Exchange("990001", "JF990001", "2", "默认", 1, 150, "2", ShopState.now());
        user.exchanges.add(0, exchange);
        IntegralOrderDetailActivity detail = open(exchange.id);
        assertEquals("提醒发货", text(detail, R.id.tvStatus2));
        click(detail.findViewById(R.id.tvStatus2));
        // The reminder raises a toast and sets reminded on the exchange in the state.
        assertEquals("已经提醒商家", ShadowToast.getTextOfLatestToast());
        assertTrue(exchange.reminded);
        assertNotNull(detail.findViewById(R.id.tvStatus2));
    }
}
