/*
 * Tests the daily sign-in screen, opened by its ARouter path, against the seed user's sign fields
 * on the test server. Each test sets lastSignDay relative to today and a signStreak before
 * opening. It then checks the day count in tvData, the button text in tv1, and what signing
 * credits on the server: points, a log entry and, on the seventh day, a red packet.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Daily sign-in: the 7-day round of api/other/sign_list and signing with sign_data, as
 * the Mine tab's sign-in button opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private ShopState state;
    private ShopState.User user;
    /**
     * Today's day number from ShopState.day, so that values such as today - 1 mean yesterday.
     */
    private long today;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
        today = ShopState.day(ShopState.now());
    }

    private SignInActivity open() {
        ARouter.getInstance().build("/my/SignInActivity").navigation();
        // The navigation starts the screen, and follow(null) is how the test gets hold of it,
        // since no screen of the test started it.
        SignInActivity activity = (SignInActivity) AppHost.follow(null);
        AppHost.settle(1000);
        return activity;
    }

    private static String text(SignInActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signingCreditsTheDaysPointsAndShowsTheDaySigned() {
        // A sign yesterday with a streak of 2 continues the round: the screen shows 2 days, and
        // signing makes it 3.
        user.lastSignDay = today - 1;
        user.signStreak = 2;
        int points = user.useIntegral;
        SignInActivity activity = open();
        assertEquals("2天", text(activity, R.id.tvData));
        assertEquals("立即签到", text(activity, R.id.tv1));

        activity.findViewById(R.id.tv1).performClick();
        AppHost.settle(1000);

        assertEquals("3天", text(activity, R.id.tvData));
        assertEquals("已签到", text(activity, R.id.tv1));
        assertEquals(today, user.lastSignDay);
        assertEquals(3, user.signStreak);
        // The credit for the third day is signPoints[2], the zero-based entry for day 3.
        assertEquals(points + state.signPoints[2], user.useIntegral);
        assertEquals("SIGN", user.integralLogs.get(0).source);
    }

    @Test
    public void theSeventhDayGivesARedPacketAndASignedDayStaysSigned() {
        // a missed day starts the round again
        user.lastSignDay = today - 2;
        // With a two-day gap the streak of 6 is not continued, so the screen shows 0 days.
        user.signStreak = 6;
        assertEquals("0天", text(open(), R.id.tvData));

        // Moving the last sign to yesterday keeps the streak of 6, so this sign is the seventh
        // day.
        user.lastSignDay = today - 1;
        SignInActivity activity = open();
        assertEquals("6天", text(activity, R.id.tvData));
        activity.findViewById(R.id.tv1).performClick();
        AppHost.settle(1000);

        // The seventh-day sign shows a dialog fragment tagged hongbao, and tapping its image
        // reveals the amount.
        DialogFragment packet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("hongbao");
        assertNotNull(packet);
        packet.getDialog().findViewById(com.me.lib_base.R.id.ivHongbao).performClick();
        assertTrue(AppHost.texts(packet.getDialog().getWindow().getDecorView()).contains(state.signRedPacket + "元"));
        assertEquals(state.signRedPacket, user.signRedPackets.get(0));
        assertEquals(7, user.signStreak);

        // tapping 已签到 again asks nothing
        int points = user.useIntegral;
        // Points and log size are taken before the second tap, so any second credit would show in
        // the comparisons below.
        int logs = user.integralLogs.size();
        activity.findViewById(R.id.tv1).performClick();
        AppHost.settle(500);
        assertEquals(points, user.useIntegral);
        assertEquals(logs, user.integralLogs.size());
        assertEquals("已签到", text(activity, R.id.tv1));
    }
}
