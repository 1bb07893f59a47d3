/*
 * Checks the profile screen NewUserInfoActivity, opened by tapping ivHead on MainActivity's tab 4.
 * Before each test the seed user is logged in and DWConstants.INVITE_USER_CODE is emptied. Each
 * test edits through the screen's views, dialogs found by fragment tag, the date picker or a
 * picture-selector result fed in by hand. It then checks toasts, the screen's texts and the
 * ShopState.User fields the server changed.
 */
package com.tellarix.cloudwarehouse.ui.mine.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.me.lib_common.config.DWConstants;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Profile: opened from the Mine tab's head with the user's data; nickname, avatar upload
 * (the picture selector's result), third-party bindings and the invite code, against the server
 * stand-in's seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    /**
     * The server's record for the logged-in user; assertions read its fields after the screen
     * saves.
     */
    private ShopState.User user;

    @Before
    public void logIn() {
        user = AppHost.logIn(ShopState.SEED_UID);
        // INVITE_USER_CODE is a static field, so it is reset here to keep one test's invite code
        // from reaching the next.
        DWConstants.INVITE_USER_CODE = "";
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.settle(1100);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The tag is the failure message when the fragment manager holds no fragment with that tag.
     */
    private static DialogFragment dialog(NewUserInfoActivity info, String tag) {
        DialogFragment dialog = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog;
    }

    private static NewUserInfoActivity openFromMineTab() {
        MainActivity main = (MainActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("index", 4));
        AppHost.settle(1000);
        click(main, R.id.ivHead);
        return (NewUserInfoActivity) AppHost.follow(main);
    }

    @Test
    public void aNewNicknameAndBirthdayAreSaved() {
        NewUserInfoActivity info = openFromMineTab();
        assertEquals(user.nickname, text(info, R.id.name));
        assertEquals(user.birthday, text(info, R.id.tvShengri));

        ((EditText) info.findViewById(R.id.name)).setText("小云");
        click(info, R.id.tvShengri);
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the field must read "2000-05-20".
        picker.updateDate(2000, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(100);
        assertEquals("2000-05-20", text(info, R.id.tvShengri));
        // Nothing reaches the server until tvOk; after it the toast, the finished screen and the
        // user's nickname and birthday all show the save.
        click(info, R.id.tvOk);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        assertEquals("小云", user.nickname);
        assertEquals("2000-05-20", user.birthday);
    }

    @Test
    public void thePickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        // Camera and storage permissions are granted first so the avatar tap can go on to start
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewUserInfoActivity info = openFromMineTab();
        click(info, R.id.userInfoIv);
        // The picker is started for a result; its intent is peeked so the result below answers
        // that same request.
        Intent picker = shadowOf(info).peekNextStartedActivityForResult().intent;

        File picture = File.createTempFile("avatar", ".png");
        // Four bytes are written, so the stored upload must be exactly 4 bytes long.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        // putIntentResult wraps the single LocalMedia as result data, and receiveResult delivers
        // it to the activity with RESULT_OK.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        AppHost.settle(1000);

        assertEquals(1, TestCmApplication.server().state().uploads.size());
        // The only upload's key is the address it was stored under, and the user's avatar must
        // equal that address.
        String address = TestCmApplication.server().state().uploads.keySet().iterator().next();
        assertEquals(4, TestCmApplication.server().state().uploads.get(address).length);
        assertEquals(address, user.avatar);
        assertFalse(info.isFinishing());
    }

    @Test
    public void unbindWeChatAndBindAnInviteCode() {
        // A WeChat openid is bound on the server before the screen opens, so it loads as bound
        // while QQ stays unbound.
        user.thirdBindings.put("APPWX", "wx-openid-8000");
        NewUserInfoActivity info = openFromMineTab();
        assertEquals("已绑定", text(info, R.id.tvWechat));
        assertEquals("未绑定", text(info, R.id.tvQQ));
        click(info, R.id.tvQQ);
        assertEquals("QQ未安装", ShadowToast.getTextOfLatestToast());

        click(info, R.id.tvWechat);
        // Unbinding asks first; only the confirm of the "unbind_wechat" dialog sends the request.
        dialog(info, "unbind_wechat").getDialog().findViewById(R.id.tvConfirm).performClick();
        AppHost.settle(1000);
        assertEquals("微信解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("未绑定", text(info, R.id.tvWechat));
        assertTrue(user.thirdBindings.isEmpty());

        click(info, R.id.tvInvite);
        DialogFragment code = dialog(info, "code");
        ((EditText) code.getDialog().findViewById(R.id.etContent)).setText("13900000000");
        code.getDialog().findViewById(R.id.tvConfirm).performClick();
        AppHost.settle(1000);
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());

        // User 10002's own invite code is a valid one; binding it sets the seed user's inviterUid
        // to "10002" and shows the code in tvInvite.
        String inviterCode = TestCmApplication.server().state().users.get("10002").inviteCode;
        click(info, R.id.tvInvite);
        code = dialog(info, "code");
        ((EditText) code.getDialog().findViewById(R.id.etContent)).setText(inviterCode);
        code.getDialog().findViewById(R.id.tvConfirm).performClick();
        AppHost.settle(1000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(inviterCode, text(info, R.id.tvInvite));
        assertEquals("10002", user.inviterUid);
    }

    @Test
    public void theInviteCodeOfTheLogInIsShownAfterARestart() throws Exception {
        ((TestCmApplication) RuntimeEnvironment.getApplication()).restart();
        NewUserInfoActivity info = openFromMineTab();
        assertEquals(user.inviteCode, text(info, R.id.tvMyInvite));
    }
}
