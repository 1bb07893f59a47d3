/*
 * Covers exchanging points for red packets on RedExchangeActivity, opened with the user's points
 * the way the points shop opens it, and the paged record list behind it. Each test reads the
 * shared ShopState from the test application's server and changes the seed user's WeChat binding,
 * points or red logs before or between taps. Exchange results arrive in a dialog tagged "red",
 * which confirmResult reads and then dismisses. The records screen loads ten rows at first and
 * loads the next page when pulled up at its end.
 */
package com.me.module_mine.red;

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
import com.me.module_mine.R;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Red packets: exchanging points for a red packet (RedExchangeActivity, as the points
 * shop opens it) against api/integral/getRedPrice, and the paged records (RedRecordActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class RedTest {
    /**
     * The server's whole state, needed for the packet catalogue and nextId; the user below is one
     * entry in it.
     */
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static void click(View view) {
        view.performClick();
        AppHost.settle(800);
    }

    private static RedExchangeActivity open(ShopState.User user) {
        ARouter.getInstance().build("/module_mine/red/RedExchangeActivity")
                .withString("beanNum", String.valueOf(user.useIntegral)).navigation();
        RedExchangeActivity activity = (RedExchangeActivity) AppHost.follow(null);
        AppHost.settle(1000);
        return activity;
    }

    /** A finger pulling the content up, from near the bottom to near the top. */
    private static void pullUp(View layout) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Starts 10 px above the bottom edge, moves up 80 px five times at 20 ms steps and lets go
        // 400 px higher at 120 ms. That is enough drag to trigger a load-more at the end of the
        // list.
        float bottom = layout.getHeight() - 10;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, bottom - i * 80, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, bottom - 400, 0));
    }

    /** The texts of the result dialog, which is then confirmed. */
    private static List<String> confirmResult(FragmentActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("red");
        assertNotNull(dialog);
        // The texts are collected before the confirm tap, because dismissing the dialog removes
        // its views.
        List<String> texts = AppHost.texts(dialog.getDialog().getWindow().getDecorView());
        click(dialog.getDialog().findViewById(R.id.tvConfirm));
        return texts;
    }

    @Test
    public void theFirstPacketNotYetExchangedIsBoughtWithPoints() {
        // Without the APPWX binding the exchange fails with the not-bound message, as the last
        // test shows.
        user.thirdBindings.put("APPWX", "wx-open-id");
        ShopState.RedPacket five = state.redPackets.get(1); // the 1元 packet is exchanged already
        RedExchangeActivity activity = open(user);
        // the packet preselected is the first one not exchanged yet
        RecyclerView packets = activity.findViewById(R.id.rvRed);
        assertEquals(state.redPackets.size(), packets.getChildCount());
        // Tile 1 is preselected because packet 0 was exchanged already.
        assertTrue(packets.getChildAt(1).findViewById(R.id.ll).isSelected());
        int points = user.useIntegral;
        click(activity.findViewById(R.id.tvExchange));

        assertTrue(confirmResult(activity).containsAll(List.of("兑换成功", "红包已发送至微信，请注意查收")));
        assertEquals(five.id, user.redLogs.get(0).redId);
        // The points fall by exactly the price of the packet bought, e.g. a balance of P ends at P
        // - five.bean.
        assertEquals(points - five.bean, user.useIntegral);

        click(activity.findViewById(R.id.tvRecord));
        Activity records = AppHost.follow(activity);
        AppHost.settle(1000);
        // The records show the new log as pending next to the seed log that was paid out.
        assertTrue(AppHost.texts(records).toString(), AppHost.texts(records).containsAll(List.of("待入账", "打款成功")));
    }

    @Test
    public void eachPacketTileShowsItsNameAndPrice() {
        RecyclerView packets = open(user).findViewById(R.id.rvRed);
        for (int i = 0; i < state.redPackets.size(); i++) {
            ShopState.RedPacket packet = state.redPackets.get(i);
            View tile = packets.getChildAt(i);
            assertEquals(packet.name, ((TextView) tile.findViewById(R.id.tvName)).getText().toString());
            // The price tile is the packet's bean count with "积分" appended.
            assertEquals(packet.bean + "积分", ((TextView) tile.findViewById(R.id.tvIntegral)).getText().toString());
        }
    }

    @Test
    public void exchangeNeedsWeChatAndEnoughPointsAndRecordsComeByPage() {
        RedExchangeActivity activity = open(user);
        // The seed user has no APPWX binding yet, so this first attempt must fail.
        click(activity.findViewById(R.id.tvExchange));
        assertTrue(confirmResult(activity).containsAll(List.of("兑换失败", "账号未绑定微信，需绑定微信才能兑换红包哦！")));

        user.thirdBindings.put("APPWX", "wx-open-id");
        user.useIntegral = 100;
        click(activity.findViewById(R.id.tvExchange));
        assertTrue(confirmResult(activity).containsAll(List.of("兑换失败", "积分不足")));
        // Neither failed attempt wrote a log or took points: the seed's one log and the 100 points
        // set above remain.
        assertEquals(1, user.redLogs.size());
        assertEquals(100, user.useIntegral);

        for (int i = 0; i < 11; i++) {
            // 11 logs on top of the seed's one make 12, so the first page of 10 leaves 2 for the
            // next. Subtracting i gives each log a distinct, earlier time.
            user.redLogs.add(new ShopState.RedLog(state.nextId(), "3", "ENTER", ShopState.now() - i));
        }
        click(activity.findViewById(R.id.tvRecord));
        Activity records = AppHost.follow(activity);
        AppHost.settle(1000);
        RecyclerView list = records.findViewById(R.id.rvRecord);
        assertEquals(10, list.getAdapter().getItemCount());
        pullUp(records.findViewById(R.id.srlRecord)); // at the end of the list: the next page loads
        AppHost.settle(1000);
        // 10 from the first page plus the remaining 2.
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
