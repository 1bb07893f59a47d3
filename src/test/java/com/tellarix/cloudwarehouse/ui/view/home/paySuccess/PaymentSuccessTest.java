/*
 * Opens the pay result screen through its route with an order id and a paid flag, then checks
 * add-to-cart in its recommended list and the back-home button. open follows the started activity
 * and waits; addFirstPick taps the cart icon of the first row and waits. The seed user's cart is
 * compared before and after, to show that an add merges into an existing line and that a
 * signed-out tap adds nothing.
 */
package com.tellarix.cloudwarehouse.ui.view.home.paySuccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import com.tellarix.cloudwarehouse.CmApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The pay result screen: the paid notice, the picks with their add to cart and the way
 * back home (the unpaid notice and "view order" are in CreateOrderTest, through the order screen).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentSuccessTest {

    private static Activity open(String orderId) {
        // "pay_code" carries the order id and "pay_state" true selects the paid notice.
        ARouter.getInstance().build("/view/home/paySuccess/PaymentSuccessActivity")
                .withString("pay_code", orderId).withBoolean("pay_state", true).navigation();
        Activity result = AppHost.follow(null);
        AppHost.settle(1000);
        return result;
    }

    private static void addFirstPick(Activity result) {
        RecyclerView picks = result.findViewById(R.id.rvSpecialty);
        // Only attached rows exist, so the list must be laid out by the settle in open.
        picks.getChildAt(0).findViewById(R.id.shop_car_iv).performClick();
        AppHost.settle(1000);
    }

    @Test
    public void aPickGoesIntoTheCartAndBackHomeOpensTheHomeTab() {
        ShopState state = TestCmApplication.server().state();
        ShopState.User user = AppHost.logIn(ShopState.SEED_UID);
        // The second order of the seed user.
        Activity result = open(user.orders.get(1).id);
        List<String> texts = AppHost.texts(result);
        assertTrue(texts.toString(), texts.containsAll(List.of("支付成功", "查看订单", state.goods.get("1").name)));

        // the best seller, its first spec: the orange line of the cart gets one more
        ShopState.CartLine orange = user.cart.get(0);
        addFirstPick(result);
        assertEquals("加购成功", ShadowToast.getTextOfLatestToast());
        // A count of 3 means the seed line held 2 and the pick merged into it; size 2 shows no new
        // line was added.
        assertEquals(3, orange.num);
        assertEquals(2, user.cart.size());

        result.findViewById(R.id.tvBackHome).performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Back home starts MainActivity with "index" 1, the home tab, and finishes the result
        // screen.
        assertEquals("com.tellarix.cloudwarehouse.ui.MainActivity", home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("index", 0));
        assertTrue(result.isFinishing());
    }

    @Test
    public void aSignedOutUserIsSentToLogInInsteadOfTheCart() {
        CmApplication.getInstance().setUserInfo(null); // as a log out leaves the app
        Activity result = open("1");
        addFirstPick(result);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tellarix.cloudwarehouse.ui.login.NewLoginActivity", next.getComponent().getClassName());
        // The seed user's server-side cart keeps its two lines, so the signed-out tap added
        // nothing.
        assertEquals(2, TestCmApplication.server().state().users.get(ShopState.SEED_UID).cart.size());
    }
}
