/*
 * Drives the cart pay page through an Alipay payment that is never completed. It picks the seed
 * user's last order with status 1 and starts ShopCarActivity with a cart selection as JSON. It
 * checks that the confirm URL carries that selection and the uid, then calls the web view's
 * "android" bridge method goQuedingTwo by reflection, with the order's id, number, computed price
 * and zfNameType 2. It expects a pay request on the server state, a "支付失败" toast, the page
 * finishing, and MyOrderActivity started at index 1, while the order stays unpaid.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.me.module_mine.order.MyOrderActivity;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.math.BigDecimal;

/**
 * The old cart pay page (ShopCarActivity), opened with the cart selection as the old
 * cart page (ShopCarFragment) hands it over. Its order confirm page is a web page (not run here):
 * the test calls the page's bridge as the page does. Alipay answers here without paying.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarActivityTest {
    /** The pay page: it listens on EventBus for the pay result until destroyed. */
    private Activity confirm;

    @After
    public void stopListening() {
        // The default bus is shared by all tests, so a page left registered would still receive
        // later posts; the guard skips pages never started or already unregistered.
        if (confirm != null && EventBus.getDefault().isRegistered(confirm)) {
            EventBus.getDefault().unregister(confirm);
        }
    }

    /** What the order costs (the page's price): its lines at their spec's price, plus freight. */
    private static String total(ShopState state, ShopState.Order order) {
        // Starts from the freight and adds each line's count times its spec price, or the goods
        // price when no stock matches both specs; freight 0 and 2 at 39.90 give 79.80.
        BigDecimal sum = new BigDecimal(order.freight);
        for (ShopState.OrderLine line : order.lines) {
            ShopState.Goods goods = state.goods.get(line.goodsId);
            ShopState.Stock stock = goods.stock(line.specOneId, line.specTwoId);
            sum = sum.add(new BigDecimal(stock == null ? goods.price : stock.price).multiply(BigDecimal.valueOf(line.num)));
        }
        // setScale(2) pads to two places to match the page's text, and it throws if a price has
        // more decimals, because no rounding mode is given.
        return sum.setScale(2).toPlainString();
    }

    @Test
    public void anAlipayPaymentNotMadeLeavesTheOrderUnpaidAndOpensTheUnpaidOrders() throws Exception {
        ShopState state = TestCmApplication.server().state();
        // The loop keeps the last order with status 1; if there is none, this stays null and
        // total() fails.
        ShopState.Order unpaid = null;
        for (ShopState.Order order : AppHost.logIn(ShopState.SEED_UID).orders) {
            if (order.status == 1) {
                unpaid = order;
            }
        }
        confirm = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShopCarActivity.class)
                .putExtra("id", "[{\"id\":\"1\"}]"));
        WebView web = confirm.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("orderConfirm?shopData=[{\"id\":\"1\"}]&uid=" + ShopState.SEED_UID));

        String price = total(state, unpaid);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // getMethod finds only public methods, and setAccessible lets invoke work even when the
        // bridge's class itself is not public.
        Method pay = bridge.getClass().getMethod("goQuedingTwo", String.class);
        pay.setAccessible(true);
        pay.invoke(bridge, "{\"order_id\":\"" + unpaid.id + "\",\"paycode\":\"" + unpaid.orderNum
                + "\",\"price\":\"" + price + "\",\"zfNameType\":2}");
        // The wait lets the pay request and its failed answer come back before the toast and
        // intents are read.
        AppHost.settle(3000);

        assertTrue(state.payRequests.containsKey(unpaid.orderNum));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", -1));
        // Nothing was paid, so the server state still holds status 1.
        assertEquals(1, unpaid.status);
    }
}
