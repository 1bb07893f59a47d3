/*
 * Covers the wallet screen opened by its ARouter route: the balance and real-name labels, and the
 * guards on the bank card and Alipay rows. Each test sets the seed wallet's authentication and
 * bank status before opening, since the screen reads these states when it loads. A guarded row
 * shows a tagged dialog instead of starting a screen, and clickInDialog taps a button inside that
 * dialog. When nothing new started, AppHost.follow returns the wallet itself.
 */
package com.me.module_mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.module_mine.R;
import com.me.module_mine.wallet.authentication.AuthenticationIActivity;
import com.me.module_mine.wallet.bank.MyBankActivity;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The wallet screen: balance, real-name state, the bank card and Alipay rows and the
 * guards in front of them, against the shop server stand-in's wallet of the seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private ShopState.User user;

    @Before
    public void logIn() {
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    /** Opens the wallet as the Mine tab's head does. */
    private static WalletActivity open() {
        ARouter.getInstance().build("/module_mine/wallet/WalletActivity").navigation();
        Activity activity = AppHost.follow(null);
        AppHost.settle(1000);
        return (WalletActivity) activity;
    }

    private static void click(View view) {
        view.performClick();
        AppHost.settle(800);
    }

    /**
     * Finds the dialog by its fragment tag and fails with the tag as message if it is missing.
     */
    private static void clickInDialog(FragmentActivity activity, String tag, int id) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        click(dialog.getDialog().findViewById(id));
    }

    @Test
    public void walletShowsTheStatesAndOpensTheCardsOnceCertified() {
        // Status "1" is read as certified, letting the bank row open the card screen.
        user.wallet.authenticationStatus = "1";
        user.wallet.name = "张三";
        user.wallet.bankStatus = "0";
        WalletActivity wallet = open();
        List<String> texts = AppHost.texts(wallet);
        // The balance 128.50, certified, bank card pending review, and Alipay still to bind.
        assertTrue(texts.toString(), texts.containsAll(List.of("我的钱包", "128.50", "已认证", "待审核", "去绑定")));

        click(wallet.findViewById(R.id.llBank));
        Activity cards = AppHost.follow(wallet);
        assertTrue(cards instanceof MyBankActivity);
        // The card screen gets the certified name as the "name" extra.
        assertEquals("张三", cards.getIntent().getStringExtra("name"));
    }

    @Test
    public void withoutARealNameTheRowsLeadToTheForm() {
        WalletActivity wallet = open();
        assertTrue(AppHost.texts(wallet).contains("去绑定"));
        click(wallet.findViewById(R.id.llZfb));
        // Without a real name, the Alipay row asks first and leads to the form only after
        // confirming.
        clickInDialog(wallet, "authentication", R.id.tvConfirm);
        assertTrue(AppHost.follow(wallet) instanceof AuthenticationIActivity);

        click(wallet.findViewById(R.id.llRealName));
        assertTrue(AppHost.follow(wallet) instanceof AuthenticationIActivity);

        // under review: the rows only tell so
        user.wallet.authenticationStatus = "0";
        // The wallet is opened again, since the screen reads the changed status only when it
        // loads.
        wallet = open();
        click(wallet.findViewById(R.id.llBank));
        assertNotNull(wallet.getSupportFragmentManager().findFragmentByTag("yesOrNo"));
        // Only the "yesOrNo" dialog opens; follow returning the wallet shows no screen was
        // started.
        assertEquals(wallet, AppHost.follow(wallet));
    }
}
