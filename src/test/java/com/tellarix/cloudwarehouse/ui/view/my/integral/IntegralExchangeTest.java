package com.tellarix.cloudwarehouse.ui.view.my.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.module_mine.ConfirmOrderActivity;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Issue 10, points: the points shop (IntegralExchangeActivity, as the Mine tab's menu opens it),
 * a gift's detail, the points checkout (module_mine ConfirmOrderActivity) and its result, against
 * api/integral/exchange_integral of the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeTest {
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static Activity follow(Activity from) {
        Activity next = AppHost.follow(from);
        AppHost.settle(1000);
        return next;
    }

    private static void click(View view) {
        view.performClick();
        AppHost.settle(800);
    }

    private static List<String> texts(Activity activity) {
        return AppHost.texts(activity);
    }

    private static void clickInDialog(FragmentActivity activity, String tag, int id) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        click(dialog.getDialog().findViewById(id));
    }

    private static IntegralExchangeActivity openShop() {
        ARouter.getInstance().build("/my/integral/IntegralExchangeActivity").navigation();
        return (IntegralExchangeActivity) follow(null);
    }

    /** From the shop's list through the gift's detail to the checkout of that gift. */
    private static ConfirmOrderActivity checkout(IntegralExchangeActivity shop, int row) {
        RecyclerView list = shop.findViewById(R.id.rvIntegral);
        click(list.getChildAt(row));
        FragmentActivity detail = (FragmentActivity) follow(shop);
        click(detail.findViewById(R.id.tvExchange));
        clickInDialog(detail, "exchange", R.id.tvConfirm);
        clickInDialog(detail, "goodsDetail", R.id.tvBuy);
        return (ConfirmOrderActivity) follow(detail);
    }

    @Test
    public void aGiftIsExchangedForPointsAndSentToTheDefaultAddress() {
        ShopState.Gift gift = state.gifts.get(1);
        IntegralExchangeActivity shop = openShop();
        assertTrue(texts(shop).toString(), texts(shop).containsAll(List.of(String.valueOf(user.useIntegral), gift.name)));

        ConfirmOrderActivity confirm = checkout(shop, 1);
        ShopState.Address home = user.addresses.get(0);
        assertTrue(texts(confirm).toString(), texts(confirm).contains(home.full()));
        click(confirm.findViewById(com.me.lib_base.R.id.iv_add));
        assertEquals(String.valueOf(gift.useIntegral * 2), ((TextView) confirm.findViewById(R.id.tvAllIntegral)).getText().toString());
        int points = user.useIntegral;
        click(confirm.findViewById(R.id.tvSubmit));

        Activity result = follow(confirm);
        assertTrue(result instanceof ExchangeResultActivity);
        ShopState.Exchange exchange = user.exchanges.get(0);
        assertEquals(gift.id, exchange.giftId);
        assertEquals(2, exchange.num);
        assertEquals("2", exchange.status);
        assertEquals(home.full(), exchange.address);
        assertEquals(points - gift.useIntegral * 2, user.useIntegral);

        click(result.findViewById(R.id.lookDetailTv));
        ExchangeRecordActivity records = (ExchangeRecordActivity) follow(result);
        assertTrue(texts(records).toString(), texts(records).containsAll(List.of(gift.name, "待发货")));
    }

    @Test
    public void tooFewPointsAreRefusedAndNoAddressAsksForOne() {
        user.useIntegral = 200;
        ConfirmOrderActivity confirm = checkout(openShop(), 0); // 300 points
        click(confirm.findViewById(R.id.tvSubmit));
        assertEquals("可使用积分不足，无法购买", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.exchanges.size());
        assertEquals(200, user.useIntegral);

        user.addresses.clear();
        ConfirmOrderActivity empty = checkout(openShop(), 0);
        click(empty.findViewById(R.id.tvSubmit));
        assertEquals("请选择收货地址!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.exchanges.size());
    }
}
