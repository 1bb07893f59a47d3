/*
 * Drives the register screens under Robolectric and checks each result in two places: on screen
 * (toasts, isFinishing) and in the server state that state() returns. Screens are reached with
 * AppHost.follow and pressed with click, which settles for 1100 ms so that replies and toasts land
 * first. The SMS code is read from smsCodes only after the code button has been pressed.
 */
package com.tellarix.cloudwarehouse.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.cloudwarehouse.ui.login.LoginActivity;
import com.tellarix.cloudwarehouse.ui.login.RegisterActivity;
import com.tellarix.shopserver.ShopState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Register: the register screen of the route table, opened from the login screen's
 * register control (phone, SMS code, password twice, invite code), and the old register screen
 * that the old login screen opens by Intent.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Every test registers this number, so it must not belong to any account in the seeded state;
     * the refusal test checks it still has none afterwards.
     */
    private static final String PHONE = "13912345678";

    private static ShopState state() {
        return TestCmApplication.server().state();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.settle(1100);
    }

    /**
     * Opens the new login screen by its route path and taps its register control. The screen that
     * follows is cast to NewRegisterActivity, so a different screen fails the cast.
     */
    private static NewRegisterActivity openFromLogin() {
        ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
        Activity login = AppHost.follow(null);
        click(login, R.id.registerAccountTv);
        return (NewRegisterActivity) AppHost.follow(login);
    }

    /** Fills the form with a code the server stand-in sent to the phone. */
    private static void fill(Activity register, String password, String again) {
        type(register, R.id.accountEt, PHONE);
        click(register, R.id.getCodeTv);
        // Read only after the code button was pressed, so this is the code just recorded for
        // PHONE.
        type(register, R.id.codeEt, state().smsCodes.get(PHONE));
        type(register, R.id.passwordEt, password);
        type(register, R.id.passwordAgainEt, again);
    }

    @Test
    public void registerWithAnInviteCodeMakesTheAccount() {
        NewRegisterActivity register = openFromLogin();
        fill(register, "abc123", "abc123");
        // The send-code toast from fill is still the latest one here, so it is checked before
        // registering replaces it.
        assertEquals("短信发送成功，请注意查收", ShadowToast.getTextOfLatestToast());
        // The seed user's invite code, so the new account should record SEED_UID as its inviter.
        type(register, R.id.inviteCodeEt, state().users.get(ShopState.SEED_UID).inviteCode);
        click(register, R.id.registerCardView);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
        ShopState.User user = state().userByPhone(PHONE);
        assertNotNull(user);
        assertEquals("abc123", user.password);
        assertEquals(ShopState.SEED_UID, user.inviterUid);
    }

    @Test
    public void mismatchedPasswordsAWrongCodeAndATakenPhoneAreRefused() {
        NewRegisterActivity register = openFromLogin();
        fill(register, "abc123", "abc124");
        click(register, R.id.registerCardView);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        type(register, R.id.passwordAgainEt, "abc123");
        // Picks a code sure to differ from the sent one: 111111 when the sent code is 000000,
        // otherwise 000000.
        type(register, R.id.codeEt, state().smsCodes.get(PHONE).equals("000000") ? "111111" : "000000");
        click(register, R.id.registerCardView);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(state().userByPhone(PHONE));

        // The field still holds a wrong code, yet the taken-phone refusal is expected, so the
        // phone check has to be reported ahead of the code check.
        type(register, R.id.accountEt, ShopState.SEED_PHONE);
        click(register, R.id.registerCardView);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void theOldLoginScreenOpensTheOldRegisterScreen() {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        click(login, R.id.tv_rember_pwd);
        RegisterActivity register = (RegisterActivity) AppHost.follow(login);
        assertTrue(AppHost.texts(register).contains("完成注册"));

        type(register, R.id.login_edit_phone, PHONE);
        click(register, R.id.get_code_tv);
        type(register, R.id.register_code_et, state().smsCodes.get(PHONE));
        type(register, R.id.login_edit_pwd, "abc123");
        type(register, R.id.login_edit_pwd_code, "abc123");
        click(register, R.id.tv_manual);
        click(register, R.id.tv_login);
        // Waits a further 2200 ms beyond click's settle before checking that the screen finished
        // and the account exists.
        AppHost.settle(2200);

        assertTrue(register.isFinishing());
        assertEquals("abc123", state().userByPhone(PHONE).password);
    }
}
