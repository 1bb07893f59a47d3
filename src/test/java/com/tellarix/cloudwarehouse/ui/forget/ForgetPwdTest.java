/*
 * Tests the forgotten-password reset. The screen is reached from the login screen, a code is
 * requested for the seed phone, and the code is read back from the server's smsCodes by phone. A
 * valid submit writes the new password into the server's user record and finishes the screen. A
 * password without letters, a second entry differing in case, or a wrong code each gives its toast
 * and leaves SEED_PASSWORD in place.
 */
package com.tellarix.cloudwarehouse.ui.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Reset a forgotten password: opened from the login screen, by the SMS code the server
 * stand-in sent, with the screen's password rule (8 to 20 letters and digits).
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    private static ShopState state() {
        return TestCmApplication.server().state();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Every click here waits 1100 ms before the next step.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.settle(1100);
    }

    /**
     * Returns with the code already requested, so the caller can read it from state().smsCodes.
     */
    private static ForgetPwdActivity openFromLogin() {
        ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
        Activity login = AppHost.follow(null);
        click(login, R.id.forgetPasswordTv);
        ForgetPwdActivity forget = (ForgetPwdActivity) AppHost.follow(login);
        type(forget, R.id.account_et, ShopState.SEED_PHONE);
        click(forget, R.id.get_code_tv);
        return forget;
    }

    @Test
    public void resetByTheSmsCodeSetsTheNewPassword() {
        ForgetPwdActivity forget = openFromLogin();
        assertEquals("短信发送成功，请注意查收", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.code_et, state().smsCodes.get(ShopState.SEED_PHONE));
        type(forget, R.id.password_et, "abc12345");
        type(forget, R.id.password_again_et, "abc12345");
        click(forget, R.id.modify_card_view);

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
        assertEquals("abc12345", state().users.get(ShopState.SEED_UID).password);
    }

    @Test
    public void aWeakPasswordOrAWrongCodeKeepsTheOldPassword() {
        ForgetPwdActivity forget = openFromLogin();
        String code = state().smsCodes.get(ShopState.SEED_PHONE);
        type(forget, R.id.code_et, code);
        // Digits alone fail the rule, which needs letters and digits.
        type(forget, R.id.password_et, "12345678");
        type(forget, R.id.password_again_et, "12345678");
        click(forget, R.id.modify_card_view);
        assertEquals("密码需8-20位的字母和数字组成", ShadowToast.getTextOfLatestToast());

        // The two entries differ only in one letter's case, and the mismatch toast shows the
        // comparison is case-sensitive.
        type(forget, R.id.password_et, "Abc12345"); // the case counts
        type(forget, R.id.password_again_et, "abc12345");
        click(forget, R.id.modify_card_view);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        // Picks a code that surely differs from the one sent: "111111" if the sent code is
        // "000000", otherwise "000000".
        type(forget, R.id.code_et, code.equals("000000") ? "111111" : "000000");
        type(forget, R.id.password_et, "abc12345");
        type(forget, R.id.password_again_et, "abc12345");
        click(forget, R.id.modify_card_view);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
        assertEquals(ShopState.SEED_PASSWORD, state().users.get(ShopState.SEED_UID).password);
    }
}
