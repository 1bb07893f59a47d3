/*
 * Follows a points gift from its routed detail screen through the exchange prompt and the buy
 * dialog to the points checkout. Each dialog is found by its fragment tag, first "exchange" and
 * then "goodsDetail", and searched from its content view; click waits after every tap so dialogs
 * and started screens exist. The checkout intent carries the gift as a single GoodsDetailBean, not
 * the list the goods detail passes.
 */
package com.tellarix.cloudwarehouse.ui.view.home.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.R;
import com.me.lib_common.bean.GoodsDetailBean;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Points goods: the routed detail of a gift asks once before the exchange, then its
 * dialog (points, no cart) leads to the points checkout with the gift.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralGoodsDetailTest {

    private static View dialog(IntegralGoodsDetailActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is the failure message, so a missing step names the dialog that did not open.
        assertNotNull(tag, dialog);
        return dialog.getDialog().findViewById(android.R.id.content);
    }

    private static void click(View view) {
        view.performClick();
        AppHost.settle(1000);
    }

    @Test
    public void anExchangeOpensThePointsCheckoutWithTheGift() {
        // No @Before here, so the test logs in itself before routing.
        AppHost.logIn(ShopState.SEED_UID);
        ShopState.Gift gift = TestCmApplication.server().state().gifts.get(2);
        ARouter.getInstance().build("/home/detail/IntegralGoodsDetailActivity").withString("goods_id", gift.id).navigation();
        IntegralGoodsDetailActivity activity = (IntegralGoodsDetailActivity) AppHost.follow(null);
        AppHost.settle(1000);
        assertTrue(AppHost.texts(activity).toString(), AppHost.texts(activity).contains(gift.name));

        click(activity.findViewById(R.id.tvExchange));
        // Confirming the exchange prompt opens the buy dialog; without it the "goodsDetail" lookup
        // fails.
        click(dialog(activity, "exchange").findViewById(R.id.tvConfirm));
        View buy = dialog(activity, "goodsDetail");
        assertEquals(View.GONE, buy.findViewById(R.id.tvAddCar).getVisibility());
        // The price shows the points count followed by its unit, and add-to-cart is hidden.
        assertEquals(gift.useIntegral + "积分", ((TextView) buy.findViewById(R.id.tvPrice)).getText().toString());
        click(buy.findViewById(R.id.tvBuy));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("ConfirmOrderActivity"));
        // The extra is one bean, not a list; its buy number is the string "1".
        GoodsDetailBean chosen = (GoodsDetailBean) next.getSerializableExtra("goods_detail");
        assertEquals(gift.name, chosen.getGoods().getName());
        assertEquals("1", chosen.getGoods().getBuyNum());
    }
}
