/*
 * Exercises the order screen from its routed extras through submission and payment, checking both
 * the screen's text and the orders and cart held in ShopState. detail builds the GoodsDetailBean
 * list the screen expects, and open routes to it with a type. follow starts whatever activity the
 * app last asked for and keeps its controller, so close can destroy screens still registered on
 * the event bus. payWith goes through the pay type dialog before tvSubmit, and each step settles
 * so posted work has run before the assertions.
 */
package com.dw.me.module_home.createOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.R;
import com.me.module_mine.address.AddressView;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.config.DWConstants;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.cloudwarehouse.wxapi.WXPayEntryActivity;
import com.tellarix.shopserver.ShopState;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Create an order and pay: buy now (normal, seckill, daily hot) and the cart's checkout
 * into the order screen, the pay type dialog, the order on the shop server stand-in, and the pay
 * result. Alipay's SDK answers here without paying (no Alipay app), so the order stays unpaid;
 * WeChat is not installed, so only the test, as WeChat and its pay notification, makes an order
 * paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderTest {
    /**
     * ARouter path of the order screen; open and the cart test both route through it, so the
     * extras arrive as the app's own callers send them.
     */
    private static final String ROUTE = "/module_home/createOrder/CreateOrderActivity";
    private ShopState state;
    private ShopState.User user;
    /**
     * Controllers of every screen started by follow, in start order, for close to tear down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
        // prices follow what the app last heard of the user (statics outlive a test): not a member
        DWConstants.IS_VIP = "";
        DWConstants.COLLABORATE_STATUS = "";
    }

    /** Closes the order screens as the system would, so they leave the event bus. */
    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            // Screens the app already destroyed have left the bus, so only the others are driven
            // through pause, stop and destroy.
            if (EventBus.getDefault().isRegistered(controller.get())) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Goods as the goods detail's buy dialog passes them: the detail with one stock row checked. */
    private GoodsDetailBean detail(String goodsId, String specOneId, String specTwoId, String price, int num) {
        ShopState.Goods goods = state.goods.get(goodsId);
        // The goods row takes the price passed in, so the same goods can be bought at a sale price
        // or a list price.
        GoodsDetailBean.GoodsBean record = new GoodsDetailBean.GoodsBean();
        record.setId(goods.id);
        record.setGoods_id(goods.id);
        record.setName(goods.name);
        record.setImage(goods.image);
        record.setPrice(price);
        record.setExpressfee_id(goods.expressfeeId);
        record.setOneself_integral(goods.oneselfIntegral);
        record.setBuyNum(String.valueOf(num));
        List<GoodsDetailBean.GoodsBean> stock = new ArrayList<>();
        for (ShopState.Stock entry : goods.stock) {
            GoodsDetailBean.GoodsBean row = new GoodsDetailBean.GoodsBean();
            row.setGoods_spec_one_id(entry.specOneId);
            row.setGoods_spec_one_name(goods.spec(entry.specOneId).name);
            row.setGoods_spec_two_id(entry.specTwoId);
            row.setPrice(price);
            row.setVip_price(entry.vipPrice);
            // Only the stock row whose two spec ids both match is checked; goods without a second
            // spec are passed "" as specTwoId by the callers below.
            row.setCheckSpec(entry.specOneId.equals(specOneId) && entry.specTwoId.equals(specTwoId));
            stock.add(row);
        }
        GoodsDetailBean bean = new GoodsDetailBean();
        bean.setGoods(record);
        bean.setGoods_stock(stock);
        return bean;
    }

    /** Starts the activity the app asked for last, keeping its controller. */
    private Activity follow() {
        // Read from the application shadow, so activities started from any context, ARouter's
        // included, are found.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        ActivityController<? extends Activity> controller;
        try {
            // The activity class is loaded by the name in the intent's component, so any screen
            // the app starts can be followed.
            controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        opened.add(controller);
        // setup drives create, start and resume, so the screen is showing before settling.
        Activity activity = controller.setup().get();
        AppHost.settle(1000);
        return activity;
    }

    private CreateOrderActivity open(int type, GoodsDetailBean... goods) {
        // Copied into an ArrayList because withSerializable takes a Serializable, and the type of
        // List.of's result is not declared as one.
        ARouter.getInstance().build(ROUTE).withSerializable("goods_detail", new ArrayList<>(List.of(goods)))
                .withInt("type", type).navigation();
        return (CreateOrderActivity) follow();
    }

    private static void click(View view) {
        view.performClick();
        // Settles so the work a click posts has run before the next step.
        AppHost.settle(700);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The goods' total (the rows have a price view of the same id). */
    private static String goodsTotal(Activity order) {
        // Rows in rvGoods use tvPrice too, so the search starts at the container around llPayType
        // to reach the totals' own view.
        View totals = (View) order.findViewById(R.id.llPayType).getParent();
        return ((TextView) totals.findViewById(R.id.tvPrice)).getText().toString();
    }

    private static void payWith(FragmentActivity order, int option) {
        click(order.findViewById(R.id.llPayType));
        // Looked up by the tag "payType" because the click adds the dialog as a fragment.
        DialogFragment dialog = (DialogFragment) order.getSupportFragmentManager().findFragmentByTag("payType");
        assertNotNull(dialog);
        click(dialog.getDialog().findViewById(option));
    }

    @Test
    public void buyNowOrdersToTheDefaultAddressAndAnUnansweredAlipayLeavesItUnpaid() {
        // Example: 2 × 39.90 with ¥0.00 freight gives ¥79.80, both as goods total and as the
        // amount due.
        CreateOrderActivity order = open(-1, detail("1", "101", "151", "39.90", 2));
        ShopState.Address home = user.addresses.get(0);
        assertEquals(home.name + "  " + home.phone, text(order, R.id.tvName));
        assertEquals(home.full(), text(order, R.id.tvAddress));
        assertEquals("¥0.00", text(order, R.id.tvFreight));
        assertEquals("¥79.80", goodsTotal(order));
        assertEquals("¥79.80", text(order, R.id.tvAllPrice));

        payWith(order, R.id.tvAliPay);
        assertEquals("支付宝", text(order, R.id.tvPayType));
        // opened again, the dialog marks the choice
        click(order.findViewById(R.id.llPayType));
        DialogFragment payType = (DialogFragment) order.getSupportFragmentManager().findFragmentByTag("payType");
        // ivAli shown and ivWeChat hidden mark Alipay as the current choice.
        assertEquals(View.VISIBLE, payType.getDialog().findViewById(R.id.ivAli).getVisibility());
        assertEquals(View.GONE, payType.getDialog().findViewById(R.id.ivWeChat).getVisibility());
        click(payType.getDialog().findViewById(R.id.ivClose));
        // Counted before submitting, so the assertion below proves exactly one new order.
        int before = user.orders.size();
        click(order.findViewById(R.id.tvSubmit));
        AppHost.settle(1500); // the Alipay SDK answers on its own thread

        assertEquals(before + 1, user.orders.size());
        // The assertions read index 0 as the order just placed.
        ShopState.Order placed = user.orders.get(0);
        // Status 1 is the unpaid state; the WeChat test below sees it become 2 once the order is
        // paid.
        assertEquals(1, placed.status);
        assertEquals("2", placed.paytype);
        assertEquals(home.full(), placed.address);
        assertEquals(1, placed.lines.size());
        assertEquals("151", placed.lines.get(0).specTwoId);
        assertEquals(2, placed.lines.get(0).num);

        // The SDK's answer without an Alipay app is taken as a failure, which closes the order
        // screen and opens the result screen.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
        Activity result = follow();
        assertTrue(AppHost.texts(result).toString(), AppHost.texts(result).containsAll(List.of("支付失败", "查看订单", "返回首页")));
        click(result.findViewById(com.tellarix.cloudwarehouse.R.id.tvViewOrder));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.me.module_mine.order.OrderDetailActivity", detail.getComponent().getClassName());
        // The detail screen gets the server's order id, not the order number used for payment.
        assertEquals(placed.id, detail.getStringExtra("order_id"));
    }

    @Test
    public void theCartsOrderEmptiesTheCartAndIsPaidThroughWeChat() {
        List<GoodsDetailBean> lines = new ArrayList<>();
        for (ShopState.CartLine line : user.cart) {
            GoodsDetailBean bean = detail(line.goodsId, line.specOneId, line.specTwoId,
                    state.goods.get(line.goodsId).stock(line.specOneId, line.specTwoId).price, line.num);
            bean.getGoods().setId(line.id); // the cart sends the line's id as id
            lines.add(bean);
        }
        ARouter.getInstance().build(ROUTE).withSerializable("goods_detail", new ArrayList<>(lines))
                .withBoolean("is_boolean", true).navigation();
        CreateOrderActivity order = (CreateOrderActivity) follow();
        assertEquals("¥139.70", text(order, R.id.tvAllPrice));
        // one orange more: the cart line follows
        RecyclerView goods = order.findViewById(R.id.rvGoods);
        click(goods.getChildAt(0).findViewById(R.id.iv_add));
        // Example: one more orange at 39.90 raises ¥139.70 to ¥179.60, and the first cart line on
        // the server now holds 3.
        assertEquals("¥179.60", text(order, R.id.tvAllPrice));
        assertEquals(3, user.cart.get(0).num);

        payWith(order, R.id.tvWeChat);
        click(order.findViewById(R.id.tvSubmit));
        ShopState.Order placed = user.orders.get(0);
        assertEquals(1, placed.status);
        // paytype "1" matches the WeChat choice made just above.
        assertEquals("1", placed.paytype);
        assertEquals(2, placed.lines.size());
        assertEquals(3, placed.lines.get(0).num);
        // Placing a cart order removes its lines from the server cart at once, before any payment.
        assertTrue(user.cart.isEmpty());
        // WeChat is not installed here: nothing answers, the order waits unpaid
        assertFalse(order.isFinishing());

        // WeChat's pay notification reaches the server, and WeChat starts the app's result entry
        assertNotNull(state.markPaid(user, placed.orderNum));
        // The entry activity is started directly and given a response with errCode 0, the success
        // code of the WeChat SDK.
        WXPayEntryActivity entry = (WXPayEntryActivity) AppHost.start(
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        PayResp paid = new PayResp();
        paid.errCode = 0;
        entry.onResp(paid);
        assertTrue(entry.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The success response also finishes the order screen, which has been waiting since the
        // submit.
        assertTrue(order.isFinishing());
        Activity result = follow();
        assertTrue(AppHost.texts(result).toString(), AppHost.texts(result).contains("支付成功"));
        // Status 2 comes from markPaid, so this checks the server's order and not anything the app
        // sent.
        assertEquals(2, user.orders.get(0).status);
    }

    @Test
    public void seckillOrdersTakeTheSaleStockAndAnEndedDailyHotIsRefused() {
        ShopState.FlashItem seckill = state.kill.items.get(0); // orange at 29.90
        CreateOrderActivity order = open(0, detail(seckill.goodsId, "101", "151", seckill.price, 1));
        assertEquals("¥29.90", text(order, R.id.tvAllPrice));
        payWith(order, R.id.tvAliPay);
        click(order.findViewById(R.id.tvSubmit));
        AppHost.settle(1500);
        // Buying 1 takes one unit from the sale's own stock, leaving 49.
        assertEquals(49, seckill.stock);
        assertEquals(seckill.goodsId, user.orders.get(0).lines.get(0).goodsId);

        // Moving the daily-hot sale's end before ShopState.now() makes the server refuse the
        // order.
        state.boom.end = ShopState.now() - 60;
        ShopState.FlashItem hot = state.boom.items.get(0); // rapeseed oil
        int orders = user.orders.size();
        // Type 2 opens the screen for the daily-hot item; its goods have no second spec, hence "".
        order = open(2, detail(hot.goodsId, "1001", "", hot.price, 1));
        payWith(order, R.id.tvWeChat);
        click(order.findViewById(R.id.tvSubmit));
        assertEquals("活动未开始或已结束", ShadowToast.getTextOfLatestToast());
        // No order is created, and the screen stays open.
        assertEquals(orders, user.orders.size());
        assertFalse(order.isFinishing());
    }

    @Test
    public void submitNeedsAShippableAddressAndAPayType() {
        List<ShopState.Address> addresses = new ArrayList<>(user.addresses);
        // With no address on file, the screen shows the add-address prompt and submission is
        // refused.
        user.addresses.clear();
        CreateOrderActivity order = open(-1, detail("8", "801", "", "59.90", 1));
        assertEquals("点击添加收货地址", text(order, R.id.tvName));
        click(order.findViewById(R.id.tvSubmit));
        assertEquals("该地区不支持发货", ShadowToast.getTextOfLatestToast());

        // addresses added meanwhile; one chosen on the address screen
        user.addresses.addAll(addresses);
        click(order.findViewById(R.id.rlAddress));
        // Kept so the address screen's result can be returned against this same request.
        Intent choose = shadowOf(order).getNextStartedActivityForResult().intent;
        Activity list = follow();
        ShopState.Address other = addresses.get(1);
        RecyclerView rows = list.findViewById(R.id.rvAddress);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only the row whose bean id matches the second address is clicked.
            if (rows.getChildAt(i) instanceof AddressView && other.id.equals(((AddressView) rows.getChildAt(i)).getDataBean().getId())) {
                click(((AddressView) rows.getChildAt(i)).getBinding().getRoot());
            }
        }
        assertTrue(list.isFinishing());
        // Forwards the address screen's own result code and intent, as the system would.
        shadowOf(order).receiveResult(choose, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppHost.settle(700);
        assertEquals(other.name + "  " + other.phone, text(order, R.id.tvName));
        assertEquals(other.full(), text(order, R.id.tvAddress));

        int orders = user.orders.size();
        click(order.findViewById(R.id.tvSubmit));
        // With an address now set, the remaining check is the pay type, which was never chosen
        // here.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, user.orders.size());
        assertFalse(order.isFinishing());
    }
}
