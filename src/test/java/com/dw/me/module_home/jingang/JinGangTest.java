/*
 * Opens a category icon's page through its ARouter path, passing the id and Title of the second
 * jingang entry in the shop state. It then checks that the entry's first two goods are listed,
 * that a row opens the goods detail, and that the cart icon adds to the seed user's cart. Zeroing
 * the stock in the shared state between two clicks on the same icon switches the second click to
 * the refusal path.
 */
package com.dw.me.module_home.jingang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.R;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A category icon's page: the goods of that 金刚 entry, a row opens the goods detail, the
 * cart icon adds the goods, or shows why it could not.
 */
@RunWith(RobolectricTestRunner.class)
public class JinGangTest {

    @Test
    public void theCategoryPageListsItsGoodsAndAddsToTheCart() {
        ShopState state = TestCmApplication.server().state();
        ShopState.User user = AppHost.logIn(ShopState.SEED_UID);
        // The entry at index 1 is used, and the page must list both of its first two goods.
        ShopState.Jingang entry = state.jingang.get(1);
        ARouter.getInstance().build("/module_home/jingang/JinGangActivity")
                .withString("id", entry.id).withString("Title", entry.name).navigation();
        JinGangActivity page = (JinGangActivity) AppHost.follow(null);
        AppHost.settle(1000);
        List<String> texts = AppHost.texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of(entry.name, state.goods.get(entry.goodsIds.get(0)).name,
                state.goods.get(entry.goodsIds.get(1)).name)));

        // The row at child index 1 belongs to goodsIds.get(1), as the detail extra below confirms,
        // and its first child carries the click that opens the detail.
        ViewGroup row = (ViewGroup) ((RecyclerView) page.findViewById(R.id.rv)).getChildAt(1);
        row.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(entry.goodsIds.get(1), detail.getStringExtra("goods_id"));

        // The cart is emptied first so that the size check counts only this add.
        user.cart.clear();
        row.findViewById(R.id.ivAddCar).performClick();
        AppHost.settle(1500); // the toast comes with the cart's reply
        assertEquals("加购成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.cart.size());
        assertEquals(entry.goodsIds.get(1), user.cart.get(0).goodsId);

        // none left in stock: the cart refuses, and the toast says so
        for (ShopState.Stock stock : state.goods.get(entry.goodsIds.get(1)).stock) {
            stock.num = 0;
        }
        row.findViewById(R.id.ivAddCar).performClick();
        AppHost.settle(1500);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // After the refusal, the earlier cart line keeps its quantity of 1.
        assertEquals(1, user.cart.get(0).num);
    }
}
