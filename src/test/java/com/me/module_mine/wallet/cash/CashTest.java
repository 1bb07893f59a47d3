/*
 * Tests the withdrawal screen, opened from the balance screen's 提现, against the seed user's wallet
 * with a balance of 128.50. account() seeds passed accounts before open() is called. amount()
 * types into the field and waits so the fee and arrival texts can update. The checks cover the
 * default and chosen account, clamping and rounding of the amount, the fee with its card-only
 * floor of 1, and what a successful or refused application leaves in user.wallet.
 */
package com.me.module_mine.wallet.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.module_mine.R;
import com.me.module_mine.wallet.AccountBalanceActivity;
import com.me.module_mine.wallet.bank.BankBindActivity;
import com.me.module_mine.wallet.bank.ZhifubaoBindActivity;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawal (余额提现): the target account, the amount, the fee from the server's rate and
 * the application, against the shop server stand-in's wallet of the seed user (balance 128.50).
 */
@RunWith(RobolectricTestRunner.class)
public class CashTest {
    private ShopState.User user;

    @Before
    public void logIn() {
        user = AppHost.logIn(ShopState.SEED_UID);
        user.wallet.authenticationStatus = "1";
        user.wallet.name = "张三";
    }

    /** A withdrawal account the review has passed. */
    private ShopState.BankAccount account(String type, String name, String number) {
        ShopState.BankAccount account = new ShopState.BankAccount();
        account.id = String.valueOf(900 + user.wallet.banks.size());
        account.type = type;
        account.bankName = name;
        account.bankNumber = number;
        account.status = "1";
        user.wallet.banks.add(account);
        return account;
    }

    /** Opens the withdrawal as the balance screen's 提现 does. */
    private static CashActivity open() {
        // No activity is open yet, so follow(null) takes the balance screen this route starts.
        ARouter.getInstance().build("/module_mine/wallet/AccountBalanceActivity").navigation();
        AccountBalanceActivity balance = (AccountBalanceActivity) AppHost.follow(null);
        AppHost.settle(800);
        click(balance.findViewById(R.id.tvWithdraw));
        CashActivity cash = (CashActivity) AppHost.follow(balance);
        AppHost.settle(800);
        return cash;
    }

