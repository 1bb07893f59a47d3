/*
 * Opens the goods detail screen through its route with a goods id and a type, then drives the buy
 * dialog, the favourite buttons and the cart badge against the shared shop state. open navigates,
 * takes the started activity with AppHost.follow and waits; click waits after every tap so replies
 * and toasts are in place. The buy dialog is found under the fragment tag "buy" and searched from
 * its content view, and the badge is read by reflection from a private field. Type 1 is used for
 * plain goods and 0 for flash sale items, whose dialog hides add-to-cart and whose buy now starts
 * CreateOrderActivity.
 */
package com.tellarix.cloudwarehouse.ui.view.home.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.R;
import com.dw.me.module_home.createOrder.CreateOrderActivity;
import com.me.lib_common.bean.GoodsDetailBean;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import q.rorbin.badgeview.Badge;

/**
 * Goods detail: the routed detail screen shows the goods of the server stand-in, its buy
 * dialog picks the specs and adds to the cart (the badge counts the cart), buy now opens the
 * create-order screen, the favourite toggles on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    /**
     * Route path the detail screen is reached by; the chat test uses the same path literally.
     */
    private static final String DETAIL = "/home/detail/GoodsDetailActivity";
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static GoodsDetailActivity open(String goodsId, int type) {
        ARouter.getInstance().build(DETAIL).withString("goods_id", goodsId).withInt("type", type).navigation();
        // follow(null) takes the activity the route started, as no activity launched it.
        GoodsDetailActivity activity = (GoodsDetailActivity) AppHost.follow(null);
        AppHost.settle(1000);
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        AppHost.settle(1000); // T shows one toast a second
    }

    private static DialogFragment buyDialog(GoodsDetailActivity activity) {
        // Null means the tap opened no buy dialog, for example when the restricted dialog was
        // shown instead.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("buy");
        assertNotNull(dialog);
        return dialog;
    }

    /** The number of the cart badge over the cart button. */
    private static int badge(GoodsDetailActivity activity) {
        try {
            // Reads the private field qBadgeView; renaming it in the activity turns into an
            // AssertionError at run time, not a compile error.
            java.lang.reflect.Field field = GoodsDetailActivity.class.getDeclaredField("qBadgeView");
            field.setAccessible(true);
            return ((Badge) field.get(activity)).getBadgeNumber();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void addToCartFromTheBuyDialogStoresTheLineAndCountsItOnTheBadge() {
        ShopState.Goods goods = state.goods.get("7");
        int lines = user.cart.size();
        GoodsDetailActivity activity = open(goods.id, 1);
        List<String> texts = AppHost.texts(activity);
        assertTrue(texts.toString(), texts.contains(goods.name));
        // The badge starts at the number of cart lines, not the sum of quantities, as the later
        // comparison with cart size shows.
        assertEquals(lines, badge(activity));

        click(activity.findViewById(R.id.tvBuy));
        // Content root of the dialog window, searched below for texts and buttons.
        View dialog = buyDialog(activity).getDialog().findViewById(android.R.id.content);
        // the first spec of each kind is chosen for the user
        List<String> dialogTexts = AppHost.texts(dialog);
        assertTrue(dialogTexts.toString(), dialogTexts.contains("罐装/奶油味"));
        click(dialog.findViewById(R.id.tvAddCar));

        assertEquals("加购成功", ShadowToast.getTextOfLatestToast());
        assertEquals(lines + 1, user.cart.size());
        // The new line is the last one; it must carry the first spec of each kind and quantity 1.
        ShopState.CartLine line = user.cart.get(user.cart.size() - 1);
        assertEquals(goods.id, line.goodsId);
        assertEquals(goods.specOne.get(0).id, line.specOneId);
        assertEquals(goods.specTwo.get(0).id, line.specTwoId);
        assertEquals(1, line.num);
        assertEquals(user.cart.size(), badge(activity));
    }

    @Test
    public void aSpecRowKeepsOneTagAndTheCartGetsTheOneChosen() {
        ShopState.Goods goods = state.goods.get("1");
        GoodsDetailActivity activity = open(goods.id, 1);
        click(activity.findViewById(R.id.tvBuy));
        View dialog = buyDialog(activity).getDialog().findViewById(android.R.id.content);
        ViewGroup sizes = dialog.findViewById(R.id.spec2TagFl);
        TextView middle = (TextView) sizes.getChildAt(0);
        TextView large = (TextView) sizes.getChildAt(1);
        assertEquals("中果", middle.getText().toString());
        // The text colour of the preselected tag marks the chosen state; after the tap that colour
        // moves to the other tag, so a row keeps one chosen tag.
        int chosenColour = middle.getCurrentTextColor();
        click(large); // 大果 after the preselected 中果
        assertEquals(chosenColour, large.getCurrentTextColor());
        assertNotEquals(chosenColour, middle.getCurrentTextColor());
        click(dialog.findViewById(R.id.tvAddCar));

        ShopState.CartLine line = user.cart.get(user.cart.size() - 1);
        assertEquals(goods.id, line.goodsId);
        // The cart gets the second spec-two id, the tag tapped above.
        assertEquals(goods.specTwo.get(1).id, line.specTwoId);
    }

    @Test
    public void flashSaleBuyNowOpensCreateOrderWithTheSaleGoods() {
        // A flash item opens the detail by its own id with type 0; its goodsId names the goods
        // behind it.
        ShopState.FlashItem item = state.kill.items.get(0);
        GoodsDetailActivity activity = open(item.id, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlMiaoSha).getVisibility());
        // The sale band shows the price with a currency sign, while the dialog below shows it
        // without one.
        assertEquals("¥" + item.price, text(activity, R.id.tvPriceMS));

        click(activity.findViewById(R.id.tvBuy));
        View dialog = buyDialog(activity).getDialog().findViewById(android.R.id.content);
        assertEquals(View.GONE, dialog.findViewById(R.id.tvAddCar).getVisibility());
        assertEquals(item.price, ((TextView) dialog.findViewById(R.id.tvPrice)).getText().toString());
        click(dialog.findViewById(R.id.tvBuy));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        // "goods_detail" holds a list of GoodsDetailBean; only the first entry is checked, with
        // quantity "1" and the first spec two of the underlying goods.
        List<?> goods = (List<?>) next.getSerializableExtra("goods_detail");
        GoodsDetailBean.GoodsBean chosen = ((GoodsDetailBean) goods.get(0)).getGoods();
        assertEquals(item.goodsId, chosen.getGoods_id());
        assertEquals("1", chosen.getBuyNum());
        assertEquals(state.goods.get(item.goodsId).specTwo.get(0).id, chosen.getGoods_spec_two_id());
        // Buy now leaves the cart untouched, so the badge still equals the cart size.
        assertEquals(user.cart.size(), badge(activity));
    }

    @Test
    public void theFavouriteTogglesOnTheServer() {
        GoodsDetailActivity activity = open("2", 1);
        // ivCollection adds the favourite and ivCollection2 removes it, as the toasts and the
        // favourites list show.
        click(activity.findViewById(R.id.ivCollection));
        assertEquals("收藏成功!", ShadowToast.getTextOfLatestToast());
        // Index 0 holds "2" only if the seed user had no favourite before.
        assertEquals("2", user.favourites.get(0));

        click(activity.findViewById(R.id.ivCollection2));
        assertEquals("取消收藏!", ShadowToast.getTextOfLatestToast());
        assertTrue(!user.favourites.contains("2"));
    }

    @Test
    public void theDialogAsksForASpecAndShowsAStockRefusalAndVipGoodsAskForVip() {
        // Goods "9" has one spec-one tag, so tapping it leaves none chosen.
        ShopState.Goods goods = state.goods.get("9");
        int lines = user.cart.size();
        GoodsDetailActivity activity = open(goods.id, 1);
        click(activity.findViewById(R.id.tvBuy));
        DialogFragment buy = buyDialog(activity);
        View dialog = buy.getDialog().findViewById(android.R.id.content);
        ViewGroup specs = dialog.findViewById(R.id.spec1TagFl);
        click(specs.getChildAt(0)); // unchecks the only spec
        click(dialog.findViewById(R.id.tvAddCar));
        // The dialog refuses before adding anything, naming the first spec row.
        assertEquals("请选择商品规格1", ShadowToast.getTextOfLatestToast());

        click(specs.getChildAt(0));
        // The spec is chosen again, then stock drops to zero so the server refuses; the dialog
        // stays added and the cart keeps its size.
        goods.stock.get(0).num = 0; // sold out meanwhile
        click(dialog.findViewById(R.id.tvAddCar));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(buy.isAdded());
        assertEquals(lines, user.cart.size());

        // After marking the goods VIP-restricted the detail is opened anew, and the buy tap shows
        // the "restricted" dialog instead of "buy".
        goods.isVipRestricted = "1";
        buy.dismiss();
        activity = open(goods.id, 1);
        click(activity.findViewById(R.id.tvBuy));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("restricted"));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("buy"));
    }

    @Test
    public void anonymousShareAndCartLeadToTheLogin() {
        // With no user info the detail still shows the goods, but share and cart each start
        // NewLoginActivity.
        com.tellarix.cloudwarehouse.CmApplication.getInstance().setUserInfo(null);
        GoodsDetailActivity activity = open("2", 1);
        assertTrue(AppHost.texts(activity).contains(state.goods.get("2").name));
        for (int id : new int[]{R.id.ivShare, R.id.tvShoppingCar}) {
            click(activity.findViewById(id));
            // Each tap's intent is taken in turn, so both taps must start a screen.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(next.getComponent().getClassName().endsWith("NewLoginActivity"));
        }
        // The detail stays open under the login screen.
        assertTrue(!activity.isFinishing());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
