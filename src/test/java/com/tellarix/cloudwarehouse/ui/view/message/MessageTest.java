/*
 * Opens the message centre by its route and then each entry's list screen, checking the lists
 * against the notices, order messages and discounts of the shared shop state, the read marks and
 * the dialogs of tapped rows. openEntry returns a SysTongZhiActivity for every entry, the discount
 * list being a YouHuiActivity; tapRow clicks a list item and dialogTexts reads the latest dialog.
 * Refusals are provoked by removing a notice or replacing the user's token.
 */
package com.tellarix.cloudwarehouse.ui.view.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The message centre: its entries open the system notices, order messages and discount
 * news of the server stand-in; a list seen marks its kind read; a row opens its text.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    /** Opens the centre as the home tab's message icon does, then one of its entries. */
    private static SysTongZhiActivity openEntry(int entry) {
        ARouter.getInstance().build("/view/message/MessageActivity").navigation();
        Activity centre = AppHost.follow(null);
        AppHost.settle(300);
        centre.findViewById(entry).performClick();
        SysTongZhiActivity list = (SysTongZhiActivity) AppHost.follow(centre);
        // The longer settle lets the list load and the read marks reach the server.
        AppHost.settle(1000);
        return list;
    }

    private static void tapRow(SysTongZhiActivity list, int position) {
        ListView lv = list.findViewById(R.id.lv_message);
        // The row view must be attached; the position is passed as both position and id.
        lv.performItemClick(lv.getChildAt(position), position, position);
        AppHost.settle(1000);
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails when no dialog is open or the latest one was closed.
        assertTrue(dialog != null && dialog.isShowing());
        return AppHost.texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void systemNoticesAreListedAndMarkedRead() {
        // The seed user starts with one unread message.
        assertEquals(1, user.unreadMessages);
        SysTongZhiActivity list = openEntry(R.id.news_layout);
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("系统通知", "积分到账提醒", "欢迎来到云仓优选")));
        assertFalse(texts.contains("订单已发货"));

        // Opening the system list marks every notice of the user read and zeroes the count.
        assertEquals(0, user.unreadMessages);
        for (ShopState.Notice notice : state.notices(user.uid)) {
            assertTrue(notice.id, notice.read);
        }

        tapRow(list, 0);
        // The first row's dialog shows the title and content of the first notice.
        assertTrue(dialogTexts().containsAll(List.of("积分到账提醒", state.notices(user.uid).get(0).content)));
    }

    @Test
    public void orderMessagesAndDiscountNewsHaveTheirOwnLists() {
        SysTongZhiActivity orders = openEntry(R.id.rel_order);
        List<String> texts = AppHost.texts(orders);
        assertTrue(texts.toString(), texts.containsAll(List.of("订单消息", "订单已发货")));
        assertFalse(texts.contains("积分到账提醒"));

        SysTongZhiActivity news = openEntry(R.id.rel_youhui);
        assertTrue(news instanceof YouHuiActivity);
        assertTrue(AppHost.texts(news).containsAll(List.of("优惠资讯", "周末特惠", "会员日")));
        tapRow(news, 1);
        // The second discount row shows the second discount's content.
        assertTrue(dialogTexts().containsAll(List.of("会员日", state.discounts.get(1).content)));
    }

    @Test
    public void refusalsOfTheServerAreShown() {
        SysTongZhiActivity list = openEntry(R.id.news_layout);
        // The notice is removed after the list was shown, so the tap asks for a row the server no
        // longer has and its refusal is shown.
        state.notices(user.uid).remove(0); // withdrawn meanwhile
        tapRow(list, 0);
        assertEquals("消息不存在", ShadowToast.getTextOfLatestToast());

        // A replaced token makes the next request fail; the refusal is shown and the list shows
        // its empty text.
        user.token = "expired";
        list = openEntry(R.id.rel_order);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(list).contains("暂无消息"));
    }

    @Test
    public void theCentreHoldsOneListAfterRecreation() {
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        // After recreation the centre must hold one fragment, so a restored fragment is not added
        // a second time.
        controller.recreate();
        AppHost.settle(300);
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }
}
