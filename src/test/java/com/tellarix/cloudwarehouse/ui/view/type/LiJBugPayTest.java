/*
 * Runs the buy-now pay page LiJBugActivity with the first line of the seed user's unpaid order as
 * its goods, spec and count extras. It then plays the web confirm page by calling the "android"
 * bridge through reflection. The first test pays by WeChat (zfNameType 1), marks the order paid in
 * the server state while holding the state's lock, and posts "支付成功" on EventBus. It expects the
 * page to finish, PaySuccessActivity to follow, and its order button to open OrderDetailActivity
 * for that order. The second test expects the server to refuse a wrong amount and then an order
 * already paid, with the page still open and no pay request recorded.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.me.module_mine.order.OrderDetailActivity;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

/**
 * The old buy-now pay page (LiJBugActivity), opened with the goods and spec as the old
 * goods detail hands them over. Its order confirm page is a web page (not run here): the test
 * calls the page's bridge as the page does, with the order it made, and delivers the WeChat pay
 * result itself; then the pay result page (PaySuccessActivity) follows.
 */
@RunWith(RobolectricTestRunner.class)
public class LiJBugPayTest {
    /** The pay page: it listens on EventBus for the pay result until destroyed. */
    private Activity confirm;

    @After
    public void stopListening() {
        // The shared default bus would otherwise keep delivering later posts to a page left from
        // an earlier test.
        if (confirm != null && EventBus.getDefault().isRegistered(confirm)) {
            EventBus.getDefault().unregister(confirm);
        }
    }
    private ShopState state;
    /**
     * The seed user's last order with status 1; it stays null if there is none, and then open()
     * fails.
     */
    private ShopState.Order unpaid;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        for (ShopState.Order order : AppHost.logIn(ShopState.SEED_UID).orders) {
            if (order.status == 1) {
                unpaid = order;
            }
        }
    }

    /** What the order costs (the page's price): its lines at their spec's price, plus freight. */
    private static String total(ShopState state, ShopState.Order order) {
        // This must match the price the page sends, or the server answers "支付金额有误"; freight 0 and
        // 3 at 39.90 give 119.70.
        BigDecimal sum = new BigDecimal(order.freight);
        for (ShopState.OrderLine line : order.lines) {
            ShopState.Goods goods = state.goods.get(line.goodsId);
            ShopState.Stock stock = goods.stock(line.specOneId, line.specTwoId);
            sum = sum.add(new BigDecimal(stock == null ? goods.price : stock.price).multiply(BigDecimal.valueOf(line.num)));
        }
        return sum.setScale(2).toPlainString();
    }

    /** Calls a method of the page's bridge ("android") as the page's script does. */
    private static void page(Activity activity, String method, String arg) throws Exception {
        // The bridge is looked up on every call, so each call reaches the web view the page
        // currently holds.
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.web_view)).getJavascriptInterface("android");
        java.lang.reflect.Method call = bridge.getClass().getMethod(method, String.class);
        call.setAccessible(true);
        call.invoke(bridge, arg);
        // The wait lets the server answer the bridge call before the test reads toasts or state.
        AppHost.settle(1000);
    }

    /**
     * Builds the JSON by concatenation without escaping, so id, number and price must hold no
     * quotes; zfNameType is left unquoted as a number.
     */
    private static String payment(ShopState.Order order, String price, int type) {
        return "{\"order_id\":\"" + order.id + "\",\"paycode\":\"" + order.orderNum + "\",\"price\":\"" + price
                + "\",\"zfNameType\":" + type + "}";
    }

    private Activity open() {
        ShopState.OrderLine line = unpaid.lines.get(0);
        // The count is sent as a string, and the spec ids go as the order line holds them.
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LiJBugActivity.class)
                .putExtra("goods_id", line.goodsId)
                .putExtra("goods_spec_one_id", line.specOneId)
                .putExtra("goods_spec_two_id", line.specTwoId)
                .putExtra("num", String.valueOf(line.num)));
    }

    @Test
    public void weChatPayLeadsToThePayResultAndTheOrder() throws Exception {
        confirm = open();
        String url = shadowOf((WebView) confirm.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.contains("orderConfirmTwo?uid=" + ShopState.SEED_UID + "&goods_id=" + unpaid.lines.get(0).goodsId));

        page(confirm, "goQuedingTwo", payment(unpaid, total(state, unpaid), 1));
        // Pay requests are keyed by the order number, the paycode the page sent.
        assertTrue(state.payRequests.toString(), state.payRequests.containsKey(unpaid.orderNum));

        // WeChat's answer: the server is notified, the app's pay entry posts the result
        synchronized (state) {
            unpaid.status = 2;
            unpaid.paytype = "1";
            unpaid.payTime = ShopState.now();
        }
        // A plain string on EventBus is what the pay page listens for as the result.
        EventBus.getDefault().post("支付成功");
        assertEquals("支付完成", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());

        Activity result = AppHost.follow(confirm);
        AppHost.settle(1000);
        List<String> texts = AppHost.texts(result);
        // The name expected is whichever goods state.goods yields first, so the order's goods must
        // come first there.
        assertTrue(texts.toString(), result instanceof PaySuccessActivity && texts.contains("支付成功")
                && texts.contains(state.goods.values().iterator().next().name));

        result.findViewById(R.id.tv_order).performClick();
        AppHost.settle(300); // lets ButterKnife's click debounce re-arm
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(unpaid.id, next.getStringExtra("order_id"));
    }

    @Test
    public void theServerRefusesAWrongAmountOrAnOrderAlreadyPaid() throws Exception {
        confirm = open();
        // 0.01 is not the order's total, so the server refuses the payment and records no request.
        page(confirm, "goQuedingTwo", payment(unpaid, "0.01", 1));
        assertEquals("支付金额有误", ShadowToast.getTextOfLatestToast());

        synchronized (state) {
            // Status 2 marks the order as paid, so the next attempt at the right price is refused
            // as well.
            unpaid.status = 2;
        }
        page(confirm, "goQuedingTwo", payment(unpaid, total(state, unpaid), 1));
        assertEquals("订单已关闭或已支付", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        assertTrue(state.payRequests.isEmpty());
    }
}
