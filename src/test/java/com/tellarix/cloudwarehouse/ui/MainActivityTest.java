/*
 * Exercises MainActivity for a logged-in user against the ShopState that TestCmApplication's
 * server answers from. logIn copies the seed user into CmApplication before each test, and open
 * starts the screen on the tab named by the index extra. Each test then switches tabs with setTab,
 * settles, and compares the collected screen texts with the state's data. The tests read and
 * change the same state objects the server uses, so clearing user.cart changes what the cart tab
 * loads and the server's changes show up in user.cart.
 */
package com.tellarix.cloudwarehouse.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_common.bean.UserBean;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The main screen as the logged-in user sees it: each tab shows its first load from the server
 * stand-in, the index extra and setTab pick the tab (1 home, 2 type, 3 VIP, 4 mine, 5 cart), a tab
 * shown again loads again, and the cart badge follows the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Server data shared with the app; the tests compare screen text with it and change the user's
     * cart to set up a case.
     */
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = state.users.get(ShopState.SEED_UID);
        // Only uid, token, phone and nickname are copied into the bean, and setUserInfo makes that
        // the app's user before any activity starts.
        UserBean bean = new UserBean();
        bean.setUid(user.uid);
        bean.setToken(user.token);
        bean.setPhone(user.phone);
        bean.setNickname(user.nickname);
        CmApplication.getInstance().setUserInfo(bean);
    }

    private MainActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", index);
        MainActivity activity = (MainActivity) AppHost.start(intent);
        AppHost.settle(1500);
        return activity;
    }

    /**
     * Texts come from the whole decor view, so text from any tab's views counts; the list's
     * toString is used as the failure message.
     */
    private static List<String> texts(MainActivity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void eachTabShowsItsFirstLoad() {
        MainActivity activity = open(1);
        assertTrue(texts(activity).toString(), texts(activity).contains(state.jingang.get(0).name));

        activity.setTab(2);
        AppHost.settle(1000);
        assertTrue(texts(activity).toString(), texts(activity).contains(state.categories.get(0).name));
        assertTrue(texts(activity).contains(state.categories.get(0).children.get(0).name));

        activity.setTab(3);
        AppHost.settle(1000);
        // The price may sit inside a longer text, so all texts are joined with "|" and searched as
        // one string; a plan priced 99 must appear as "99元" somewhere.
        assertTrue(texts(activity).toString(), String.join("|", texts(activity)).contains(state.vipPlans.get(0).price + "元"));

        activity.setTab(5);
        AppHost.settle(1000);
        // The expected name goes from the first cart line's goodsId through state.goods, so the
        // seed user must start with at least one cart line.
        String firstInCart = state.goods.get(user.cart.get(0).goodsId).name;
        assertTrue(texts(activity).toString(), texts(activity).contains(firstInCart));

        activity.setTab(4);
        AppHost.settle(1000);
        assertTrue(texts(activity).toString(), texts(activity).contains(user.nickname));
    }

    @Test
    public void theCartTabShownAgainListsALineAddedOnTheHomeTab() {
        // Emptying the server cart first makes the size exactly 1 after the single tap below.
        user.cart.clear();
        MainActivity activity = open(5);
        activity.setTab(1);
        AppHost.settle(1000);
        // The first home list item is used; its title is kept so the cart can be searched for the
        // same name once the cart tab is shown again.
        View first = ((RecyclerView) activity.findViewById(R.id.b_recycler)).getChildAt(0);
        String name = ((TextView) first.findViewById(R.id.specialtyTitleTv)).getText().toString();
        first.findViewById(R.id.shop_car_iv).performClick();
        AppHost.settle(1000);
        assertEquals(1, user.cart.size());

        activity.setTab(5);
        AppHost.settle(1000);
        // Only the cart RecyclerView is read, so the same name shown elsewhere on screen cannot
        // satisfy the check.
        List<String> lines = AppHost.texts(activity.findViewById(R.id.carRv));
        assertTrue(lines.toString(), lines.contains(name));
    }

    @Test
    public void indexExtraOpensThatTabAndTheBadgeFollowsTheCart() {
        MainActivity activity = open(3);
        assertTrue(texts(activity).toString(), String.join("|", texts(activity)).contains(state.vipPlans.get(0).price + "元"));

        TextView badge = activity.findViewById(R.id.tv_car_num);
        // The badge starts at the server's cart count. setCarNum(0) hides it and addCarNum then
        // shows "1", without asking the server.
        assertEquals(String.valueOf(user.cart.size()), badge.getText().toString());
        activity.setCarNum(0);
        assertEquals(View.GONE, badge.getVisibility());
        activity.addCarNum();
        assertEquals("1", badge.getText().toString());

        // goods added elsewhere: the sticky event makes the main screen ask the server again
        EventBus.getDefault().postSticky("loadCarNum");
        AppHost.settle(1000);
        // After the event the badge again equals the server's cart size and is visible, which
        // holds only while the seed cart is not empty.
        assertEquals(String.valueOf(user.cart.size()), badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
