/*
 * Drives the points shop, its checkout, the exchange records and the points history under
 * Robolectric, logged in as the seed user before each test. Tests set up a case by changing that
 * user and the shared ShopState directly (points, addresses, gifts, handlers), then check both the
 * screens' text and the same objects. follow settles 1000 ms and click 800 ms, so that replies and
 * dialogs are in place before each assertion. checkout chains a list row, the detail screen, two
 * dialogs found by fragment tag and the confirm screen.
 */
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
import com.tellarix.shopserver.ShopServer;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Points: the points shop (IntegralExchangeActivity, as the Mine tab's menu opens it),
 * a gift's detail, the points checkout (module_mine ConfirmOrderActivity) and its result, against
 * api/integral/exchange_integral of the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralExchangeTest {
    private ShopState state;
    /**
     * The seed user's object as the server holds it: the tests change it to set up cases and read
     * its points and exchanges after submitting.
     */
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

    /**
     * A dialog missing under its tag fails assertNotNull with the tag as message, rather than a
     * NullPointerException on getDialog.
     */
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
        // getChildAt counts only the rows laid out, so row must be one shown on screen; row 1 is
        // the second.
        click(list.getChildAt(row));
        FragmentActivity detail = (FragmentActivity) follow(shop);
        click(detail.findViewById(R.id.tvExchange));
        // The exchange dialog is confirmed before buy is pressed in the goodsDetail dialog, whose
        // lookup asserts it has opened by then.
        clickInDialog(detail, "exchange", R.id.tvConfirm);
        clickInDialog(detail, "goodsDetail", R.id.tvBuy);
        return (ConfirmOrderActivity) follow(detail);
    }

    @Test
    public void aGiftIsExchangedForPointsAndSentToTheDefaultAddress() {
        // Index 1 matches row 1, which checkout(shop, 1) opens below; the test takes the list to
        // show the gifts in state order.
        ShopState.Gift gift = state.gifts.get(1);
        IntegralExchangeActivity shop = openShop();
        assertTrue(texts(shop).toString(), texts(shop).containsAll(List.of(String.valueOf(user.useIntegral), gift.name)));

        ConfirmOrderActivity confirm = checkout(shop, 1);
        ShopState.Address home = user.addresses.get(0);
        assertTrue(texts(confirm).toString(), texts(confirm).contains(home.full()));
        // iv_add raises the count from 1 to 2, so the total is twice the gift's points; for
        // example, a 400-point gift shows 800.
        click(confirm.findViewById(com.me.lib_base.R.id.iv_add));
        assertEquals(String.valueOf(gift.useIntegral * 2), ((TextView) confirm.findViewById(R.id.tvAllIntegral)).getText().toString());
        int points = user.useIntegral;
        click(confirm.findViewById(R.id.tvSubmit));

        Activity result = follow(confirm);
        assertTrue(result instanceof ExchangeResultActivity);
        // The new exchange is expected at the head of the user's list.
        ShopState.Exchange exchange = user.exchanges.get(0);
        assertEquals(gift.id, exchange.giftId);
        assertEquals(2, exchange.num);
        assertEquals("2", exchange.status);
        assertEquals(home.full(), exchange.address);
        // Two of the gift are charged: from 1000 points, a 400-point gift leaves 200.
        assertEquals(points - gift.useIntegral * 2, user.useIntegral);

        click(result.findViewById(R.id.lookDetailTv));
        ExchangeRecordActivity records = (ExchangeRecordActivity) follow(result);
        assertTrue(texts(records).toString(), texts(records).containsAll(List.of(gift.name, "待发货")));
    }

    @Test
    public void tooFewPointsAreRefusedAndNoAddressAsksForOne() {
        // 200 is below the 300 points of gift 0, the gift in row 0, so submitting is refused.
        user.useIntegral = 200;
        ConfirmOrderActivity confirm = checkout(openShop(), 0); // 300 points
        click(confirm.findViewById(R.id.tvSubmit));
        assertEquals("可使用积分不足，无法购买", ShadowToast.getTextOfLatestToast());
        // The 1 is the exchange the seed user already has, so no new one was added, and the points
        // stay at 200.
        assertEquals(1, user.exchanges.size());
        assertEquals(200, user.useIntegral);

        // Points are still 200 here, yet the address refusal is expected, so the missing address
        // must be reported ahead of the points.
        user.addresses.clear();
        ConfirmOrderActivity empty = checkout(openShop(), 0);
        click(empty.findViewById(R.id.tvSubmit));
        assertEquals("请选择收货地址!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.exchanges.size());
    }

    @Test
    public void aLaterPageThatFailedIsAskedForAgain() {
        // The 5 seeded gifts plus ids 6 to 13 make 13; the first page shows 10 and the next page
        // the other 3.
        for (int i = 6; i <= 13; i++) { // 13 gifts: a second page of 3
            state.gifts.add(new ShopState.Gift(String.valueOf(i), "", "礼品" + i, 400, 100 + i, "0"));
        }
        IntegralExchangeActivity shop = openShop();
        RecyclerView list = shop.findViewById(R.id.rvIntegral);
        assertEquals(10, list.getAdapter().getItemCount());
        ShopServer server = TestCmApplication.server();
        // Kept so the normal handler can be put back after the failing round.
        ShopServer.Handler gifts = server.handler("api/integral/get_integralList");
        // Every list request now fails with ApiError FAIL, so the next page load gets an error.
        server.on("api/integral/get_integralList", call -> {
            throw new ShopServer.ApiError(ShopServer.FAIL, "网络繁忙");
        });
        shop.onLoadMore(shop.findViewById(R.id.srlExchange));
        AppHost.settle(1000);
        assertEquals(10, list.getAdapter().getItemCount());
        server.on("api/integral/get_integralList", gifts);
        shop.onLoadMore(shop.findViewById(R.id.srlExchange));
        AppHost.settle(1000);
        // Asking again after the handler is back brings the 3 missing rows, so the failed page was
        // asked for again rather than skipped.
        assertEquals(13, list.getAdapter().getItemCount());
    }

    /** The row of a list that shows a text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theScreenDialogFiltersTheGiftsAndTheRulesOpen() {
        IntegralExchangeActivity shop = openShop();
        click(shop.findViewById(R.id.screenTv));
        DialogFragment screen = (DialogFragment) shop.getSupportFragmentManager().findFragmentByTag("screen");
        View dialog = screen.getDialog().getWindow().getDecorView();
        click(row(dialog.findViewById(R.id.rvIntegral), "1200以上").findViewById(R.id.tvRange));
        // The row labelled 特产商品 is a ViewGroup whose first child is what takes the click.
        click(((android.view.ViewGroup) row(dialog.findViewById(R.id.rvSize), "特产商品")).getChildAt(0));
        click(dialog.findViewById(R.id.tvConfirm));
        List<String> shown = texts(shop);
        assertTrue(shown.toString(), shown.contains(state.gifts.get(3).name));
        // Of these, only gift 3 is expected to pass the 1200 range and the 特产商品 size together;
        // gifts 2 and 4 are filtered out.
        assertTrue(shown.toString(), !shown.contains(state.gifts.get(4).name) && !shown.contains(state.gifts.get(2).name));

        click(shop.findViewById(R.id.ivRight)); // the rules of the points
        // The rules open as a plain Dialog, not a tagged fragment, so it is taken as
        // ShadowDialog's latest.
        assertTrue(AppHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .toString().contains("积分可以兑换礼品和红包"));
    }

    @Test
    public void aDraggedBoundFiltersFromTheBucketItFallsIn() {
        IntegralExchangeActivity shop = openShop();
        click(shop.findViewById(R.id.screenTv));
        DialogFragment screen = (DialogFragment) shop.getSupportFragmentManager().findFragmentByTag("screen");
        View dialog = screen.getDialog().getWindow().getDecorView();
        ((android.widget.SeekBar) dialog.findViewById(R.id.progress)).setProgress(320); // 251 to 320
        click(dialog.findViewById(R.id.tvConfirm));
        List<String> shown = texts(shop);
        assertTrue(shown.toString(), shown.contains(state.gifts.get(0).name) && !shown.contains(state.gifts.get(1).name));
    }

    @Test
    public void recordsRemindShippingShowLogisticsAndConfirmReceipt() {
        // The seed user's existing exchange, expected in the row labelled 待收货.
        ShopState.Exchange shipped = user.exchanges.get(0);
        // Put first with status 2, the status the records screen shows as 待发货, as the first test
        // also checks.
        ShopState.Exchange waiting = new ShopState.Exchange(state.nextId(), "JF1", "2", "默认", 1, 150, "2", ShopState.now());
        user.exchanges.add(0, waiting);
        ARouter.getInstance().build("/ui/view/my/integral/ExchangeRecordActivity").navigation();
        ExchangeRecordActivity records = (ExchangeRecordActivity) follow(null);
        RecyclerView list = records.findViewById(R.id.rv_record);

        click(row(list, "待发货").findViewById(R.id.tvStatus2));
        assertEquals("已经提醒商家", ShadowToast.getTextOfLatestToast());
        // The reminder sets the reminded flag on the server's exchange object.
        assertTrue(waiting.reminded);

        click(row(list, "待收货").findViewById(R.id.tvStatus1));
        DialogFragment logistics = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("wuliu");
        assertNotNull(logistics);
        // The logistics dialog, found by tag wuliu, shows the number JF plus the shipped
        // exchange's id.
        assertTrue(AppHost.texts(logistics.getDialog().getWindow().getDecorView()).toString().contains("JF" + shipped.id));
        logistics.dismiss();

        click(row(list, "待收货").findViewById(R.id.tvStatus2));
        assertEquals("确认收货成功!", ShadowToast.getTextOfLatestToast());
        // Confirming receipt sets the exchange's status to 4 on the server.
        assertEquals("4", shipped.status);
        AppHost.settle(500);
        assertTrue(texts(records).toString(), texts(records).contains("待评价"));
    }

    @Test
    public void thePointsHistoryListsTheEntriesOfEachKind() {
        ARouter.getInstance().build("/my/integral/MyIntegralActivity").withString("beanNum", "1200").navigation();
        Activity mine = follow(null);
        assertTrue(texts(mine).toString(), texts(mine).contains("1200"));
        click(mine.findViewById(R.id.tvIntegralDetail));
        IntegralDetailActivity detail = (IntegralDetailActivity) follow(mine);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("消费购物", "已消费", "签到", "邀请注册")));

        androidx.viewpager.widget.ViewPager pager = detail.findViewById(R.id.vpIntegralDetail);
        pager.setCurrentItem(3); // 消耗
        AppHost.settle(1000);
        androidx.fragment.app.FragmentPagerAdapter pages = (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
        List<String> consumed = AppHost.texts(pages.getItem(3).getView());
        assertTrue(consumed.toString(), consumed.contains("已消费") && !consumed.contains("签到"));
    }
}
