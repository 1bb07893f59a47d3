/*
 * Drives the after-sales screens end to end under Robolectric. Each test logs in as the seed user,
 * opens a screen by its ARouter path, taps views and follows the activities they start, then
 * checks both the screen and the server's ShopState. Sale fields and uploads are read back from
 * the same state the app's requests changed. Order matters here: every tap or navigation is
 * followed by AppHost.settle, directly or through next, so posted work, network replies and
 * started activities are in place before anything is read.
 */
package com.me.module_mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.me.module_mine.R;
import com.me.module_mine.order.adapter.AddImgView;
import com.me.module_mine.order.adapter.MyOrderItemView;
import com.me.module_mine.order.adapter.MyOrderView;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * After-sales: the three steps of an application (with a picture uploaded), the list of
 * requests, a request's detail (rejection reason, negotiation history, apply again) and the
 * return shipping form, against the shop server stand-in's seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {
    /**
     * Server-side state shared with the app under test; the first test reads its uploads map to
     * match the submitted image.
     */
    private ShopState state;
    /**
     * The logged-in seed user; adding to its afterSales list before a screen opens is how a test
     * seeds an existing request, and the list is read back after a submit.
     */
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        // Runs before every test, so each one starts signed in as the seed user.
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    /**
     * Returns the first of the user's orders with the given status and fails the test instead of
     * returning null when none exists; e.g. order(2) gives the paid order used by the apply flow.
     */
    private ShopState.Order order(int status) {
        for (ShopState.Order order : user.orders) {
            if (order.status == status) {
                return order;
            }
        }
        throw new AssertionError("no order of status " + status);
    }

    /**
     * Asserts visibility first, so a tap on a hidden button fails instead of passing silently,
     * then lets 1000 ms of queued work run so toasts, replies and started activities exist before
     * the next check.
     */
    private static void click(View view) {
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        AppHost.settle(1000);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Scans only the list's attached children and returns the first of the requested type, so an
     * item that is not laid out is never found.
     */
    private static <T extends View> T child(RecyclerView list, Class<T> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (type.isInstance(list.getChildAt(i))) {
                return type.cast(list.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Follows the activity that current started (null for one started through ARouter with no
     * caller), then lets 500 ms pass so its first load has finished.
     */
    private static Activity next(Activity current) {
        Activity next = AppHost.follow(current);
        AppHost.settle(500);
        return next;
    }

    /** A request on the first line of an order, as the shop has answered it. */
    private ShopState.AfterSale sale(ShopState.Order order, String type, String status, String schedule) {
        ShopState.AfterSale sale = new ShopState.AfterSale(order.id + "-0", order.id, 0, type, "少发了一件");
        sale.status = status;
        sale.schedule = schedule;
        sale.createTime = ShopState.now();
        // Added before any screen opens, so the list and detail load it from the server.
        user.afterSales.add(sale);
        return sale;
    }

    @Test
    public void applyInThreeStepsWithAPictureThenBackToTheMainScreen() throws Exception {
        ShopState.Order paid = order(2);
        ARouter.getInstance().build("/module_mine/order/OrderDetailActivity").withString("order_id", paid.id).navigation();
        OrderDetailActivity detail = (OrderDetailActivity) next(null);
        // Taps the apply button on the first item row of the order detail.
        click(child(detail.findViewById(R.id.rvOrderItem), MyOrderItemView.class).findViewById(R.id.tvApplyAfterSales));

        ApplyAfterSalesActivity first = (ApplyAfterSalesActivity) next(detail);
        // This option is recorded on the server as return type HAM, checked after the submit.
        click(first.findViewById(R.id.llRefundOrGoods)); // 退货退款
        click(first.findViewById(R.id.tvNext));
        ApplyAfterSalesIIActivity second = (ApplyAfterSalesIIActivity) next(first);
        // The second step's title follows the type chosen in the first.
        assertEquals("退货退款商品", text(second, R.id.goodsTitleTv));
        ((EditText) second.findViewById(R.id.etBreaks)).setText("包装破损");
        // A reason without a picture is refused with a toast asking for a picture or video.
        click(second.findViewById(R.id.tvSubmit));
        assertEquals("请上传图片或视频", ShadowToast.getTextOfLatestToast());

        // a picture from the gallery, uploaded at once
        click(child(second.findViewById(R.id.rvImg), AddImgView.class).getBinding().getRoot());
        // Other starts-for-result made by the add-image tap are skipped until the one with request
        // code 1; if none comes, started becomes null and the loop throws.
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(second).getNextStartedActivityForResult();
        } while (started.requestCode != 1);
        Intent picker = started.intent;
        // The same intent must also be the application's next started activity, so the picker was
        // really launched and not only recorded.
        assertEquals(picker, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A small temporary .png file that the app can upload.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers the picked media as the picker's OK result, packed by PictureSelector itself;
        // the app uploads it straight away.
        shadowOf(second).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        AppHost.settle(1000);
        // Exactly one upload reached the server; on failure the latest toast is the message, which
        // shows why.
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, state.uploads.size());

        click(second.findViewById(R.id.tvSubmit));
        // No settle here: the third step closes itself after a delay, so it is caught before the
        // clock moves.
        ApplyAfterSalesIIIActivity third = (ApplyAfterSalesIIIActivity) AppHost.follow(second);
        // The user had no requests before, so the new one is at index 0.
        ShopState.AfterSale sale = user.afterSales.get(0);
        assertEquals(paid.id + "-0", sale.id);
        assertEquals("HAM", sale.returnType);
        assertEquals("包装破损", sale.reason);
        // The stored image ends with the key of the single upload, so the request refers to the
        // uploaded file rather than the local path.
        assertTrue(sale.images.get(0), sale.images.get(0).endsWith(state.uploads.keySet().iterator().next()));

        // Five seconds of main-looper time let the third step's delayed close run; it then
        // finishes and starts the app's main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(third.isFinishing());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tellarix.cloudwarehouse.ui.MainActivity", main.getComponent().getClassName());
    }

    @Test
    public void aRejectedRequestShowsItsReasonAndHistoryAndIsAppliedForAgain() {
        // A HAM request on a status 3 order, status "2" and empty schedule, which the list shows
        // as rejected.
        ShopState.AfterSale sale = sale(order(3), "HAM", "2", "");
        // The shop's reason, shown in the dialog behind the look button.
        sale.serviceReason = "商品无质量问题";
        ARouter.getInstance().build("/module_mine/order/AfterSalesListActivity").navigation();
        AfterSalesListActivity list = (AfterSalesListActivity) next(null);
        MyOrderView row = child(list.findViewById(R.id.rvOrder), MyOrderView.class);
        assertEquals("售后已驳回", ((TextView) row.findViewById(R.id.tvOrderStatus)).getText().toString());
        // A tap on the row itself, not a button, opens the request's detail; next() settles
        // afterwards.
        row.getBinding().getRoot().performClick();

        AfterSalesDetailActivity detail = (AfterSalesDetailActivity) next(list);
        assertEquals("商家已拒绝申请", text(detail, R.id.tvAfterStatus));
        click(detail.findViewById(R.id.tvLook));
        // Searches every text in the dialog's view tree for the shop's reason.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("商品无质量问题"));
        ShadowDialog.getLatestDialog().dismiss();
        click(detail.findViewById(R.id.tvHistory));
        DialogFragment history = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("history");
        // The negotiation history fragment, found by its "history" tag, lists two entries for this
        // rejected request.
        assertEquals(2, ((RecyclerView) history.getDialog().findViewById(R.id.rvNegotiation)).getAdapter().getItemCount());
        history.dismiss();

        // For a rejected request this button reads apply again instead of showing instructions.
        assertEquals("重新申请", text(detail, R.id.tvInstructions));
        click(detail.findViewById(R.id.tvInstructions));
        ApplyAfterSalesActivity first = (ApplyAfterSalesActivity) next(detail);
        // Refund only this time, recorded as MONEY.
        click(first.findViewById(R.id.llRefund)); // 仅退款
        click(first.findViewById(R.id.tvNext));
        ApplyAfterSalesIIActivity second = (ApplyAfterSalesIIActivity) next(first);
        ((EditText) second.findViewById(R.id.etBreaks)).setText("不想要了");
        click(second.findViewById(R.id.tvSubmit));
        assertTrue(AppHost.follow(second) instanceof ApplyAfterSalesIIIActivity);
        // Applying again replaces the rejected request rather than adding one: the user still has
        // one request, now status "0" with the new type.
        assertEquals(1, user.afterSales.size());
        assertEquals("0", user.afterSales.get(0).status);
        assertEquals("MONEY", user.afterSales.get(0).returnType);
    }

    @Test
    public void theReturnShippingFormSendsTheTrackingNumber() {
        // Status "1" with schedule "RETERUN" puts the row in progress with the button that opens
        // the return shipping form.
        ShopState.AfterSale sale = sale(order(3), "HAM", "1", "RETERUN");
        ARouter.getInstance().build("/module_mine/order/AfterSalesListActivity").navigation();
        AfterSalesListActivity list = (AfterSalesListActivity) next(null);
        MyOrderView row = child(list.findViewById(R.id.rvOrder), MyOrderView.class);
        assertEquals("售后中", ((TextView) row.findViewById(R.id.tvOrderStatus)).getText().toString());
        click(row.findViewById(R.id.tvStatus2)); // 售后说明

        AfterSalesInstructionsActivity form = (AfterSalesInstructionsActivity) next(list);
        // An empty tracking number is refused with a toast.
        click(form.findViewById(R.id.tvSubmit));
        assertEquals("寄回单号不能为空哦", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etNum)).setText("SF5550001");
        click(form.findViewById(R.id.tvSubmit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The number lands on the very sale object the test created, so the submit reached the
        // server.
        assertEquals("SF5550001", sale.wuliuNo);
    }
}
