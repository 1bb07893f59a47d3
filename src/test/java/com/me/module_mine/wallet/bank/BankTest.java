/*
 * Drives the wallet's withdrawal-account screens under Robolectric and checks two things: what the
 * views show, and what reaches the server's in-memory state. logIn runs before each test and
 * fetches the seed user's record. card() puts cards straight into that record's wallet before any
 * screen opens. fromWallet then reaches a screen through ARouter and the wallet rows, the way a
 * user would. Every navigation or click is followed by AppHost.settle, and AppHost.follow returns
 * the activity that was just started. Results are read back from user.wallet and the server's
 * upload map, so seeding has to happen before a screen is opened.
 */
package com.me.module_mine.wallet.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.me.module_mine.R;
import com.me.module_mine.wallet.WalletActivity;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Withdrawal accounts: the bank card list (delete, edit of a refused card), adding a card
 * with the bank chooser and the card photos, and the Alipay account, against the shop server
 * stand-in's wallet of the seed user (real name certified).
 */
@RunWith(RobolectricTestRunner.class)
public class BankTest {
    /**
     * The seed user's server-side record; tests change its wallet directly, and screens opened
     * later load those changes.
     */
    private ShopState.User user;

    @Before
    public void logIn() {
        user = AppHost.logIn(ShopState.SEED_UID);
        // authenticationStatus "1" together with a name makes the user certified; the card form is
        // expected to show this name in tvName.
        user.wallet.authenticationStatus = "1";
        user.wallet.name = "张三";
    }

    /**
     * The id is 900 plus the current list size, so the first seeded card gets "900" and the second
     * "901". Type "0" is a bank card, where the Alipay account saved later has type "3". Status
     * "1" is passed, "2" refused (the list shows 审核未通过) and "0" under review.
     */
    private ShopState.BankAccount card(String bank, String number, String status) {
        ShopState.BankAccount account = new ShopState.BankAccount();
        account.id = String.valueOf(900 + user.wallet.banks.size());
        account.type = "0";
        account.bankTypeId = "3";
        account.bankName = bank;
        account.bankNumber = number;
        account.bankBranchName = "杭州分行";
        account.phone = "13912345678";
        // These relative photo paths are what the edit test expects to find still in place after a
        // refused card is sent again.
        account.frontImg = "uploads/files/front.png";
        account.backImg = "uploads/files/back.png";
        account.status = status;
        user.wallet.banks.add(account);
        return account;
    }

    /** Opens a row of the wallet (银行卡 or 支付宝) as the Mine tab's wallet does. */
    private static Activity fromWallet(int row) {
        // No activity is open yet, so follow(null) picks up the first activity started by this
        // route.
        ARouter.getInstance().build("/module_mine/wallet/WalletActivity").navigation();
        WalletActivity wallet = (WalletActivity) AppHost.follow(null);
        AppHost.settle(800);
        click(wallet.findViewById(row));
        // Whatever the row started is returned untyped; the caller's cast fails if the row led to
        // a different screen.
        Activity next = AppHost.follow(wallet);
        AppHost.settle(800);
        return next;
    }

    private static void click(View view) {
        // Every click waits 800 ms so that what it started has run before the caller checks
        // anything.
        view.performClick();
        AppHost.settle(800);
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is used as the failure message, so a dialog that never opened is named in the
        // error.
        assertNotNull(tag, dialog);
        return dialog;
    }

