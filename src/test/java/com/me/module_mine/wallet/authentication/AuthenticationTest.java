/*
 * Covers real-name authentication across its screens: the name and ID number step, the face step
 * that cannot verify here, the ID photo upload, and the older one-page form. Tests type into the
 * fields and pick photos by feeding results back to the activity. They then check the certify
 * sessions, uploads and the seed wallet in the shared server state. The face check always fails in
 * the test, and its "facadeFail" dialog leads to the photo screen. A photo screen that succeeds
 * ends with result code 2, which the first step answers by finishing too.
 */
package com.me.module_mine.wallet.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Real-name authentication: name and ID number, the face check (a device that cannot
 * verify here, so the ID photo screen takes over), the ID photos, and the older one-page form,
 * against the shop server stand-in's wallet of the seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {
    /**
     * An 18-character number that passes the screen's check and the server's.
     */
    private static final String ID = "330106199001011234";
    private ShopState.User user;

    @Before
    public void logIn() {
        user = AppHost.logIn(ShopState.SEED_UID);
    }

    private static void click(View view) {
        view.performClick();
        AppHost.settle(800);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the first step as the wallet's 实名认证 row does. */
    private static AuthenticationIActivity openFromWallet() {
        ARouter.getInstance().build("/module_mine/wallet/WalletActivity").navigation();
        WalletActivity wallet = (WalletActivity) AppHost.follow(null);
        AppHost.settle(800);
        click(wallet.findViewById(R.id.llRealName));
        return (AuthenticationIActivity) AppHost.follow(wallet);
    }

    /** Taps a photo tile and returns a cropped picture from the picker, as the user would. */
    private static void pickPhoto(Activity activity, int tile) throws Exception {
        // Granting storage and camera up front lets the tile tap open the picker instead of asking
        // for permissions.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(activity.findViewById(tile));
        Intent picker;
        // Earlier starts from this activity stay in its queue, so they are skipped until the
        // picture library's picker is found.
        do { // the picker, past the starts this activity saw before
            picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        File file = File.createTempFile("card", ".jpg");
        // Three bytes are enough for a file that exists and can be uploaded.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCut(true);
        // Marked as cut, with the same file as the cut path, so the screen takes the picture as
        // cropped.
        media.setCutPath(file.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        AppHost.settle(300);
    }

    @Test
    public void aFaceCheckThatCannotRunFallsBackToTheIdPhotos() throws Exception {
        AuthenticationIActivity first = openFromWallet();
        type(first, R.id.etName, "张三");
        type(first, R.id.etCertificateTypeNum, ID);
        click(first.findViewById(R.id.tvNext));
        // Tapping next opens exactly one certify session on the server, before the face check
        // fails.
        assertEquals(1, TestCmApplication.server().state().certifySessions.size());

        DialogFragment failed = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("facadeFail");
        assertNotNull(failed);
        assertTrue(AppHost.texts(failed.getDialog().getWindow().getDecorView()).contains("人脸认证失败，请上传身份证认证"));
        click(failed.getDialog().findViewById(R.id.tvConfirm));
        AuthenticationIIIActivity photos = (AuthenticationIIIActivity) AppHost.follow(first);
        AppHost.settle(500);
        View confirm = photos.findViewById(R.id.tvConfirm);
        pickPhoto(photos, R.id.flCardFront);
        // One photo is not enough: the confirm button waits for the back as well.
        assertFalse(confirm.isEnabled());
        pickPhoto(photos, R.id.flCardBack);
        click(confirm);

        assertEquals("0", user.wallet.authenticationStatus);
        assertEquals("张三", user.wallet.name);
        assertEquals(ID, user.wallet.idCard);
        // The back photo's stored key is one of the server's uploads.
        assertTrue(TestCmApplication.server().state().uploads.containsKey(user.wallet.idBack));
        assertTrue(photos.isFinishing());
        assertEquals(2, shadowOf(photos).getResultCode());
        // Result code 2 is fed to the first step by hand, which finishes it as the app would on
        // return.
        shadowOf(first).receiveResult(photos.getIntent(), 2, null);
        assertTrue(first.isFinishing());
    }

    @Test
    public void theNumberIsCheckedHereAndAgainByTheServer() {
        AuthenticationIActivity first = openFromWallet();
        View next = first.findViewById(R.id.tvNext);
        type(first, R.id.etName, "张三");
        type(first, R.id.etCertificateTypeNum, "33010619901301123"); // month 13, one digit short
        assertFalse(next.isEnabled());
        type(first, R.id.etCertificateTypeNum, "3301069001011234"); // 16 characters without the century pass here
        assertTrue(next.isEnabled());
        click(next);
        assertEquals("参数非法(certNo)", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());
        // The server refused the number before a session was opened, and the status stays empty.
        assertTrue(TestCmApplication.server().state().certifySessions.isEmpty());
        assertEquals("", user.wallet.authenticationStatus);
    }

    @Test
    public void theOlderFormSendsNameNumberAndPhotos() throws Exception {
        ARouter.getInstance().build("/module_mine/wallet/AuthenticationActivity").navigation();
        AuthenticationActivity form = (AuthenticationActivity) AppHost.follow(null);
        AppHost.settle(500);
        type(form, R.id.etName, "李四");
        type(form, R.id.etCertificateTypeNum, ID);
        pickPhoto(form, R.id.flCardFront);
        pickPhoto(form, R.id.flCardBack);
        user.wallet.authenticationStatus = "1"; // refused once: the retry uploads the photos again
        click(form.findViewById(R.id.tvConfirm));
        // With the status still "1" the submit does not finish the form.
        assertFalse(form.isFinishing());
        user.wallet.authenticationStatus = "";
        click(form.findViewById(R.id.tvConfirm));

        assertTrue(form.isFinishing());
        assertEquals("0", user.wallet.authenticationStatus);
        assertEquals("李四", user.wallet.name);
    }

    @Test
    public void theFaceStepNeedsTheAgreementAndReportsAnInterruptedCheck() {
        ARouter.getInstance().build("/module_mine/wallet/AuthenticationIIActivity")
                .withString("name", "张三").withString("id_card", ID).navigation();
        AuthenticationIIActivity face = (AuthenticationIIActivity) AppHost.follow(null);
        AppHost.settle(500);
        View confirm = face.findViewById(R.id.tvConfirm);
        // The confirm may be disabled before the box is ticked; either way no session may be
        // opened yet.
        if (confirm.isEnabled()) {
            click(confirm);
            assertEquals("请阅读并同意《个人信息处理规则》", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(TestCmApplication.server().state().certifySessions.isEmpty());
        click(face.findViewById(R.id.cb));
        click(confirm);

        assertEquals("验证中断", ShadowToast.getTextOfLatestToast());
        assertNotNull(face.getSupportFragmentManager().findFragmentByTag("facadeFail"));
        // The interrupted check still opened a session, and its second field holds the name passed
        // in.
        String[] session = TestCmApplication.server().state().certifySessions.values().iterator().next();
        assertEquals("张三", session[1]);
        // An interrupted check leaves the authentication status empty.
        assertEquals("", user.wallet.authenticationStatus);
    }
}
