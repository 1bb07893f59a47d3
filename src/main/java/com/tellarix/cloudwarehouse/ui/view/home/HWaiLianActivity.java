/*
 * Loads one page and keeps the WebView and the retry area in step through the load callbacks,
 * which share the loadOk flag. onPageStarted sets it, onReceivedError clears it, and
 * onPageFinished hides the retry area only while it is still set, since a failed load also reaches
 * onPageFinished.
 */
package com.tellarix.cloudwarehouse.ui.view.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;

/**
 * 外链: an outside web page of a home banner, the "url" extra opened as it is. A page that fails
 * to load shows the retry area; back steps through the page history before leaving.
 */
public class HWaiLianActivity extends BaseActivity {
    private WebView webView;
    private RelativeLayout rel;
    /**
     * Per-load flag, true until an error comes in for the current load.
     */
    private boolean loadOk = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        webView = findViewById(R.id.web_view);
        rel = findViewById(R.id.online_error_btn_retry);

        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are on for the loaded page; the two file-URL settings below stop
        // scripts in file pages from reading other files or other origins.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page is laid out at its own viewport width and zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadOk = true;
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadOk) {
                    rel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadOk = false;
                webView.setVisibility(View.GONE);
                rel.setVisibility(View.VISIBLE);
            }
        });
        // Retry reloads; the new onPageStarted resets the flag and shows the WebView, and the
        // retry area stays up until that load finishes without an error.
        rel.setOnClickListener(v -> webView.reload());

        String url = getIntent().getStringExtra("url");
        // Missing or empty url: the screen closes without loading anything, and onDestroy still
        // has a WebView to destroy because the view was found first.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history; otherwise the default key handling
        // runs.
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
