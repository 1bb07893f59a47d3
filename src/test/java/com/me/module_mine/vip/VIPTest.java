/*
 * Covers buying a VIP membership from the VIP tab of MainActivity and from VIPCenterActivity. The
 * payment SDKs report no payment in the test, so each test checks the unpaid order first. Where a
 * test needs a paid order, it marks the order paid through ShopState.vipOrderPaid. Taps must come
 * in the screen's order: the agreement box, then the payment choice, then the pay button. After a
 * payment the screen reloads to show the member state, records and renewal.
 */
package com.me.module_mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.me.module_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.login.BeginnerActivity;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * VIP: opening the membership on the VIP tab (VIPCenterFragment) through WeChat Pay or
 * Alipay, the result screen, the records and the agreement. The SDKs answer unpaid here; the test
 * pays an order as the provider's notification would (ShopState.vipOrderPaid).
 */
@RunWith(RobolectricTestRunner.class)
public class VIPTest {
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static MainActivity openTab() {
        // The extra "index" set to 3 makes MainActivity open on the VIP tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3);
        MainActivity main = (MainActivity) AppHost.start(intent);
        AppHost.settle(1000);
        return main;
    }

    private static void click(View view) {
        view.performClick();
        AppHost.settle(800);
    }

    private static String joined(Activity activity) {
        return String.join("|", AppHost.texts(activity));
    }

    @Test
    public void aWeChatOrderPaidByTheProviderMakesTheUserAMember() {
        MainActivity main = openTab();
        ShopState.VipPlan plan = state.vipPlans.get(0);
        // The pay button's label carries the first plan's price.
        assertTrue(joined(main), joined(main).contains("立即开通" + plan.price + "元"));
        click(main.findViewById(R.id.tvAgree));
        click(main.findViewById(R.id.tvPay));

        // WeChat is not installed here: the order stays unpaid and the tab stays as it was
        assertEquals(1, state.vipOrders.size());
        ShopState.VipOrder order = state.vipOrders.get(0);
        // The default payment creates an order with payType "1"; after choosing Alipay the next
        // test gets "2".
        assertEquals("1", order.payType);
        assertFalse(order.paid);
        assertFalse(user.isVip(ShopState.now()));

        state.vipOrderPaid(order.id);
        ((SmartRefreshLayout) main.findViewById(R.id.srlVip)).autoRefresh();
        AppHost.settle(1000);
        // A fresh membership counts the plan's full days.
        assertTrue(joined(main), joined(main).contains("会员剩余" + plan.days + "天"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvRenewal).getVisibility());

        click(main.findViewById(R.id.tvRecord));
        Activity records = AppHost.follow(main);
        AppHost.settle(1000);
        assertTrue(records instanceof VIPRecordActivity);
        // a row per membership bought
        assertEquals(1, user.vipLogs.size());
        // frequency counts exact matches, so exactly one record row reads "开通会员", matching the
        // single vipLog.
        assertEquals(joined(records), 1, java.util.Collections.frequency(AppHost.texts(records), "开通会员"));
    }

    @Test
    public void alipayUnpaidShowsTheFailedResultAndTheAgreementMustBeTicked() {
        MainActivity main = openTab();
        click(main.findViewById(R.id.tvPay));
        assertEquals("请阅读并同意《服务协议》", ShadowToast.getTextOfLatestToast());
        // Without the agreement ticked, no order reaches the server.
        assertTrue(state.vipOrders.isEmpty());

        click(main.findViewById(R.id.tvAgreement));
        Activity agreement = AppHost.follow(main);
        assertTrue(agreement instanceof BeginnerActivity);
        // Finishing the agreement screen returns to the main activity, so the next taps reach the
        // VIP tab.
        agreement.finish();

        click(main.findViewById(R.id.llAli));
        click(main.findViewById(R.id.tvAgree));
        click(main.findViewById(R.id.tvPay));
        // The extra wait lets the unpaid Alipay answer come back and start the result screen
        // before follow looks for it.
        AppHost.settle(2000);
        Activity result = AppHost.follow(main);
        assertTrue(String.valueOf(result), result instanceof OpenVIPResultActivity);
        AppHost.settle(500);
        List<String> texts = AppHost.texts(result);
        assertTrue(texts.toString(), texts.containsAll(List.of("开通失败", "支付宝", "继续开通")));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("2", state.vipOrders.get(0).payType);
        assertFalse(state.vipOrders.get(0).paid);
        assertFalse(user.isVip(ShopState.now()));
    }

    @Test
    public void renewingOnTheVipCenterScreenExtendsTheMembershipFromItsEnd() {
        // ShopState.now() counts seconds here, since a day is added as 86400; the membership ends
        // 10 days from now.
        long end = ShopState.now() + 10 * 86400L;
        user.vipEnd = end;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/vip/VIPCenterActivity").navigation();
        VIPCenterActivity center = (VIPCenterActivity) AppHost.follow(null);
        AppHost.settle(1000);
        // The screen shows the end date formatted by ShopServer.date and a renew button, not the
        // open button.
        assertTrue(joined(center), AppHost.texts(center).containsAll(List.of(com.tellarix.shopserver.ShopServer.date(end), "立即续费")));
        click(center.findViewById(R.id.tvAgree));
        click(center.findViewById(R.id.tvRenewal));

        ShopState.VipOrder order = state.vipOrders.get(0);
        assertFalse(order.paid);
        state.vipOrderPaid(order.id);
        // Renewal adds the plan's days to the old end, not to today, e.g. end + 30 × 86400 for a
        // 30-day plan.
        assertEquals(end + state.vipPlans.get(0).days * 86400L, user.vipEnd);
    }
}
