/*
 * Exercises store certification end to end against the test server. The flow runs from an empty
 * form through a picked licence picture the screen uploads and four typed fields to a submit,
 * which must land in state.storeApplications keyed by the user's uid. Helpers wrap each step:
 * click settles after the tap, pick writes a temp file and returns it as the result of the
 * GET_CONTENT picker, and type and text write and read EditTexts. The tests also pin down the
 * order of the required-field checks and the refusal to resubmit while storeStatus is "1".
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The old store certification screen (ShopCertificationActivity), opened as the home
 * page's certification banner opens it for a user whose store is not certified: the stored
 * application fills the form, the licence picture is uploaded (api/login/shanchuan), the form is
 * submitted (api/other/store_approve).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCertificationTest {
    private ShopState state;
    private ShopState.User user;

    @Before
    public void logIn() {
        state = TestCmApplication.server().state();
        user = AppHost.logIn(ShopState.SEED_UID);
        // Granted before any screen opens, since pick expects a tap on a picture slot to start the
        // picker at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private static Activity open() {
        Activity activity = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShopCertificationActivity.class));
        AppHost.settle(1000);
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.settle(1000);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /** Taps a picture slot and picks a file in the picker the screen opens. */
    private static void pick(Activity activity, int slot, byte[] picture) throws Exception {
        // The picture bytes go into a real file so the screen can read them through a file: URI.
        // The upload test then compares those bytes with what the server stored.
        File file = File.createTempFile("licence", ".jpg");
        Files.write(file.toPath(), picture);
        click(activity, slot);
        // The recorded intent-for-result carries the request code that receiveResult needs to
        // route the result back to the screen.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The result's data is the temp file's URI. Settling afterwards gives the upload request
        // time to finish before the next step.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppHost.settle(1000);
    }

    @Test
    public void submitsTheFormWithTheUploadedLicence() throws Exception {
        Activity activity = open();
        assertTrue(AppHost.texts(activity).contains("店铺认证"));
        // With no stored application the form starts empty.
        assertEquals("", text(activity, R.id.name));

        byte[] picture = {1, 2, 3, 4};
        pick(activity, R.id.im_heads, picture);
        type(activity, R.id.name, "王五");
        type(activity, R.id.tv_idcard, "330106199001011234");
        type(activity, R.id.ed_store_name, "王五便利店");
        type(activity, R.id.et_mark_group, "西湖一群");
        click(activity, R.id.tv_ok);

        assertEquals("店铺认证已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        ShopState.StoreApplication application = state.storeApplications.get(user.uid);
        assertEquals("王五", application.name);
        assertEquals("330106199001011234", application.idcard);
        assertEquals("王五便利店", application.storeName);
        assertEquals("西湖一群", application.markGroup);
        // The submitted image value is the key under which the server stored the upload, so the
        // application refers to the uploaded picture and not to the local file.
        assertArrayEquals(picture, state.uploads.get(application.image));
        // "1" is the status a successful submit sets, while the required-fields test expects "0"
        // when nothing was sent.
        assertEquals("1", user.storeStatus);
    }

    @Test
    public void everyFieldAndTheLicenceAreNeeded() {
        Activity activity = open();
        // Each submit reports only the first missing field, in the order name, id card, store
        // name, marketing group and licence. Filling one field at a time therefore walks through
        // all five messages.
        click(activity, R.id.tv_ok);
        assertEquals("名称必填", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.name, "王五");
        click(activity, R.id.tv_ok);
        assertEquals("身份证必填", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.tv_idcard, "330106199001011234");
        click(activity, R.id.tv_ok);
        assertEquals("店铺名称必填", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.ed_store_name, "王五便利店");
        click(activity, R.id.tv_ok);
        assertEquals("营销群名必填", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_mark_group, "西湖一群");
        click(activity, R.id.tv_ok);
        assertEquals("营业执照必填", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // None of the refused submits reached the server.
        assertTrue(state.storeApplications.isEmpty());
        assertEquals("0", user.storeStatus);
    }

    @Test
    public void theStoredApplicationFillsTheFormAndIsNotSentAgainWhileUnderReview() {
        ShopState.StoreApplication application = new ShopState.StoreApplication();
        application.name = "王五";
        application.idcard = "330106199001011234";
        application.storeName = "王五便利店";
        application.markGroup = "西湖一群";
        String files = TestCmApplication.server().baseUrl() + "uploads/files/";
        // Two uploads joined by a comma, both under the server's uploads path and both present in
        // state.uploads, make up the stored image value.
        application.image = files + "1.jpg," + files + "2.jpg";
        state.uploads.put(files + "1.jpg", new byte[]{1});
        state.uploads.put(files + "2.jpg", new byte[]{2});
        state.storeApplications.put(user.uid, application);
        // Status "1" together with a stored application is the under-review case: the form is
        // filled in, but submitting is refused.
        user.storeStatus = "1";

        Activity activity = open();
        assertEquals("王五", text(activity, R.id.name));
        assertEquals("王五便利店", text(activity, R.id.ed_store_name));
        type(activity, R.id.ed_store_name, "王五超市");
        click(activity, R.id.tv_ok);

        assertEquals("审核中", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The edited store name never reaches the server, and the stored application keeps its
        // first name.
        assertEquals("王五便利店", state.storeApplications.get(user.uid).storeName);
    }
}
