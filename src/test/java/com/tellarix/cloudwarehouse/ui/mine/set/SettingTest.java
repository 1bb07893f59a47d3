/*
 * Checks NewSettingActivity, reached from the settings icon on MainActivity's tab 4, and the
 * ChangePwdActivity it opens. openFromMineTab logs the seed user in and stores that record in the
 * static user field, so each test calls it before reading user. A password change needs the code
 * the server kept for the user's phone and the new password typed twice. Success clears the stored
 * uid and leads to NewLoginActivity, while a broken rule or repeat leaves the old password. Log
 * out shows a dialog: cancel keeps the uid and confirm clears it.
 */
package com.tellarix.cloudwarehouse.ui.mine.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.login.NewLoginActivity;
import com.tellarix.shopserver.ShopState;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings and change password: the settings screen opened from the Mine tab's head
 * (with the user's phone), its change password (SMS code to that phone, then a logout to the
 * login screen) and its log out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Static and set only by openFromMineTab, so it holds the record from the latest call.
     */
    private static ShopState.User user;

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.settle(1100);
    }

    /** Logs the seed user in, opens the Mine tab and taps the settings icon of its head. */
    private static NewSettingActivity openFromMineTab() {
        user = AppHost.logIn(ShopState.SEED_UID);
        MainActivity main = (MainActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("index", 4));
        AppHost.settle(1000);
        click(main, R.id.set_iv);
        return (NewSettingActivity) AppHost.follow(main);
    }

    @Test
    public void changePasswordByCodeLogsOut() {
        NewSettingActivity setting = openFromMineTab();
        click(setting, R.id.llChangePwd);
        ChangePwdActivity change = (ChangePwdActivity) AppHost.follow(setting);
        // The change screen shows the user's phone, the number the code is sent to.
        assertTrue(AppHost.texts(change).contains(user.phone));

        click(change, R.id.getCodeTv);
        // The code is read from the server's smsCodes for that phone after the send.
        type(change, R.id.codeEt, TestCmApplication.server().state().smsCodes.get(user.phone));
        type(change, R.id.pwdEt, "abc12345");
        type(change, R.id.pwdAgainEt, "abc12345");
        click(change, R.id.changeTv);

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", user.password);
        // A successful change also logs out: the uid leaves the store and both screens finish.
        assertNull(MMKV.mmkvWithID("user_mmkv").decodeString("uid"));
        assertTrue(change.isFinishing());
        assertTrue(setting.isFinishing());
        assertTrue(AppHost.follow(change) instanceof NewLoginActivity);
    }

    @Test
    public void changePasswordChecksTheRuleAndTheRepeat() {
        NewSettingActivity setting = openFromMineTab();
        click(setting, R.id.llChangePwd);
        ChangePwdActivity change = (ChangePwdActivity) AppHost.follow(setting);
        // The code is arbitrary; both expected toasts concern the password, and the password stays
        // unchanged.
        type(change, R.id.codeEt, "123456");
        // "abcdefgh" has 8 characters but no digit, so it breaks the letters-and-digits rule.
        type(change, R.id.pwdEt, "abcdefgh");
        type(change, R.id.pwdAgainEt, "abcdefgh");
        click(change, R.id.changeTv);
        assertEquals("密码需8-20位的字母和数字组成", ShadowToast.getTextOfLatestToast());
        // Only the first field changes, so the two entries now differ.
        type(change, R.id.pwdEt, "abc12345");
        click(change, R.id.changeTv);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        assertEquals(ShopState.SEED_PASSWORD, user.password);
    }

    @Test
    public void logOutAsksFirstThenClearsTheUser() {
        NewSettingActivity setting = openFromMineTab();
        click(setting, R.id.tvLogOut);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and keeps the user logged in.
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(ShopState.SEED_UID, MMKV.mmkvWithID("user_mmkv").decodeString("uid"));

        click(setting, R.id.tvLogOut);
        // Confirm clears the stored uid, finishes settings and opens NewLoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        AppHost.settle(300);
        assertNull(MMKV.mmkvWithID("user_mmkv").decodeString("uid"));
        assertTrue(setting.isFinishing());
        assertTrue(AppHost.follow(setting) instanceof NewLoginActivity);
    }
}
