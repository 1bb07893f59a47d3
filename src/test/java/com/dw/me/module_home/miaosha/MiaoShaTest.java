/*
 * Opens the flash sale or discount list through ARouter with a fixed countdown and a type, where 0
 * shows the flash sale block and 1 hides it. It checks the listed texts, the detail intent's
 * goods_id and type for each kind, and cart adds against the seed user's cart. The state and user
 * are set before each test and shared by the helpers. The ended-sale test moves the sale's end
 * back to its start before opening, so the row click is refused.
 */
package com.dw.me.module_home.miaosha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.R;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The flash sale, discount and daily hot lists: the sale's goods with the countdown, a
 * row opens the goods detail of its kind, the cart icon adds the goods; an ended sale refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class MiaoShaTest {
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    /**
     * Every call passes the same countdown of 3600, so only the type changes the screen.
     */
    private static MiaoShaOrDiscountActivity open(int type) {
        ARouter.getInstance().build("/module_home/miaosha/MiaoShaOrDiscountActivity")
                .withLong("countdown_time", 3600).withInt("type", type).navigation();
        MiaoShaOrDiscountActivity activity = (MiaoShaOrDiscountActivity) AppHost.follow(null);
        AppHost.settle(1000);
        return activity;
    }

    /**
     * Takes a laid-out child of rvMiaoSha by index, which holds only rows currently attached to
     * the list.
     */
    private static ViewGroup row(MiaoShaOrDiscountActivity activity, int index) {
        return (ViewGroup) ((RecyclerView) activity.findViewById(R.id.rvMiaoSha)).getChildAt(index);
    }

    @Test
    public void theSaleListsItsGoodsOpensTheirDetailAndAddsToTheCart() {
        MiaoShaOrDiscountActivity sale = open(0);
        // The flash item at index 1 is the one expected in row 1, and its goods is looked up by
        // the item's goodsId.
        ShopState.FlashItem item = state.kill.items.get(1);
        ShopState.Goods goods = state.goods.get(item.goodsId);
        assertTrue(AppHost.texts(sale).toString(), AppHost.texts(sale).containsAll(java.util.List.of("限时秒杀", goods.name)));
        assertEquals(View.VISIBLE, sale.findViewById(R.id.llMiaoSha).getVisibility());

        row(sale, 1).getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The detail receives the flash item's own id, while the cart below receives the goods id.
        assertEquals(item.id, detail.getStringExtra("goods_id"));
        // The detail's type extra repeats the type the list was opened with, and -1 would mean it
        // is missing.
        assertEquals(0, detail.getIntExtra("type", -1));

        user.cart.clear();
        row(sale, 1).findViewById(R.id.ivAddCar).performClick();
        AppHost.settle(1500); // the toast comes with the cart's reply
        assertEquals("加购成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.cart.size());
        assertEquals(goods.id, user.cart.get(0).goodsId);

        // none left in stock: the cart refuses, and the toast says so
        for (ShopState.Stock stock : goods.stock) {
            // Zeroing every stock entry makes the next add fail with the stock toast.
            stock.num = 0;
        }
        row(sale, 1).findViewById(R.id.ivAddCar).performClick();
        AppHost.settle(1500);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.cart.get(0).num);

        MiaoShaOrDiscountActivity discount = open(1);
        // The discount list hides the countdown block.
        assertEquals(View.GONE, discount.findViewById(R.id.llMiaoSha).getVisibility());
        row(discount, 0).getChildAt(0).performClick();
        detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Row 0 of the discount list is the first goods of activities.get(1).
        assertEquals(state.activities.get(1).goodsIds.get(0), detail.getStringExtra("goods_id"));
        assertEquals(1, detail.getIntExtra("type", -1));
    }

    @Test
    public void anEndedSaleRefusesItsGoods() {
        // With the end equal to the start, the sale's window is empty before the page even opens.
        state.kill.end = state.kill.start;
        MiaoShaOrDiscountActivity sale = open(0);
        row(sale, 0).getChildAt(0).performClick();
        assertEquals("秒杀活动已结束", ShadowToast.getTextOfLatestToast());
        // No activity may start, so the refusal happens before navigation.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