    /**
     * setText fires the field's text watchers, so enable rules on the confirm button react as they
     * would to typing.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a photo tile and returns a cropped picture from the picker, as the user would. */
    private static void pickPhoto(Activity activity, int tile) throws Exception {
        // The permissions are granted first so the tile click is not held up by a permission
        // request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(activity.findViewById(tile));
        Intent picker;
        // Earlier start-for-result intents of this activity are popped until one belongs to the
        // picker library; if none is left, the loop ends in a NullPointerException.
        do { // the picker, past the starts this activity saw before
            picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // The result carries a file path, so a real file must exist on disk; three bytes are
        // enough for the upload the add test looks for.
        File file = File.createTempFile("card", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The media is marked as cropped with the same cut path, so whichever path the screen
        // reads for the picture points at this file.
        media.setCut(true);
        media.setCutPath(file.getPath());
        // The picker's result is delivered as RESULT_OK, using the library's own putIntentResult
        // packing.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        AppHost.settle(300);
    }

    private static RecyclerView rows(DialogFragment dialog) {
        // The bank list lives in the dialog's own window, not in the activity's views.
        return dialog.getDialog().findViewById(R.id.rvBank);
    }

    @Test
    public void addACardWithItsBankAndPhotos() throws Exception {
        MyBankActivity cards = (MyBankActivity) fromWallet(R.id.llBank);
        // The seed wallet has no cards, so the list shows its empty text.
        assertTrue(AppHost.texts(cards).contains("暂无数据"));
        click(cards.findViewById(R.id.tvAddBank));
        BankBindActivity bind = (BankBindActivity) AppHost.follow(cards);
        AppHost.settle(800);
        assertEquals("张三", text(bind, R.id.tvName));

        type(bind, R.id.etBankNum, "6217001234567890");
        type(bind, R.id.etBankBranch, "西湖支行");
        type(bind, R.id.etPhone, "13912345678");
        click(bind.findViewById(R.id.tvBankName));
        DialogFragment chooser = dialog(bind, "bankSelect");
        assertTrue(AppHost.texts(chooser.getDialog().getWindow().getDecorView()).containsAll(List.of("选择银行卡", "中国建设银行", "招商银行")));
        // Row index 2 is 招商银行, and the click goes to the row's first child. This choice later
        // gives the saved card bankTypeId "3".
        click(((ViewGroup) rows(chooser).getChildAt(2)).getChildAt(0));
        assertEquals("招商银行", text(bind, R.id.tvBankName));
        pickPhoto(bind, R.id.flBankFront);
        // With only the front photo chosen, confirm stays disabled; the back photo is the last
        // missing field.
        assertFalse(bind.findViewById(R.id.tvConfirmBank).isEnabled());
        pickPhoto(bind, R.id.flBankBack);
        click(bind.findViewById(R.id.tvConfirmBank));

        // The finishing form shows the save went through. The one new card holds the typed fields
        // with status "0", and both image paths are keys in the server's uploads.
        assertTrue(bind.isFinishing());
        assertEquals(1, user.wallet.banks.size());
        ShopState.BankAccount added = user.wallet.banks.get(0);
        assertEquals("6217001234567890", added.bankNumber);
        assertEquals("招商银行", added.bankName);
        assertEquals("3", added.bankTypeId);
        assertEquals("西湖支行", added.bankBranchName);
        assertEquals("0", added.status);
        Map<String, byte[]> uploads = TestCmApplication.server().state().uploads;
        assertTrue(uploads.containsKey(added.frontImg) && uploads.containsKey(added.backImg));
        // The wallet's own bankStatus also becomes "0" once a card is awaiting review.
        assertEquals("0", user.wallet.bankStatus);
    }

    /**
     * Looks only at rows the RecyclerView has laid out and matches them by the shown bank name; it
     * throws an AssertionError naming the bank if none matches.
     */
    private static View row(MyBankActivity cards, String bank) {
        RecyclerView list = cards.findViewById(R.id.rvBank);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (((TextView) child.findViewById(R.id.tvBankName)).getText().toString().equals(bank)) {
                return child;
            }
        }
        throw new AssertionError("no row " + bank);
    }

    @Test
    public void theListShowsTheCardsAndDeletesOne() {
        // One passed and one refused card. The list is expected to show each bank's Latin label
        // and the refused card's 审核未通过.
        card("招商银行", "6225880123456789", "1");
        ShopState.BankAccount refused = card("中国建设银行", "6217009876543210", "2");
        MyBankActivity cards = (MyBankActivity) fromWallet(R.id.llBank);
        List<String> texts = AppHost.texts(cards);
        assertTrue(texts.toString(), texts.containsAll(List.of("招商银行", "ZHANGSHANG", "中国建设银行", "JIANSHE", "审核未通过")));
        // A passed card has no edit button.
        assertEquals(View.GONE, row(cards, "招商银行").findViewById(R.id.tvEdit).getVisibility());

        click(row(cards, "招商银行").findViewById(R.id.rl)); // a passed card does not open
        // follow returning the list itself means the tap on a passed card started no activity.
        assertEquals(cards, AppHost.follow(cards));
        // Deleting the refused card removes that exact object from the server's list and its row
        // from the screen.
        click(row(cards, "中国建设银行").findViewById(R.id.tvDelete));
        assertEquals(1, user.wallet.banks.size());
        assertFalse(user.wallet.banks.contains(refused));
        assertFalse(AppHost.texts(cards).contains("中国建设银行"));
    }

    @Test
    public void editingARefusedCardKeepsItsPhotosAndSendsItForReviewAgain() {
        // The form opens filled from the refused card. Only the branch changes, no photo is picked
        // again, and confirm updates the same object: status returns to "0" and frontImg keeps the
        // seeded path.
        ShopState.BankAccount refused = card("中国建设银行", "6217009876543210", "2");
        MyBankActivity cards = (MyBankActivity) fromWallet(R.id.llBank);
        click(row(cards, "中国建设银行").findViewById(R.id.tvEdit));
        BankBindActivity bind = (BankBindActivity) AppHost.follow(cards);
        AppHost.settle(800);
        assertEquals("6217009876543210", text(bind, R.id.etBankNum));
        assertEquals("中国建设银行", text(bind, R.id.tvBankName));
        type(bind, R.id.etBankBranch, "西湖支行");
        click(bind.findViewById(R.id.tvConfirmBank));

        assertTrue(bind.isFinishing());
        assertEquals(1, user.wallet.banks.size());
        assertEquals("西湖支行", refused.bankBranchName);
        assertEquals("0", refused.status);
        assertTrue(refused.frontImg, refused.frontImg.endsWith("uploads/files/front.png"));
    }

    @Test
    public void theFormNeedsEveryFieldAndTakesABankNotInTheList() throws Exception {
        // Opening the form by its route with only the name extra starts a fresh add, with no card
        // behind it.
        ARouter.getInstance().build("/module_mine/wallet/BankBindActivity").withString("name", "张三").navigation();
        BankBindActivity bind = (BankBindActivity) AppHost.follow(null);
        AppHost.settle(800);
        View confirm = bind.findViewById(R.id.tvConfirmBank);
        type(bind, R.id.etBankNum, "6217001234");
        type(bind, R.id.etBankBranch, "西湖支行");
        type(bind, R.id.etPhone, "13912345678");
        click(bind.findViewById(R.id.tvBankName));
        // tvNotFind leads from the chooser to a free-text dialog tagged "bank".
        click(dialog(bind, "bankSelect").getDialog().findViewById(R.id.tvNotFind));
        DialogFragment name = dialog(bind, "bank");
        ((EditText) name.getDialog().findViewById(R.id.etContent)).setText("温州银行");
        click(name.getDialog().findViewById(R.id.tvConfirm));
        assertEquals("温州银行", text(bind, R.id.tvBankName));
        pickPhoto(bind, R.id.flBankFront);
        pickPhoto(bind, R.id.flBankBack);
        // Even with every other field filled, a 10-digit number keeps confirm disabled; the
        // 11-digit number below is accepted and saved.
        assertFalse("a number of 10 digits", confirm.isEnabled());

        type(bind, R.id.etBankNum, "62170012345");
        click(confirm);
        ShopState.BankAccount added = user.wallet.banks.get(0);
        assertEquals("温州银行", added.bankName);
        // A typed bank name is saved with bankTypeId "0", unlike a bank picked from the list.
        assertEquals("0", added.bankTypeId);
    }

    @Test
    public void bindTheAlipayAccountThenRefuseTheSameAgain() {
        ZhifubaoBindActivity bind = (ZhifubaoBindActivity) fromWallet(R.id.llZfb);
        assertTrue(AppHost.texts(bind).containsAll(List.of("张三", "确认绑定")));
        // Bind stays disabled until an account is typed.
        assertFalse(bind.findViewById(R.id.tvBind).isEnabled());
        type(bind, R.id.etZhifubao, "zhangsan@example.com");
        click(bind.findViewById(R.id.tvBind));

        assertEquals("请求成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        // The Alipay account is stored as type "3", with the account itself in bankNumber, and the
        // wallet's zhifubaoPcStatus becomes "0".
        ShopState.BankAccount alipay = user.wallet.banks.get(0);
        assertEquals("3", alipay.type);
        assertEquals("zhangsan@example.com", alipay.bankNumber);
        assertEquals("0", user.wallet.zhifubaoPcStatus);

        bind = (ZhifubaoBindActivity) fromWallet(R.id.llZfb); // under review: 更换绑定 with the account
        assertEquals("更换绑定", text(bind, R.id.tvBind));
        assertEquals("zhangsan@example.com", text(bind, R.id.etZhifubao));
        // While the account is under review, a second bind is refused with a toast and the screen
        // stays open.
        click(bind.findViewById(R.id.tvBind));
        assertEquals("支付宝已绑定，请勿重复绑定", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void aRefusedDeleteIsShownAndLeavesTheList() {
        ShopState.BankAccount card = card("招商银行", "6225880123456789", "2");
        MyBankActivity cards = (MyBankActivity) fromWallet(R.id.llBank);
        // The card is removed only after the list has loaded, so the row is still shown when
        // delete is tapped.
        user.wallet.banks.remove(card); // already gone, e.g. removed on another device
        click(row(cards, "招商银行").findViewById(R.id.tvDelete));

        assertEquals("银行卡不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(cards).contains("招商银行"));
        // Takes the latest dialog as the loading dialog and checks that it was dismissed after the
        // refusal.
        assertFalse("the loading dialog is closed", ShadowDialog.getLatestDialog().isShowing());
    }
}
