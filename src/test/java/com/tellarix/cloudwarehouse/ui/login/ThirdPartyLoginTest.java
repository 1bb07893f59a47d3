/*
 * Checks third-party login paths from NewLoginActivity, with the agreement box ticked by
 * openLogin. The WeChat icon starts nothing here, so the WeChat test calls
 * viewModel.tripartite_login itself with a type, openid and unionid. It then follows the
 * "bindPhone" dialog to BindPhoneActivity and BindPhone2Activity and checks the openid saved in
 * the user's thirdBindings under "APPWX". Refusals are checked by the tvBinding view, toast text,
 * no started activity and no new user.
 */
package com.tellarix.cloudwarehouse.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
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
 * Third-party log in: the sign-in services answer with their error (stand-ins) or, for
 * Alipay, the served SDK's own answer; an unknown WeChat account is led to bind a phone
 * (BindPhoneActivity, then the SMS step of BindPhone2Activity), after which it logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    private static ShopState state() {
        return TestCmApplication.server().state();
    }

    private static NewLoginActivity openLogin() {
        ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
        NewLoginActivity login = (NewLoginActivity) AppHost.follow(null);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        return login;
    }

    /**
     * Unlike LoginTest's click, there is no isShown check; each tap settles 1100 ms.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.settle(1100);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void anUnknownWeChatAccountBindsAPhoneAndLogsIn() {
        NewLoginActivity login = openLogin();
        click(login, R.id.loginIconWechat);
        // No activity is queued after the icon tap, so the sign-in result is handed to the view
        // model by hand just below.
        assertNull("the sign-in service stand-in answers with an error",
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // what the WeChat sign-in hands the login screen for an account the shop does not know
        login.viewModel.tripartite_login(1, "wx-openid-new", "wx-union-new");
        AppHost.settle(800);
        // An openid the shop does not know makes the screen show the dialog tagged "bindPhone",
        // and its confirm starts BindPhoneActivity.
        DialogFragment ask = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("bindPhone");
        ask.getDialog().findViewById(R.id.tvConfirm).performClick();
        BindPhoneActivity bind = (BindPhoneActivity) AppHost.follow(login);

        type(bind, R.id.etPhone, ShopState.SEED_PHONE);
        click(bind, R.id.tvNext);
        // The seed phone has no other WeChat binding, so Next moves on to the SMS step, and the
        // code is sent on the way, as the toast shows.
        BindPhone2Activity sms = (BindPhone2Activity) AppHost.follow(bind);
        assertEquals("短信发送成功，请注意查收", ShadowToast.getTextOfLatestToast());
        type(sms, R.id.etCode, state().smsCodes.get(ShopState.SEED_PHONE));
        click(sms, R.id.tvLogin);

        ShopState.User user = state().users.get(ShopState.SEED_UID);
        // The new openid is now on the seed user, which is why the second tripartite_login with
        // the same ids logs in without binding.
        assertEquals("wx-openid-new", user.thirdBindings.get("APPWX"));
        assertEquals(ShopState.SEED_UID, MMKV.mmkvWithID("user_mmkv").decodeString("uid"));
        assertTrue(AppHost.follow(sms) instanceof MainActivity);

        // the next WeChat sign-in of that account logs straight in
        CmApplication.getInstance().setUserInfo(null);
        // Clearing the user info first means the second login cannot come from the first one's
        // session.
        NewLoginActivity again = openLogin();
        click(again, R.id.loginIconWechat);
        again.viewModel.tripartite_login(1, "wx-openid-new", "wx-union-new");
        AppHost.settle(800);
        assertEquals(ShopState.SEED_UID, MMKV.mmkvWithID("user_mmkv").decodeString("uid"));
        assertTrue(AppHost.follow(again) instanceof MainActivity);
    }

    @Test
    public void aPhoneBoundToAnotherWeChatOrAWrongCodeIsRefused() {
        // Seeds a different WeChat openid on the seed user so that binding its phone to
        // "wx-openid-new" is refused.
        state().users.get(ShopState.SEED_UID).thirdBindings.put("APPWX", "wx-openid-old");
        // Opens BindPhoneActivity directly by route with type, openid and unionid extras, skipping
        // the login screen and its dialog.
        ARouter.getInstance().build("/cloudwarehouse/ui/login/BindPhoneActivity")
                .withString("type", "APPWX").withString("openid", "wx-openid-new")
                .withString("unionid", "wx-union-new").navigation();
        BindPhoneActivity bind = (BindPhoneActivity) AppHost.follow(null);
        type(bind, R.id.etPhone, ShopState.SEED_PHONE);
        click(bind, R.id.tvNext);
        // A refusal shows tvBinding and starts no activity.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.tvBinding).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // A fresh number with no binding is accepted and goes to the SMS step.
        type(bind, R.id.etPhone, "13912345678");
        click(bind, R.id.tvNext);
        BindPhone2Activity sms = (BindPhone2Activity) AppHost.follow(bind);
        String code = state().smsCodes.get("13912345678");
        AppHost.settle(1000); // a toast within a second of the last one is not shown
        // The typed code always differs from the one sent: "000000", or "111111" when that is the
        // sent code.
        type(sms, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        click(sms, R.id.tvLogin);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(sms.isFinishing());
        // The wrong code leaves the SMS screen open and creates no account for the new number.
        assertNull(state().userByPhone("13912345678"));
    }

    @Test
    public void qqAndAlipayAnswerThatTheyAreNotThere() {
        NewLoginActivity login = openLogin();
        click(login, R.id.loginIconQQ);
        assertEquals("QQ未安装", ShadowToast.getTextOfLatestToast());

        // one-key login: the server's signed request goes to the served Alipay SDK, whose answer
        // here (no Alipay app) is not a success: nobody is logged in
        click(login, R.id.loginIconPhoneAli);
        AppHost.settle(1000);
        // Without an Alipay app, the only checks are that no uid is stored and the login screen
        // stays open.
        assertNull(MMKV.mmkvWithID("user_mmkv").decodeString("uid"));
        assertFalse(login.isFinishing());
    }
}
