/*
 * Exercises the order detail screen under Robolectric against the seed user's orders: it opens the
 * detail from a list row or by ARouter path, reads its status, countdown and buttons, and taps
 * pay, cancel, confirm receipt, logistics and change of address. The address picker's result is
 * handed back with receiveResult, copying the picker's result code and intent. The main looper's
 * clock is advanced to drive the countdown. Each check compares the screen with the server's
 * order, which the app's requests change in place.
 */
package com.me.module_mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.module_mine.R;
import com.me.module_mine.address.AddressManageActivity;
import com.me.module_mine.address.AddressView;
import com.me.module_mine.order.adapter.MyOrderView;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Order detail: status, the closing countdown, pay, cancel, confirm receipt, logistics and
 * a new delivery address for an unpaid order, against the shop server stand-in's seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * Server state, read for the pay requests it recorded.
     */
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    /**
     * First order of the given status, or the test fails; e.g. order(3) is the shipped order.
     */
    private ShopState.Order order(int status) {
        for (ShopState.Order order : user.orders) {
            if (order.status == status) {
                return order;
            }
        }
        throw new AssertionError("no order of status " + status);
    }

    /** Opens the detail as a row of the order list does. */
    private static OrderDetailActivity open(String orderId) {
        // The same path and order_id extra that a list row uses.
        ARouter.getInstance().build("/module_mine/order/OrderDetailActivity").withString("order_id", orderId).navigation();
        OrderDetailActivity detail = (OrderDetailActivity) AppHost.follow(null);
        AppHost.settle(1000);
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fails on a hidden view, then lets 1000 ms of queued work run before the next check.
     */
    private static void click(View view) {
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        AppHost.settle(1000);
    }

    /**
     * The assert names the tag when the dialog never opened.
     */
    private static View inDialog(FragmentActivity activity, String tag, int id) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void anUnpaidOrderGetsANewAddressAndIsPaidForThenCancelled() {
        ShopState.Order unpaid = order(1);
        // from the order list: a tap on the order's row
        ARouter.getInstance().build("/module_mine/order/MyOrderActivity").withInt("index", 1).navigation();
        MyOrderActivity list = (MyOrderActivity) AppHost.follow(null);
        AppHost.settle(1000);
        // Tab 1's page fragment by its pager tag; its first row is the unpaid order, which the
        // order number check below confirms.
        Fragment tab = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpOrder + ":1");
        RecyclerView rows = tab.getView().findViewById(R.id.rvOrder);
        ((MyOrderView) rows.getChildAt(0)).getBinding().getRoot().performClick();
        OrderDetailActivity detail = (OrderDetailActivity) AppHost.follow(list);
        AppHost.settle(1000);

        assertEquals("待支付", text(detail, R.id.tvStatus));
        // About 20 minutes are left before the order closes, so the countdown reads 00:19 or 00:20
        // depending on the seconds already gone.
        assertTrue(text(detail, R.id.tvOrderDes), text(detail, R.id.tvOrderDes).matches("剩余00:(19|20):\\d\\d，订单将自动关闭"));
        assertEquals(unpaid.orderNum, text(detail, R.id.tvOrderNum));
        assertEquals(List.of("取消订单", "立即付款"), List.of(text(detail, R.id.tvStatus1), text(detail, R.id.tvStatus2)));

        // a new delivery address, chosen from the address list
        click(detail.findViewById(R.id.edit_address_tv));
        // The address picker that the edit tap opened for result.
        AddressManageActivity picker = (AddressManageActivity) AppHost.follow(detail);
        AppHost.settle(1000);
        // The user's second address is the one chosen.
        ShopState.Address other = user.addresses.get(1);
        RecyclerView addresses = picker.findViewById(R.id.rvAddress);
        // Only the row whose id matches is tapped; the pick finishes the picker with a result.
        for (int i = 0; i < addresses.getChildCount(); i++) {
            AddressView row = (AddressView) addresses.getChildAt(i);
            if (other.id.equals(row.getDataBean().getId())) {
                row.getBinding().getRoot().performClick();
            }
        }
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent back to the detail as if the picker had
        // returned, which sends the address change.
        shadowOf(detail).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.settle(1000);
        assertEquals("修改地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals(other.name, unpaid.name);
        // The order now holds the chosen address's name and full() text, which the screen shows
        // too.
        assertEquals(other.full(), unpaid.address);
        assertEquals(other.full(), text(detail, R.id.tvAddress));

        // pay with Alipay: not installed here, the order stays unpaid
        click(detail.findViewById(R.id.tvStatus2));
        click(inDialog(detail, "buyNow", R.id.rlZfb));
        click(inDialog(detail, "buyNow", R.id.tvConfirm));
        AppHost.settle(500);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The pay request was recorded with pay type "2" for Alipay.
        assertEquals("2", state.payRequests.get(unpaid.orderNum));

        click(detail.findViewById(R.id.tvStatus1));
        click(inDialog(detail, "cancelOrder", R.id.tvConfirm));
        assertEquals("取消成功!", ShadowToast.getTextOfLatestToast());
        // Cancelling sets status 0 on the server and the status text follows.
        assertEquals(0, unpaid.status);
        assertEquals("已取消", text(detail, R.id.tvStatus));
        // Just over a second lets any pending countdown tick run; the text shows the cancelled
        // message, not a remaining time, so the timer stopped.
        AppHost.settle(1100);
        assertEquals("the countdown has stopped", "订单超时已取消", text(detail, R.id.tvOrderDes));
        // The pay button is hidden once the order is cancelled.
        assertEquals(View.GONE, detail.findViewById(R.id.llBottom).findViewById(R.id.tvStatus2).getVisibility());
    }

    @Test
    public void aShippedOrderShowsItsLogisticsAndIsReceived() {
        ShopState.Order shipped = order(3);
        OrderDetailActivity detail = open(shipped.id);
        assertEquals("等待买家收货", text(detail, R.id.tvStatus));
        // The shipped order's pay way is shown as Alipay.
        assertEquals("支付宝", text(detail, R.id.tvPayWay));

        click(detail.findViewById(R.id.tvStatus1)); // 查看物流
        View number = inDialog(detail, "wuliu", R.id.tvWuliuNum);
        assertEquals(shipped.wuliuNum, ((TextView) number).getText().toString());
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("wuliu")).dismiss();

        // The logistics dialog is dismissed first; confirm receipt uses the cancelOrder dialog
        // tag.
        click(detail.findViewById(R.id.tvStatus2)); // 确认收货
        click(inDialog(detail, "cancelOrder", R.id.tvConfirm));
        assertEquals("确认收货成功!", ShadowToast.getTextOfLatestToast());
        // Status 4 after confirming: the screen shows the completed text and keeps only the
        // logistics button.
        assertEquals(4, shipped.status);
        assertEquals("完成交易", text(detail, R.id.tvStatus));
        assertEquals("查看物流", text(detail, R.id.tvStatus1));
        assertEquals(View.GONE, detail.findViewById(R.id.tvStatus2).getVisibility());
        click(detail.findViewById(R.id.tvStatus1)); // the received order's logistics
        // Logistics still opens for a received order.
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("wuliu"));
    }

    @Test
    public void theCountdownClosesTheOrderAndLatePayOrABackedOutAddressChangeNothing() {
        ShopState.Order unpaid = order(1);
        // A deadline 30 after ShopState.now() makes the screen show between 20 and 39 seconds
        // left, short enough to run out here.
        unpaid.payDeadline = ShopState.now() + 30;
        String address = unpaid.address;
        OrderDetailActivity detail = open(unpaid.id);
        assertTrue(text(detail, R.id.tvOrderDes), text(detail, R.id.tvOrderDes).matches("剩余00:00:[23]\\d，订单将自动关闭"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); // the countdown's ticks
        // After 31 seconds of looper time the countdown has passed zero and shows the order
        // closed.
        assertEquals("订单已关闭", text(detail, R.id.tvOrderDes));
        unpaid.payDeadline = ShopState.now() - 1; // the server's time is up too

        click(detail.findViewById(R.id.tvStatus2)); // 立即付款, WeChat preselected
        click(inDialog(detail, "buyNow", R.id.tvConfirm));
        // The server refuses the late pay with a toast and records no pay request.
        assertEquals("订单已关闭或已支付", ShadowToast.getTextOfLatestToast());
        assertTrue(state.payRequests.isEmpty());

        // back from the address list without choosing one
        click(detail.findViewById(R.id.edit_address_tv));
        AddressManageActivity picker = (AddressManageActivity) AppHost.follow(detail);
        // Backing out finishes the picker without a choice; its result is still passed back, so
        // the detail's handling of an empty pick runs.
        picker.onBackPressed();
        shadowOf(detail).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.settle(500);
        // Address and screen are unchanged, and the order stays closed with status 0.
        assertEquals(address, unpaid.address);
        assertEquals(address, text(detail, R.id.tvAddress));
        assertEquals(0, unpaid.status);
    }
}
