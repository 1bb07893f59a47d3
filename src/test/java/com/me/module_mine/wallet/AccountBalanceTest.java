/*
 * Drives the wallet screens as a user would. Each test logs in a user of ShopServer and adds
 * entries to that user's wallet state. It then opens WalletActivity through ARouter and moves
 * between screens by clicking views, with AppHost.follow starting each requested activity and
 * AppHost.settle letting server replies arrive. To test failures, an endpoint's handler is
 * replaced with one that throws ShopServer.ApiError, and the kept original is put back to
 * continue.
 */
package com.me.module_mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.module_mine.R;
import com.me.module_mine.wallet.collaborate.CollaborateActivity;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopServer;
import com.tellarix.shopserver.ShopState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The account balance and the screens under it: the balance detail (paged), the cash-back
 * still owed and the partner subsidy plan, against the shop server stand-in's wallets.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBalanceTest {

    /** Opens the balance as the wallet's balance figure does. */
    private static AccountBalanceActivity openBalance() {
        // navigation only requests the start. follow(null) below starts the queued activities and
        // returns the last one.
        ARouter.getInstance().build("/module_mine/wallet/WalletActivity").navigation();
        WalletActivity wallet = (WalletActivity) AppHost.follow(null);
        AppHost.settle(800);
        // The balance figure on the wallet opens AccountBalanceActivity.
        return (AccountBalanceActivity) open(wallet, wallet.findViewById(R.id.tvAccountBalance));
    }

    private static Activity open(Activity from, View view) {
        // Whatever activity the click requests is started by follow, then given a second to load
        // its data.
        view.performClick();
        Activity next = AppHost.follow(from);
        AppHost.settle(1000);
        return next;
    }

    /** Drags the content up by 600 px and lets go, as a finger would. */
    private static void pullUp(View layout) {
        // All events share one down time, and moves are 10 ms apart, so the layout sees a steady
        // 60 px-per-step upward drag ending 600 px above the start.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
        AppHost.settle(1000);
    }

    @Test
    public void theBalanceDetailLoadsItsSecondPageAtTheEnd() {
        ShopState.User user = AppHost.logIn(ShopState.SEED_UID);
        for (int i = 1; i <= 10; i++) { // 13 changes in all
            // Dated 40 × 86400 before now(), these sort after the seeded changes. So the first
            // page of 10 holds the seeded +28.50 and -100.00, and +10.00 is the last of the 13
            // rows.
            user.wallet.earnestLogs.add(new ShopState.EarnestLog("9" + i, i + ".00", "0.00", "0", ShopState.now() - 40 * 86400));
        }
        AccountBalanceActivity balance = openBalance();
        assertTrue(AppHost.texts(balance).toString(), AppHost.texts(balance).contains("128.50"));
        BalanceDetailActivity detail = (BalanceDetailActivity) open(balance, balance.findViewById(R.id.tvBalanceDetail));
        RecyclerView rows = detail.findViewById(R.id.rvBalanceDetail);
        // One page is 10 rows, so 3 changes are left for the next page.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).containsAll(List.of("+28.50", "-100.00")));

        // the first try at the next page fails; the next pull asks for that page again
        ShopServer server = TestCmApplication.server();
        // Kept so the working handler can be restored after the failure.
        ShopServer.Handler changes = server.handler("api/new_wallet/earnestList");
        server.on("api/new_wallet/earnestList", call -> {
            throw new ShopServer.ApiError(ShopServer.FAIL, "网络繁忙");
        });
        pullUp(detail.findViewById(R.id.srlBalanceDetail)); // the page fits the screen: pull up at its end
        // The failed page adds nothing.
        assertEquals(10, rows.getAdapter().getItemCount());
        server.on("api/new_wallet/earnestList", changes);
        pullUp(detail.findViewById(R.id.srlBalanceDetail));
        // 10 + 3 = 13, so the retry asked for the page that failed rather than skipping past it.
        assertEquals(13, rows.getAdapter().getItemCount());
        // AppHost.texts reads only shown views, so the last row must be scrolled into view first.
        rows.scrollToPosition(12);
        AppHost.settle(300);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("+10.00"));
    }

    @Test
    public void theCashBackStillOwedIsListedByOrder() {
        ShopState.User user = AppHost.logIn(ShopState.SEED_UID); // one entry owed (WAIT)
        long now = ShopState.now();
        // The two WAIT entries of order DD2 add up to 5.00 + 6.00 = 11.00, the order's total
        // checked below.
        user.wallet.cashBacks.add(new ShopState.CashBack("91", "DD2", "5.00", "WAIT", now));
        user.wallet.cashBacks.add(new ShopState.CashBack("92", "DD2", "6.00", "WAIT", now));
        user.wallet.cashBacks.add(new ShopState.CashBack("93", "DD3", "7.00", "ENTER", now)); // paid out
        AccountBalanceActivity balance = openBalance();
        ConsumptionToBeReturnedActivity owed = (ConsumptionToBeReturnedActivity)
                open(balance, balance.findViewById(R.id.tvConsumptionToBeReturned));
        RecyclerView orders = owed.findViewById(R.id.rvConsumption);
        // Two orders: the seeded one and DD2. DD3 is already paid out and is not listed.
        assertEquals(2, orders.getAdapter().getItemCount());
        List<String> texts = AppHost.texts(owed);
        assertTrue(texts.toString(), texts.containsAll(List.of("订单号：DD2", "合计：¥11.00", "待返：¥5.00", "待返：¥6.00")));
    }

    @Test
    public void theCashBackOwedLoadsItsLaterOrdersOnce() {
        ShopState.User user = AppHost.logIn(ShopState.SEED_UID); // one order owed
        // Eleven orders DD1 to DD11 plus the seeded one make 12, more than one page of 10.
        for (int i = 1; i <= 11; i++) {
            user.wallet.cashBacks.add(new ShopState.CashBack("9" + i, "DD" + i, "1.00", "WAIT", ShopState.now()));
        }
        AccountBalanceActivity balance = openBalance();
        ConsumptionToBeReturnedActivity owed = (ConsumptionToBeReturnedActivity)
                open(balance, balance.findViewById(R.id.tvConsumptionToBeReturned));
        RecyclerView orders = owed.findViewById(R.id.rvConsumption);
        assertEquals(10, orders.getAdapter().getItemCount());
        // Calls the refresh layout's load-more callback directly instead of dragging.
        owed.onLoadMore(owed.findViewById(R.id.srlConsumption)); // the end of the list
        AppHost.settle(1000);
        // 10 + 2 = 12. The second page brings exactly the rest, once.
        assertEquals(12, orders.getAdapter().getItemCount());

        // a list that fails to load ends its loading
        TestCmApplication.server().on("api/new_wallet/orderDetail", call -> {
            throw new ShopServer.ApiError(ShopServer.FAIL, "网络繁忙");
        });
        // Reopens the owed list while its endpoint fails. The newest dialog must no longer be
        // showing afterwards.
        open(balance, balance.findViewById(R.id.tvConsumptionToBeReturned));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPartnerSeesTheLevelsAndTheSubsidies() {
        AppHost.logIn("10003"); // a partner of level 2 with two subsidies
        AccountBalanceActivity balance = openBalance();
        CollaborateActivity plan = (CollaborateActivity) open(balance, balance.findViewById(R.id.tvPartner));
        List<String> texts = AppHost.texts(plan);
        // The level name, the subsidies and the amounts the plan screen must show for this
        // partner.
        assertTrue(texts.toString(), texts.containsAll(List.of("42.00", "+12.00", "+30.00", "精英合伙人", "¥300.00")));
    }
}
