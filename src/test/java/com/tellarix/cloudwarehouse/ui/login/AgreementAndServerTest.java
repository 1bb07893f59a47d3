/*
 * Tests the pages behind the login screen. BeginnerActivity shows the server's agreement HTML for
 * type "1" and loads the bundled asset for type "5". The server switch on the app icon opens
 * SettingHttpActivity only when the package metadata names the test channel. Choosing release
 * stores true under MMKV's "release" key and moves UrlConfig.BASE_URL off the test server's URL;
 * choosing dev sets it back. The last test changes global state and ends with the base URL back on
 * the test server.
 */
package com.tellarix.cloudwarehouse.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_common.config.UrlConfig;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/**
 * The agreement and help pages (BeginnerActivity: the server's pages by type, type 5 the
 * bundled member agreement) and the server switch the login screen opens for the test channel.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementAndServerTest {

    private static NewLoginActivity openLogin() {
        ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
        return (NewLoginActivity) AppHost.follow(null);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.settle(1100);
    }

    @Test
    public void theLoginScreensAgreementLinkShowsTheServersPage() {
        NewLoginActivity login = openLogin();
        TextView terms = login.findViewById(R.id.textview1);
        // Calls the first link span's onClick directly, as tapping the link text would.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        links[0].onClick(terms);
        Activity page = AppHost.follow(login);
        AppHost.settle(800);

        assertTrue(page instanceof BeginnerActivity);
        assertTrue(AppHost.texts(page).contains("用户使用协议"));
        WebView web = page.findViewById(R.id.wv_all);
        // The server's agreement for key "1" is handed to the WebView as data, not loaded from a
        // URL.
        assertEquals(TestCmApplication.server().state().agreements.get("1"),
                shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void theMemberAgreementIsTheBundledPage() throws Exception {
        ARouter.getInstance().build("/ui/login/BeginnerActivity").withString("type", "5").navigation();
        Activity page = AppHost.follow(null);

        assertTrue(AppHost.texts(page).contains("会员服务协议"));
        WebView web = page.findViewById(R.id.wv_all);
        // Type "5" loads the asset URL. The asset is also read here to prove it exists and carries
        // the agreement title.
        assertEquals("file:///android_asset/vip_agreement.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream asset = page.getAssets().open("vip_agreement.html")) {
            assertTrue(new String(asset.readAllBytes(), "UTF-8").contains("会员服务协议"));
        }
    }

    @Test
    public void theServerSwitchOpensOnlyForTheTestChannel() {
        NewLoginActivity login = openLogin();
        click(login, R.id.appIv);
        // With the default metadata, tapping the icon starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // The package metadata can be null, so a Bundle is created before the channel is put in;
        // the next tap sees the change, so the channel is read at tap time.
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putString("UMENG_CHANNEL", "dewenTest");
        click(login, R.id.appIv);
        Activity setting = AppHost.follow(login);
        assertTrue(setting instanceof SettingHttpActivity);
        assertTrue(AppHost.texts(setting).contains("测试环境"));

        // Release is stored in MMKV, the screen finishes, and BASE_URL no longer equals the test
        // server's URL.
        click(setting, R.id.tvRelease);
        assertEquals("设置正式环境成功", ShadowToast.getTextOfLatestToast());
        assertTrue(MMKV.defaultMMKV().getBoolean("release", false));
        assertTrue(setting.isFinishing());
        assertTrue(!UrlConfig.BASE_URL.equals(TestCmApplication.server().baseUrl()));

        click(login, R.id.appIv);
        setting = AppHost.follow(login);
        // The reopened screen now labels the current setting 正式环境, and tvDev sets BASE_URL back to
        // the test server's URL.
        assertTrue(AppHost.texts(setting).contains("正式环境"));
        click(setting, R.id.tvDev);
        assertEquals("设置测试环境成功", ShadowToast.getTextOfLatestToast());
        assertEquals(TestCmApplication.server().baseUrl(), UrlConfig.BASE_URL);
    }
}
