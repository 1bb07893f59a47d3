/*
 * Checks the invite page against the seed user on the test server, opening it through ARouter with
 * the user's phone. The tests cover the counts, the rules, handing the poster to sharing, the
 * invite code after a log-in through the login screen, and the list of invited users. Most tests
 * log in through AppHost. The code test clears the user info first, so the code it checks in
 * DWConstants is the one set by that log-in.
 */
package com.tellarix.cloudwarehouse.ui.view.my.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_common.config.DWConstants;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Invitations: the invite page (as the Mine tab's share card opens it) with the counts,
 * the rules, the poster shared (a stand-in that never succeeds), and the invited users, and
 * the code of the user logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private ShopState.User user;

    @Before
    public void logIn() {
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static void click(View view) {
        view.performClick();
        AppHost.settle(800);
    }

    private InviteActivity open() {
        // The phone goes in as an extra, and the longer settle gives the page's requests and the
        // poster time to load.
        ARouter.getInstance().build("/ui/view/my/invite/InviteActivity").withString("phone", user.phone).navigation();
        InviteActivity activity = (InviteActivity) AppHost.follow(null);
        AppHost.settle(1500);
        return activity;
    }

    private static DialogFragment share(InviteActivity activity) {
        // Returns null once the share dialog has gone, which the share test relies on.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("invite_share");
    }

    @Test
    public void theInvitePageShowsTheCountsTheRulesAndSharesThePoster() {
        InviteActivity activity = open();
        List<String> texts = AppHost.texts(activity);
        // The page's counts for the seed user show as 2 and 1.
        assertTrue(texts.toString(), texts.containsAll(List.of("2", "1")));

        click(activity.findViewById(R.id.tvRight));
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString()
                .contains("邀请未下载注册过示例商城App的好友"));
        // The rules dialog is closed before the next tap so it does not stay over the page.
        ShadowDialog.getLatestDialog().dismiss();

        click(activity.findViewById(R.id.invitedTv));
        assertNotNull("the poster has loaded", share(activity));
        // Tapping the WeChat option dismisses the share dialog.
        click(share(activity).getDialog().findViewById(R.id.shareWechat));
        assertNull(share(activity)); // handed to the share service, which reports its error
    }

    @Test
    public void theCodeOfTheUserLoggedInIsShownAndCopied() {
        // Clearing the user info makes the login screen the way in, so the code is set by this
        // log-in and not by AppHost.logIn.
        CmApplication.getInstance().setUserInfo(null);
        ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
        Activity login = AppHost.follow(null);
        ((EditText) login.findViewById(R.id.accountEt)).setText(user.phone);
        ((EditText) login.findViewById(R.id.passwordEt)).setText(ShopState.SEED_PASSWORD);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // The checkbox is ticked before the tap, and the log-in then opens the main screen, which
        // the follow below collects.
        click(login.findViewById(R.id.loginCardView));
        AppHost.settle(1000);
        AppHost.follow(login); // the main screen the log in opens
        assertEquals(user.inviteCode, DWConstants.INVITE_CODE); // the profile's 我的邀请码, the share links

        InviteActivity activity = open();
        assertEquals(user.inviteCode, ((TextView) activity.findViewById(R.id.inviteCodeTv)).getText().toString());
        // Copying places the code as the first item of the clipboard's primary clip.
        click(activity.findViewById(R.id.copyTv));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.inviteCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theRecordsListTheUsersInvitedDirectly() {
        InviteActivity activity = open();
        click(activity.findViewById(R.id.invitedDetailTv));
        // The invited-detail tap starts the records screen from the invite page.
        Activity records = AppHost.follow(activity);
        AppHost.settle(1000);
        assertTrue(records instanceof MyInviteActivity);
        List<String> texts = AppHost.texts(records);
        // Only users the seed user invited directly are listed.
        assertTrue(texts.toString(), texts.containsAll(List.of("云仓用户8001", "云仓用户8002")));
        assertFalse(texts.toString(), texts.contains("云仓用户8003")); // invited by 8001
    }
}
