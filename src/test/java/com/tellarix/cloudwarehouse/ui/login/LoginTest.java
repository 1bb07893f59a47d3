/*
 * Drives the login screens through ARouter and checks where the user ends up: in the "user_mmkv"
 * store, DWConstants.TOKEN, CmApplication, and the next started activity. openLogin navigates by
 * route and takes the started screen from AppHost.follow(null). type fills a field; click asserts
 * the view is shown, taps it and settles 1100 ms. SMS codes are read from the server state's
 * smsCodes after a send. Failures are checked by toast text, the hint view, and the absence of a
 * stored uid or a started activity.
 */
package com.tellarix.cloudwarehouse.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_common.config.DWConstants;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.shopserver.ShopState;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in: by password and by SMS code on the login screen of the route table, the user
 * kept in the "user_mmkv" store and DWConstants, then MainActivity; the old login screen that
 * NOT_LOGIN opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static ShopState state() {
        return TestCmApplication.server().state();
    }

    private static NewLoginActivity openLogin() {
        ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
        return (NewLoginActivity) AppHost.follow(null);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * isShown is asserted so a tap on a view hidden in the current login mode fails the test.
     */
    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.isShown());
        view.performClick();
        AppHost.settle(1100);
    }

    /** The next activity the app asked for, or null. */
    private static Intent nextStarted() {
        // Robolectric removes the intent it returns, so each call yields the next one and an empty
        // queue yields null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void passwordLogInStoresTheUserAndOpensTheMainScreen() {
        NewLoginActivity login = openLogin();
        type(login, R.id.accountEt, ShopState.SEED_PHONE);
        type(login, R.id.passwordEt, ShopState.SEED_PASSWORD);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // The agreement box must be ticked before the login card logs in; the third test shows the
        // toast when it is not.
        click(login, R.id.loginCardView);

        Intent main = nextStarted();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Password login asks MainActivity to open on tab 4; the default 0 would mean no extra was
        // set.
        assertEquals(4, main.getIntExtra("index", 0));
        assertTrue(login.isFinishing());
        // The uid is read back from the MMKV store "user_mmkv" under key "uid", the same place the
        // failure and logout tests expect to be empty.
        assertEquals(ShopState.SEED_UID, MMKV.mmkvWithID("user_mmkv").decodeString("uid"));
        assertEquals(ShopState.SEED_TOKEN, DWConstants.TOKEN);
        assertEquals(ShopState.SEED_PHONE, CmApplication.getInstance().getLoginName());
    }

    @Test
    public void smsCodeLogInOfANewPhoneMakesItsAccount() {
        // A number that has no account in the seed state, so logging in with its code has to
        // create the user.
        String phone = "13912345678";
        NewLoginActivity login = openLogin();
        click(login, R.id.codeLoginTv);
        type(login, R.id.accountEt, phone);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        click(login, R.id.getCodeTv);
        // The send is confirmed by toast first; the code is then read from smsCodes, where the
        // server keeps it per phone.
        assertEquals("短信发送成功，请注意查收", ShadowToast.getTextOfLatestToast());
        String code = state().smsCodes.get(phone);
        assertNotNull(code);

        type(login, R.id.codeEt, code);
        type(login, R.id.accountEt, phone); // a phone typed again after the code keeps the button
        assertTrue(login.findViewById(R.id.loginCardView).isClickable());
        click(login, R.id.loginCardView);

        ShopState.User user = state().userByPhone(phone);
        assertNotNull(user);
        assertEquals(user.uid, CmApplication.getInstance().getUid());
        assertEquals(user.token, MMKV.mmkvWithID("user_mmkv").decodeString("token"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse("the code is used up", state().smsCodes.containsKey(phone));
    }

    @Test
    public void wrongPasswordOrCodeAndTheUntickedAgreementAreShown() {
        NewLoginActivity login = openLogin();
        type(login, R.id.accountEt, ShopState.SEED_PHONE);
        // A wrong password with the agreement still unticked gives the agreement toast, not the
        // password error.
        type(login, R.id.passwordEt, "654321");
        click(login, R.id.loginCardView);
        AppHost.settle(300);
        assertEquals("请阅读和勾选同意用户条款", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        click(login, R.id.loginCardView);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // textOf returns null for a hidden hint, so this also checks that the hint is visible.
        assertEquals("您输入的账号或密码有误，请重新输入", textOf(login, R.id.textviewHint));

        click(login, R.id.codeLoginTv);
        click(login, R.id.getCodeTv);
        // The typed code always differs from the one sent: "000000", or "111111" when "000000"
        // happens to be the sent code.
        type(login, R.id.codeEt, "000000".equals(state().smsCodes.get(ShopState.SEED_PHONE)) ? "111111" : "000000");
        click(login, R.id.loginCardView);
        assertEquals("您输入的验证码码有误，请重新输入", textOf(login, R.id.textviewHint));

        // With an empty phone the code request is refused by toast; the null uid and empty start
        // queue show that no step of this test logged in.
        type(login, R.id.accountEt, "");
        click(login, R.id.getCodeTv);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertNull(MMKV.mmkvWithID("user_mmkv").decodeString("uid"));
        assertNull(nextStarted());
    }

    /**
     * Returns the text only while the view is VISIBLE, else null, so comparing with an expected
     * string fails when the view is hidden.
     */
    private static String textOf(Activity activity, int id) {
        android.widget.TextView view = activity.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    @Test
    public void aRefusedSessionLogsOutToTheLoginScreen() {
        // The seed user is logged in, then its server token is changed so the token the app holds
        // no longer matches.
        ShopState.User user = AppHost.logIn(ShopState.SEED_UID);
        user.token = "signed-in-elsewhere";
        ARouter.getInstance().build("/ui/mine/info/NewUserInfoActivity").navigation();
        // the profile's first request is refused: the app goes to the login screen
        assertTrue(AppHost.follow(null) instanceof NewLoginActivity);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // After the forced logout CmApplication reports an empty uid while the store has no uid at
        // all, hence "" here and null below.
        assertEquals("", CmApplication.getInstance().getUid());
        assertNull(MMKV.mmkvWithID("user_mmkv").decodeString("uid"));
    }

    @Test
    public void notLoggedInOpensTheOldLoginScreenWhichLogsIn() {
        com.tellarix.cloudwarehouse.ui.register.NewRegisterActivity register =
                (com.tellarix.cloudwarehouse.ui.register.NewRegisterActivity) AppHost.start(
                        new Intent(RuntimeEnvironment.getApplication(), com.tellarix.cloudwarehouse.ui.register.NewRegisterActivity.class));
        // With no one logged in, isLoginJump is false and following the register screen lands on
        // the old LoginActivity.
        assertFalse(register.viewModel.isLoginJump());
        Activity old = AppHost.follow(register);
        assertTrue(old instanceof LoginActivity);

        click(old, R.id.tv_right); // code mode: a code and then the phone enable the button
        type(old, R.id.register_code_et, "123456");
        type(old, R.id.login_edit_phone, ShopState.SEED_PHONE);
        assertTrue(old.findViewById(R.id.tv_login).isClickable());
        // The second tap on tv_right switches back, so phone and password are then typed in
        // password mode.
        click(old, R.id.tv_right);

        type(old, R.id.login_edit_phone, ShopState.SEED_PHONE);
        type(old, R.id.login_edit_pwd, ShopState.SEED_PASSWORD);
        click(old, R.id.tv_manual);
        click(old, R.id.tv_login);

        assertEquals(ShopState.SEED_UID, CmApplication.getInstance().getUid());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(old.isFinishing());
    }
}
