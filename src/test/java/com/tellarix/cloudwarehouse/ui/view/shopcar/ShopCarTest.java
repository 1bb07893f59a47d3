/*
 * Exercises the cart both as the main screen's tab (MainActivity with index 5) and as the screen
 * at /shopcar/shopcar/ShopCarNewActivity. It checks the shown text and also the seed user's cart
 * in ShopState after each action. Each test logs in again and clears DWConstants' VIP and
 * collaborate flags, so prices are non-member ones. The helpers click a view and then wait a fixed
 * time so the server call and redraw finish. They also find a row by its bound goods name, read
 * the footer total, and press the confirm button of a dialog found by tag among
 * NewShopCarFragment's child fragments.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.config.DWConstants;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.view.shopcar.adapter.ShopCarView;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart: the cart tab of the main screen and the cart screen of its own, against the
 * seed user's cart on the shop server stand-in (orange 5斤装/中果 x2 at 39.90, rice 5kg x1 at 59.90).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarTest {
    /**
     * Set again before every test from the shared server state; the tests read and change this
     * user's cart and favourites directly.
     */
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
        // prices follow what the app last heard of the user (statics outlive a test): not a member
        DWConstants.IS_VIP = "";
        DWConstants.COLLABORATE_STATUS = "";
    }

    private static MainActivity openCartTab() {
        // Index 5 is the extra that opens the main screen on its cart tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 5);
        MainActivity main = (MainActivity) AppHost.start(intent);
        AppHost.settle(1000);
        return main;
    }

    private static void click(View view) {
        view.performClick();
        // 700 ms covers the server round trip a count change or check makes and the redraw after
        // it.
        AppHost.settle(700);
    }

    private static ShopCarView row(Activity activity, String goodsName) {
        RecyclerView rv = activity.findViewById(R.id.carRv);
        // Only attached children are searched, so a row scrolled out of view is not found and an
        // AssertionError is thrown.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child instanceof ShopCarView && goodsName.equals(((ShopCarView) child).getDataBean().getName())) {
                return (ShopCarView) child;
            }
        }
        throw new AssertionError("no row " + goodsName);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The total in the footer (the rows have a price view of the same id). */
    private static String total(Activity activity) {
        // Taking the parent of all_check_ll scopes the lookup to the footer; a lookup from the
        // activity could return a row's sumTv.
        View footer = (View) activity.findViewById(R.id.all_check_ll).getParent();
        return ((TextView) footer.findViewById(R.id.sumTv)).getText().toString();
    }

    private static String name(ShopState state, ShopState.CartLine line) {
        return state.goods.get(line.goodsId).name;
    }

    private static void confirm(Activity activity, String tag) {
        DialogFragment dialog = null;
        // The dialog is a child of the cart fragment, so the tab's child fragment manager is
        // searched; if none has the tag, the assertion names the missing tag.
        for (Fragment tab : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
            if (tab instanceof NewShopCarFragment) {
                dialog = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag(tag);
            }
        }
        assertNotNull(tag, dialog);
        click(dialog.getDialog().findViewById(R.id.tvConfirm));
    }

    @Test
    public void countsAndChecksMakeTheTotalAndTheServerKeepsTheCount() {
        ShopState.CartLine orange = user.cart.get(0);
        ShopState.CartLine rice = user.cart.get(1);
        MainActivity main = openCartTab();
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(List.of(name(state, orange), name(state, rice))));
        // Two lines in the cart give a count of 2.
        assertEquals("2", text(main, R.id.tv_car_num));

        // Checking the orange line alone gives 2 × 39.90 = 79.80.
        click(row(main, name(state, orange)).findViewById(R.id.checkBox));
        assertEquals("79.80", total(main));
        // One more orange gives 3 × 39.90 = 119.70, and the count reaches the server's line.
        click(row(main, name(state, orange)).findViewById(R.id.addIv));
        assertEquals("119.70", total(main));
        assertEquals(3, orange.num);

        // Checking all adds rice at 1 × 59.90: 119.70 + 59.90 = 179.60.
        click(main.findViewById(R.id.all_check_ll));
        assertEquals("179.60", total(main));
        click(row(main, name(state, rice)).findViewById(R.id.jianIv)); // not below 1
        assertEquals(1, rice.num);
        // Unchecking rice drops its 59.90 again, leaving 119.70.
        click(row(main, name(state, rice)).findViewById(R.id.checkBox));
        assertEquals("119.70", total(main));
    }

    @Test
    public void manageDeletesOrMovesTheCheckedLinesToTheFavourites() {
        ShopState.CartLine orange = user.cart.get(0);
        ShopState.CartLine rice = user.cart.get(1);
        MainActivity main = openCartTab();
        // Manage mode turns the settle button into a delete button.
        click(main.findViewById(R.id.car_manage));
        assertEquals("删除", text(main, R.id.tvSettlement));
        // With nothing checked, delete only shows a toast.
        click(main.findViewById(R.id.tvSettlement));
        assertEquals("请勾选要删除的商品", ShadowToast.getTextOfLatestToast());

        click(row(main, name(state, rice)).findViewById(R.id.checkBox));
        // Moving the checked rice line removes it from the cart and puts its goods id first in the
        // favourites.
        click(main.findViewById(R.id.move_favorite_tv));
        assertEquals(List.of(orange), user.cart);
        assertEquals(rice.goodsId, user.favourites.get(0));
        assertFalse(AppHost.texts(main.findViewById(R.id.carRv)).contains(name(state, rice)));
        assertEquals("1", text(main, R.id.tv_car_num));
        assertEquals("0.00", total(main)); // the checked line left, and its sum with it

        click(row(main, name(state, orange)).findViewById(R.id.checkBox));
        click(main.findViewById(R.id.tvSettlement));
        // Deleting goes through a confirm dialog tagged "delete_car_goods".
        confirm(main, "delete_car_goods");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(user.cart.isEmpty());
        // the empty cart offers a stroll and the recommendations
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(List.of("购物车还是空的", "去逛逛", "赣南脐橙")));
        // With the cart empty, the count badge is hidden rather than showing 0.
        assertEquals(View.GONE, main.findViewById(R.id.tv_car_num).getVisibility());
    }

    @Test
    public void checkoutTakesTheCheckedLinesToCreateOrder() {
        MainActivity main = openCartTab();
        // Settling with nothing checked starts no screen; peek leaves the queue of started
        // activities untouched.
        click(main.findViewById(R.id.tvSettlement));
        assertEquals(null, shadowOf(main).peekNextStartedActivity()); // nothing checked

        ShopState.CartLine rice = user.cart.get(1);
        click(row(main, name(state, rice)).findViewById(R.id.checkBox));
        click(main.findViewById(R.id.tvSettlement));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The create-order screen is checked by class name only.
        assertEquals("com.dw.me.module_home.createOrder.CreateOrderActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_boolean", false));
        @SuppressWarnings("unchecked")
        ArrayList<GoodsDetailBean> goods = (ArrayList<GoodsDetailBean>) next.getSerializableExtra("goods_detail");
        assertEquals(1, goods.size());
        // The line's own id and its goods id are both handed over, and they are different fields.
        assertEquals(rice.id, goods.get(0).getGoods().getId());
        assertEquals(rice.goodsId, goods.get(0).getGoods().getGoods_id());
        // The buy count travels as the string "1".
        assertEquals("1", goods.get(0).getGoods().getBuyNum());
    }

    @Test
    public void theCartScreenAddsARecommendationToTheCart() {
        // Emptying the cart first makes the screen show its empty state with the recommendation
        // list.
        user.cart.clear();
        ARouter.getInstance().build("/shopcar/shopcar/ShopCarNewActivity").navigation();
        Activity screen = AppHost.follow(null);
        AppHost.settle(1000);
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("去逛逛"));

        RecyclerView picks = screen.findViewById(R.id.specialty_rv);
        // The cart icon of the first recommendation adds that goods to the cart.
        click(picks.getChildAt(0).findViewById(R.id.shopCarIv));
        AppHost.settle(500);
        assertEquals("加购成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.cart.size());
        // The added goods appears as a cart line on the same screen, so the screen reloads its
        // list after adding.
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains(name(state, user.cart.get(0))));
    }
}
