/*
 * Checks the order list screen end to end under Robolectric. Each test opens the list at a status
 * tab through ARouter, finds an order's row in that tab's page fragment, taps its buttons and the
 * confirm dialogs they show, then compares the toast, the server's ShopState and the reloaded tab.
 * Orders are picked from the seed user by status number, and their fields are read back after each
 * action because the app's requests change them on the server. Every tap is followed by a settle
 * so replies and dialog transactions finish before the next lookup.
 */
package com.me.module_mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.module_mine.R;
import com.me.module_mine.order.adapter.MyOrderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * My orders: the status tabs (opened as the Mine tab's order row does, with the tab
 * index), cancel, pay (the pay way dialog; the providers' SDKs answer unpaid here), confirm
 * receipt, logistics and buy again, against the shop server stand-in's seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    /**
     * Server state; the pay test reads payRequests from it and calls notifyPaid on it.
     */
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    /**
     * Opens the list at the given tab, as the Mine tab's order row does, and waits 1000 ms so the
     * tab's first page has loaded.
     */
    private static MyOrderActivity open(int index) {
        ARouter.getInstance().build("/module_mine/order/MyOrderActivity").withInt("index", index).navigation();
        MyOrderActivity activity = (MyOrderActivity) AppHost.follow(null);
        AppHost.settle(1000);
        return activity;
    }

    /**
     * First order of the given status, or the test fails; e.g. order(1) is the unpaid order.
     */
    private ShopState.Order order(int status) {
        for (ShopState.Order order : user.orders) {
            if (order.status == status) {
                return order;
            }
        }
        throw new AssertionError("no order of status " + status);
    }

    /** The row of an order in the list of the tab shown. */
    private static MyOrderView row(MyOrderActivity activity, String orderId) {
        // Only the tab now shown is searched, so callers must open the list at the right index
        // first.
        int tab = ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vpOrder)).getCurrentItem();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", which is
        // how the page fragment is found.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpOrder + ":" + tab);
        RecyclerView list = fragment.getView().findViewById(R.id.rvOrder);
        // Only attached rows are seen; null means the order is not in the tab now, which tests use
        // to check that a row left the tab after a reload.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof MyOrderView && orderId.equals(((MyOrderView) child).getDataBean().getId())) {
                return (MyOrderView) child;
            }
        }
        return null;
    }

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
    public void cancelAnUnpaidOrderAndConfirmReceiptOfAShippedOne() {
        ShopState.Order unpaid = order(1);
        MyOrderActivity activity = open(1);
        MyOrderView row = row(activity, unpaid.id);
        // The row's texts in view order: order number, status, goods, unit price, count, spec,
        // total paid and the two buttons; 2 × 39.90 gives the 79.80 paid.
        assertEquals(List.of(unpaid.orderNum, "待支付", "赣南脐橙", "¥39.90", "x2", "5斤装 中果", "实付款：¥79.80", "取消订单", "立即付款"),
                AppHost.texts(row));
        // The first button of an unpaid row cancels; its confirmation dialog shares the
        // cancelOrder tag with confirm receipt.
        click(row.findViewById(R.id.tvStatus1));
        click(inDialog(activity, "cancelOrder", R.id.tvConfirm));
        assertEquals("取消成功!", ShadowToast.getTextOfLatestToast());
        // Cancelling sets status 0 on the server's order.
        assertEquals(0, unpaid.status);
        assertNull("the tab reloads without it", row(activity, unpaid.id));

        ShopState.Order shipped = order(3);
        // A second list opened at tab 3 for the shipped order.
        activity = open(3);
        click(row(activity, shipped.id).findViewById(R.id.tvStatus2)); // 确认收货
        click(inDialog(activity, "cancelOrder", R.id.tvConfirm));
        assertEquals("确认收货成功!", ShadowToast.getTextOfLatestToast());
        // Confirm receipt moves the order from 3 to 4, off the shipped tab.
        assertEquals(4, shipped.status);
        assertNull(row(activity, shipped.id));
    }

    @Test
    public void payAsksTheProviderAndTheOrderWaitsForItsNotification() {
        ShopState.Order unpaid = order(1);
        MyOrderActivity activity = open(1);
        click(row(activity, unpaid.id).findViewById(R.id.tvStatus2)); // 立即付款
        // Alipay is chosen in the pay way dialog before confirming.
        click(inDialog(activity, "buyNow", R.id.rlZfb));
        click(inDialog(activity, "buyNow", R.id.tvConfirm));
        // A further settle for the provider's answer, after the confirm tap's own.
        AppHost.settle(1000);

        // Alipay (not installed here) answers without a completed payment
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The server recorded a pay request with pay type "2" for this order number, yet the order
        // stays unpaid and no activity was started.
        assertEquals("2", state.payRequests.get(unpaid.orderNum));
        assertEquals(1, unpaid.status);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // WeChat Pay: the request goes to the (absent) WeChat app, no answer comes back
        click(row(activity, unpaid.id).findViewById(R.id.tvStatus2));
        // No choice made: the dialog opens with WeChat selected, so confirming sends pay type "1".
        click(inDialog(activity, "buyNow", R.id.tvConfirm));
        assertEquals("1", state.payRequests.get(unpaid.orderNum));
        // The new request replaces the earlier one under the same order number; the order stays
        // unpaid until the provider's notification.
        assertEquals(1, unpaid.status);

        // the provider's notification, then the list is pulled to refresh
        assertTrue(state.notifyPaid(unpaid.orderNum));
        ((SmartRefreshLayout) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpOrder + ":1")
                .getView().findViewById(R.id.srlOrder)).autoRefresh();
        // The pull-to-refresh reloads tab 1; the order, now status 2 with pay type "1" from the
        // last request, has left the unpaid tab.
        AppHost.settle(1000);
        assertNull(row(activity, unpaid.id));
        assertEquals(2, unpaid.status);
        assertEquals("1", unpaid.paytype);
    }

    @Test
    public void logisticsShowsTheCourierStepsAndCopiesTheNumber() {
        ShopState.Order shipped = order(3);
        MyOrderActivity activity = open(3);
        click(row(activity, shipped.id).findViewById(R.id.tvStatus1)); // 查看物流
        // The logistics dialog is tagged "wuliu"; its number view anchors a search over all the
        // dialog's texts.
        View number = inDialog(activity, "wuliu", R.id.tvWuliuNum);
        List<String> texts = AppHost.texts(number.getRootView());
        // The message is the full text list, so a failure shows what the dialog held.
        assertTrue(texts.toString(), texts.containsAll(List.of("物流信息", shipped.wuliuNum, "顺丰速运 已揽收")));
        click(inDialog(activity, "wuliu", R.id.tvCopy));
        // Copy puts the tracking number as the first item of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shipped.wuliuNum, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyAgainOpensCreateOrderWithTheGoodsSpecAndCount() {
        ShopState.Order done = order(1);
        // Marking the unpaid order cancelled before opening tab 0 gives its row the buy-again
        // button.
        done.status = 0; // cancelled: 重新下单
        MyOrderActivity activity = open(0);
        MyOrderView row = row(activity, done.id);
        assertEquals("已取消", ((android.widget.TextView) row.findViewById(R.id.tvOrderStatus)).getText().toString());
        // Buy again starts order creation with the goods as a serializable list extra, read back
        // below.
        click(row.findViewById(R.id.tvStatus2));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dw.me.module_home.createOrder.CreateOrderActivity", next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<GoodsDetailBean> goods = (List<GoodsDetailBean>) next.getSerializableExtra("goods_detail");
        assertEquals(1, goods.size());
        GoodsDetailBean.GoodsBean bean = goods.get(0).getGoods();
        assertEquals("1", bean.getId());
        // The goods id and buy count come from the order's line, both as strings.
        assertEquals("2", bean.getBuyNum());
        GoodsDetailBean.GoodsBean checked = null;
        // Exactly one stock entry may be marked as the checked spec; the assert inside the loop
        // fails on a second.
        for (GoodsDetailBean.GoodsBean spec : goods.get(0).getGoods_stock()) {
            if (spec.isCheckSpec()) {
                assertNull("one spec checked", checked);
                checked = spec;
            }
        }
        // The checked entry carries both spec ids of the ordered line.
        assertEquals("101", checked.getGoods_spec_one_id());
        assertEquals("151", checked.getGoods_spec_two_id());
        // The list stays open behind the new screen.
        assertFalse(activity.isFinishing());
    }
}
