/*
 * Drives the support-contacts and help screens against the test server's ShopState. Each test
 * opens a screen through AppHost, taps views through a helper that settles afterwards, and then
 * checks what Robolectric's shadows recorded: started intents, dialogs, the clipboard and toasts.
 * The seed user is logged in before every test. The state fields the assertions read, the service
 * phone and e-mail, are the ones the screen's data comes from, so a test can change them before
 * opening the screen.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.me.lib_common.config.UrlConfig;
import com.tellarix.cloudwarehouse.AppHost;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.TestCmApplication;
import com.tellarix.shopserver.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine menu's 官方客服 (the support contacts of the server stand-in: dial, copy the
 * e-mail address) and 帮助中心 (the H5 help page, with its retry area).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactAndHelpTest {
    private ShopState state;

    @Before
    public void logIn() {
        // Keeps the server's live state so a test can both seed it and compare the screen's output
        // with it.
        state = TestCmApplication.server().state();
        AppHost.logIn(ShopState.SEED_UID);
    }

    /** Opens the contacts as the Mine menu does. */
    private static LianXiKfActivity openContacts() {
        Context app = RuntimeEnvironment.getApplication();
        LianXiKfActivity screen = (LianXiKfActivity) AppHost.start(new Intent(app, LianXiKfActivity.class));
        // Settling after the start lets the contacts request finish before any test reads the
        // screen's texts.
        AppHost.settle(1000);
        return screen;
    }

    private static void click(View view) {
        view.performClick();
        // Settling after each tap gives the request or dialog it triggers time to finish before
        // the next assertion.
        AppHost.settle(300);
    }

    @Test
    public void contactsDialTheServicePhoneAndCopyTheEmail() {
        LianXiKfActivity screen = openContacts();
        assertTrue(AppHost.texts(screen).containsAll(java.util.List.of("官方客服", "客服电话", "在线客服", "客服邮箱")));

        click(screen.findViewById(R.id.rel1));
        // getNextStartedActivity pops the intent the dial row started. It returns null when
        // nothing was started, which the empty-phone test relies on.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + state.servicePhone, dial.getDataString());

        click(screen.findViewById(R.id.rel3));
        // The e-mail row opens a confirmation dialog instead of copying at once, and only its
        // positive button copies.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains(state.serviceEmail));
        click(dialog.findViewById(R.id.dialog_hint_positive));
        assertFalse(dialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(state.serviceEmail, clipboard.getText().toString());
        assertEquals("已复制" + state.serviceEmail, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyServicePhoneIsNotDialled() {
        // Blanking the phone before the screen opens means the screen loads the empty value.
        state.servicePhone = "";
        LianXiKfActivity screen = openContacts();
        click(screen.findViewById(R.id.rel1));
        assertEquals("电话为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void helpPageOpensUnderTheHtmlBaseAndRetriesAfterAnError() {
        Context app = RuntimeEnvironment.getApplication();
        // The extra is a path relative to the HTML base, not a full URL: the screen prefixes
        // UrlConfig.BASE_URL_HTML, so "help" becomes BASE_URL_HTML + "help".
        HelpActivity help = (HelpActivity) AppHost.start(new Intent(app, HelpActivity.class).putExtra("url", "help"));
        WebView web = help.findViewById(R.id.web_view);
        String url = UrlConfig.BASE_URL_HTML + "help";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Confirms that the HTML base points at the test server, so the help page is requested
        // from it.
        assertTrue(url.startsWith(TestCmApplication.server().baseUrl()));

        // Calls the WebViewClient's error callback directly to simulate a failed load. The screen
        // must then swap the WebView for its retry area.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_CONNECTION_REFUSED", url);
        View retry = help.findViewById(R.id.online_error_btn_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        click(retry);
        // Retrying reloads the same WebView exactly once rather than starting a new load.
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }
}
