/*
 * Drives the home tab of MainActivity under Robolectric, checking which screen each tap requests
 * and how the shop state changes. Every test logs in the seed user, opens the activity at tab
 * index 1 through openHome, and taps views through click, which waits before the next assertion.
 * Started screens are read from the application shadow's queue, so each next() consumes one intent
 * and reads must follow the order of the taps. Tests change the shared state (cart, orders, stock,
 * flash sale times) directly to steer what the server answers.
 */
package com.tellarix.cloudwarehouse.ui.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The home tab: its entries (categories, flash sale, discount, daily hot, messages,
 * sign-in, VIP) open their screens, a specialty goes into the cart in one tap, the newcomer entry
 * asks the server, the invite prompt shows once.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * State from TestCmApplication's server; expected values come from it and tests change it to
     * set up the server's replies.
     */
    private ShopState state;
    private ShopState.User user;

    /**
     * Runs before every test, so each starts logged in; the returned user is the server's record
     * that the assertions inspect.
     */
    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static MainActivity openHome() {
        // Extra "index" 1 selects the home tab, the same value PaymentSuccessTest expects from its
        // back-home button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1);
        MainActivity activity = (MainActivity) AppHost.start(intent);
        // The 1500 ms settle lets the home requests answer so the lists have children before the
        // tests read them.
        AppHost.settle(1500);
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        AppHost.settle(1000); // T shows one toast a second
    }

    /** The next screen the app asked for (route or intent). */
    private static Intent next() {
        // getNextStartedActivity removes the oldest started intent, so every call consumes one;
        // when nothing was started the assert fails here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static String nextClass() {
        return next().getComponent().getShortClassName();
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        MainActivity home = openHome();
        RecyclerView jingang = home.findViewById(R.id.jingang_rv);
        // Second category cell (child 1), so the id and name checked below come from state.jingang
        // index 1.
        click(jingang.getChildAt(1).findViewById(R.id.rel_fo11));
        Intent category = next();
        assertTrue(category.getComponent().getClassName().endsWith("JinGangActivity"));
        assertEquals(state.jingang.get(1).id, category.getStringExtra("id"));
        assertEquals(state.jingang.get(1).name, category.getStringExtra("Title"));

        click(home.findViewById(R.id.tvMoreTime));
        Intent sale = next();
        assertTrue(sale.getComponent().getClassName().endsWith("MiaoShaOrDiscountActivity"));
        // One sale screen serves three lists by "type": 0 for flash sale, 1 for discount, 2 for
        // daily hot, as the next taps check; a running seed sale gives a positive countdown.
        assertEquals(0, sale.getIntExtra("type", -1));
        assertTrue(sale.getLongExtra("countdown_time", 0) > 0);
        click(home.findViewById(R.id.lin_zk));
        assertEquals(1, next().getIntExtra("type", -1));
        click(home.findViewById(R.id.tvMoreDayHot));
        assertEquals(2, next().getIntExtra("type", -1));

        click(home.findViewById(R.id.iv_inf));
        assertTrue(nextClass().endsWith("MessageActivity"));
        click(home.findViewById(R.id.iv_sign));
        assertTrue(nextClass().endsWith("SignInActivity"));
        click(home.findViewById(R.id.search_tv));
        assertTrue(nextClass().endsWith("SearchActivity"));
        click(home.findViewById(R.id.rlVip));
        // The VIP entry starts no screen to read, so the first plan's price with its unit must
        // appear among the home texts; the text list is the failure message.
        assertTrue(AppHost.texts(home).toString(), String.join("|", AppHost.texts(home)).contains(state.vipPlans.get(0).price + "元"));
    }

    @Test
    public void aSpecialtyGoesIntoTheCartInOneTap() {
        MainActivity home = openHome();
        RecyclerView specialties = home.findViewById(R.id.b_recycler);
        View first = specialties.getChildAt(0);
        // The first specialty is matched to goods by its shown title; if names repeat, the last
        // match wins.
        String name = ((TextView) first.findViewById(R.id.specialtyTitleTv)).getText().toString();
        ShopState.Goods goods = null;
        for (ShopState.Goods candidate : state.goods.values()) {
            if (candidate.name.equals(name)) {
                goods = candidate;
            }
        }
        assertNotNull(name, goods);
        // Empties the cart and resets the badge so the counts below start from zero.
        user.cart.removeIf(line -> true);
        home.setCarNum(0);

        click(first.findViewById(R.id.shop_car_iv));
        assertEquals("加购成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.cart.size());
        assertEquals(goods.id, user.cart.get(0).goodsId);
        // One tap picks the first spec of the first kind, with no dialog.
        assertEquals(goods.specOne.get(0).id, user.cart.get(0).specOneId);
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_car_num)).getText().toString());

        // sold out meanwhile: the server's refusal is shown, the cart stays
        for (ShopState.Stock stock : goods.stock) {
            // With every stock at 1 and the line already holding 1, a second add exceeds stock, so
            // the server refuses and the line stays at 1.
            stock.num = 1;
        }
        click(first.findViewById(R.id.shop_car_iv));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.cart.get(0).num);
    }

    @Test
    public void theNewcomerAreaIsForNewcomersAndTheInvitePromptShowsOnce() {
        // Zero makes the invite prompt show on this visit; closing it stores 1, as asserted below.
        CmApplication.getInstance().setFirstInHome(0);
        state.kill.end = state.kill.start; // the flash sale is over
        MainActivity home = openHome();
        // A second settle gives the invite dialog time to appear after the home data.
        AppHost.settle(1500);
        Dialog invite = ShadowDialog.getLatestDialog();
        assertNotNull(invite);
        assertTrue(invite.isShowing());
        invite.findViewById(R.id.iv_home_invite_close).performClick();
        assertEquals(1, CmApplication.getInstance().getFirstInHome());

        click(home.findViewById(R.id.line_new)); // the seed user has ordered before
        assertEquals("抱歉,本区域只限新人进入", ShadowToast.getTextOfLatestToast());
        // With no orders the seed user counts as a newcomer, so the second tap opens the sale
        // screen with type 2.
        user.orders.clear();
        click(home.findViewById(R.id.line_new));
        assertEquals(2, next().getIntExtra("type", -1));

        click(home.findViewById(R.id.tvMoreTime));
        assertEquals("秒杀活动已结束", ShadowToast.getTextOfLatestToast());
        // Null proves the refused flash-sale tap started nothing; the newcomer intent was already
        // consumed by next().
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
