/*
 * Shows a classificationList web page in a WebView and shows a retry panel when loading fails. The
 * page URL is built from the id and name extras plus the user's uid, token and a jm_str value. A
 * WebViewClient switches between the page and the retry panel and shows loading while a page
 * starts. An object registered for JavaScript under the name android lets the page close this
 * screen or open a goods detail screen. Back presses step through WebView history before they
 * leave the activity.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.me.lib_common.config.UrlConfig;

public class TypeWebActivity extends BaseActivity {

    @BindView(R.id.online_error_btn_retry)
    RelativeLayout rel;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;
    private ProgressDialog pd;
    private WebSettings mWebSettings;
    private String id;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_web);
        ButterKnife.bind(this);
        tvTitle.setText("商品搜索");
        tvLeft.setVisibility(View.INVISIBLE);
        // Both extras go into the URL as given; a missing extra becomes the text null there
        // through string concatenation.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        pd = new ProgressDialog(this);
        pd.setProgressStyle(
                ProgressDialog.STYLE_SPINNER);
        pd.setMessage("加载中....");
        getWebView();
        // The retry panel reloads the page, and onPageStarted then makes the WebView visible
        // again.
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
    }

    /**
     * Set when a load starts and cleared on an error, so onPageFinished hides the retry panel only
     * when no error came after the start.
     */
    private boolean isPageStarted = false;

    private void getWebView() {
        mWebSettings = webView.getSettings();
        webView.setWebChromeClient(new WebChromeClient());
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAppCacheEnabled(false);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        // With the app cache also off, every load goes to the network.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setAllowFileAccess(true);
        // File URLs may not read other file URLs or content from other origins.
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        //android 5.0以上默认不支持mixed content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure sub-resources, such as images, load inside
            // secure pages.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Registered before loadUrl so the page's scripts can reach window.android from the first
        // load on.
        webView.addJavascriptInterface(new js(),"android");   //js去调用应用的本地方法

        // The query carries uid, id, name, token and jm_str in that order; for example, id 7 and
        // name Tea give "...&id=7&name=Tea&token=...".
        webView.loadUrl(UrlConfig.BASE_URL_HTML + "classificationList" + "?" + "uid=" + CmApplication.getInstance().getUid()
                + "&id=" + id + "&name=" + name + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the WebView again in case an earlier error hid it.
                webView.setVisibility(View.VISIBLE);
                isPageStarted = true;
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                if (isPageStarted) {
                    rel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Clearing the flag keeps onPageFinished from hiding the retry panel after a
                // failed load.
                isPageStarted = false;
                webView.setVisibility(View.GONE);
                rel.setVisibility(View.VISIBLE);
            }

            // Returning true stops the WebView from loading any URL the page navigates to, so it
            // stays on the first document.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history; the activity handles it only when there is
        // none left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class js {

        private String names = "";
        private String idcards = "";

        /**
         * Closes this screen and returns to the one that opened it.
         */
        @JavascriptInterface
        public void goclassificationList(String id) {
            finish();
        }

        /**
         * Opens the goods detail screen with the goods_id supplied by the page as an extra.
         */
        @JavascriptInterface
        public void goProductDetails(String goods_id) {
            ARouter.getInstance()
                    .build("/home/detail/GoodsDetailActivity")
                    .withString("goods_id", goods_id)
                    .navigation();
        }

    }


}