    private static void click(View view) {
        view.performClick();
        AppHost.settle(800);
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void amount(CashActivity cash, String text) {
        ((EditText) cash.findViewById(R.id.etCash)).setText(text);
        // The wait lets the field's watchers recompute the fee, the arrival amount and the confirm
        // button.
        AppHost.settle(300);
    }

    @Test
    public void withdrawToTheChosenCardTakesTheAmountWithTheFee() {
        account("3", "支付宝", "zhangsan@example.com");
        ShopState.BankAccount card = account("0", "招商银行", "6225880123456789");
        CashActivity cash = open();
        assertEquals("最多可提现￥128.50", text(cash, R.id.tvMaxCash));
        // Alipay was added first and the screen defaults to it.
        assertEquals("支付宝", text(cash, R.id.tvCashType));

        amount(cash, "."); // a lone point is no amount: choosing an account still works
        click(cash.findViewById(R.id.tvCashType));
        RecyclerView rows = dialog(cash, "bankSelect").getDialog().findViewById(R.id.rvBank);
        // One row per passed account, in the order they were added, so index 1 is the card.
        assertEquals(2, rows.getChildCount());
        click(((ViewGroup) rows.getChildAt(1)).getChildAt(0)); // the card
        assertEquals("招商银行", text(cash, R.id.tvCashType));

        amount(cash, "100");
        // 100 at the rate gives 0.6, and a card's fee is raised to at least 1. The arrival amount
        // is 100 − 1 = 99.
        assertEquals("提现手续费为¥1", text(cash, R.id.tvServiceCharge)); // 0.6, at least 1 for a card
        assertEquals("¥99", text(cash, R.id.tvArrivalAccount));
        click(cash.findViewById(R.id.tvConfirmCash));

        assertEquals("请求成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(cash, R.id.etCash));
        // After success the field is cleared and the balance drops by the amount, 128.50 − 100 =
        // 28.50. The withdrawal records the card's id, "100.00" and fee "1", and one log of type
        // "-1" is written.
        assertEquals("28.50", user.wallet.earnestMoney);
        ShopState.Withdrawal withdrawal = user.wallet.withdrawals.get(0);
        assertEquals(card.id, withdrawal.bankId);
        assertEquals("100.00", withdrawal.amount);
        assertEquals("1", withdrawal.fee);
        assertEquals("-1", user.wallet.earnestLogs.get(0).type);
    }

    @Test
    public void theAmountStaysWithinTheBalanceAndAnAlipayFeeHasNoFloor() {
        account("3", "支付宝", "zhangsan@example.com");
        CashActivity cash = open();
        View confirm = cash.findViewById(R.id.tvConfirmCash);
        amount(cash, "500");
        // 500 is clamped to the whole balance, 128.50.
        assertEquals("128.50", text(cash, R.id.etCash));
        amount(cash, "10.123456");
        // Input is cut to four decimals. The fee is 10.1234 × 0.6% = 0.0607404, shown as 0.0607:
        // Alipay has no floor of 1.
        assertEquals("10.1234", text(cash, R.id.etCash));
        assertEquals("提现手续费为¥0.0607", text(cash, R.id.tvServiceCharge));
        assertTrue(confirm.isEnabled());
        amount(cash, "0");
        // Zero and a lone point both keep confirm disabled.
        assertFalse(confirm.isEnabled());
        amount(cash, ".");
        assertFalse(confirm.isEnabled());
    }

    @Test
    public void withoutAPassedAccountTheScreenSendsToTheAlipayBinding() {
        ShopState.BankAccount pending = account("0", "招商银行", "6225880123456789");
        // A card still under review is not offered. With no passed account, the screen opens a
        // "cashType" dialog, and its confirm leads to Alipay binding with the user's name.
        pending.status = "0";
        CashActivity cash = open();
        click(dialog(cash, "cashType").getDialog().findViewById(R.id.tvConfirm));
        ZhifubaoBindActivity bind = (ZhifubaoBindActivity) AppHost.follow(cash);
        assertEquals("张三", bind.getIntent().getStringExtra("name"));
    }

    @Test
    public void withNoAccountAnAmountShowsTheFeeAndWithdrawAsksForAnAccount() {
        CashActivity cash = open();
        // The dialog is cancelled. 20 at the rate is 0.12, yet the fee shows 1, so with no account
        // chosen the floor applies.
        click(dialog(cash, "cashType").getDialog().findViewById(R.id.tvCancel));
        amount(cash, "20");
        assertEquals("提现手续费为¥1", text(cash, R.id.tvServiceCharge));
        click(cash.findViewById(R.id.tvConfirmCash));
        // Confirm without an account only toasts, and no withdrawal is recorded.
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        assertTrue(user.wallet.withdrawals.isEmpty());
    }

    @Test
    public void addingAnAccountFromTheChooserOpensTheCardForm() {
        account("3", "支付宝", "zhangsan@example.com");
        CashActivity cash = open();
        click(cash.findViewById(R.id.tvCashType));
        // tvAdd in the chooser opens the card form, passing the user's name.
        click(dialog(cash, "bankSelect").getDialog().findViewById(R.id.tvAdd));
        Activity form = AppHost.follow(cash);
        assertTrue(form instanceof BankBindActivity);
        assertEquals("张三", form.getIntent().getStringExtra("name"));
    }

    @Test
    public void aRefusalOfTheServerIsShownAndTheBalanceStays() {
        ShopState.BankAccount alipay = account("3", "支付宝", "zhangsan@example.com");
        CashActivity cash = open();
        amount(cash, "20");
        // The account loses its passed status after the screen loaded it, so only the server can
        // refuse. The amount stays typed and the balance and withdrawals are untouched.
        alipay.status = "-1"; // no longer valid meanwhile
        click(cash.findViewById(R.id.tvConfirmCash));

        assertEquals("提现账户不存在或未通过审核", ShadowToast.getTextOfLatestToast());
        assertEquals("20", text(cash, R.id.etCash));
        assertEquals("128.50", user.wallet.earnestMoney);
        assertTrue(user.wallet.withdrawals.isEmpty());
    }
}
