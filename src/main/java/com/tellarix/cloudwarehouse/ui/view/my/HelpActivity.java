package com.tellarix.cloudwarehouse.ui.view.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.me.lib_common.config.UrlConfig;

/**
 * The app's H5 pages (help centre, newcomer gift, turntable, 金刚 pages, order pages...): the
 * "url" extra is the page path with its query, opened under UrlConfig.BASE_URL_HTML. A page that
 * fails to load shows the retry area; tapping it loads the page again. Back steps through the
 * page history before leaving.
 */
public class HelpActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.online_error_btn_retry)
    RelativeLayout rel;
    /**
     * False once the current load failed, so onPageFinished leaves the retry area shown.
     */
    private boolean loadOk = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra("url");
        initWebView();
        // Without the extra, BASE_URL_HTML itself opens; the path is appended as it is, so the
        // extra must already be a valid URL tail.
        webView.loadUrl(UrlConfig.BASE_URL_HTML + (url == null ? "" : url));
        // reload() asks for the failed page again; onPageStarted then shows the web view and
        // resets loadOk.
        rel.setOnClickListener(v -> webView.reload());
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        // Every visit fetches the pages fresh from the network, never from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Reset here so an earlier failure does not keep the retry area up after a reload
                // that works.
                loadOk = true;
                webView.setVisibility(View.VISIBLE);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                // After a failure the retry area stays; onReceivedError has already hidden the
                // page.
                if (loadOk) {
                    rel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older callback fires only for failures of the main page, so a broken image
                // or script does not bring up the retry area.
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadOk = false;
                webView.setVisibility(View.GONE);
                rel.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Links of the H5 pages stay inside this page.
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first; only with no history left does it close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
