/*
 * Shows the shopping-cart web page in a fragment and reloads it when the fragment comes back into
 * view. The page calls a JavaScript bridge that opens a product detail screen or starts
 * ShopCarActivity with the selected cart data, which is how checkout leaves this fragment.
 * onHiddenChanged keeps mUserVisibleHint current, so onResume reloads only while the fragment is
 * shown. A shared fid value on CmApplication decides whether showing the fragment again reloads
 * it.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseFragment;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.newNet.util.L;
import com.me.lib_common.config.UrlConfig;

public class ShopCarFragment extends BaseFragment {

    @BindView(R.id.online_error_btn_retry)
    RelativeLayout rel;
    @BindView(R.id.web_view)
    WebView webView;
    private WebSettings mWebSettings;
    private ProgressDialog pd;
    private boolean pageStarted = false;
    /**
     * Starts true so the first onResume reloads; onHiddenChanged keeps it in step with hide and
     * show.
     */
    private boolean mUserVisibleHint = true;

    public static ShopCarFragment newInstance(String data) {
        ShopCarFragment fragment = new ShopCarFragment();
        Bundle args = new Bundle();
        args.putString("str", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registered as the JavaScript object android. goProductDetails passes data as goods_id, and
     * orderConfirm passes it as the id extra that ShopCarActivity puts in its URL.
     */
    private class ShopCarFragmentJsBridge {

        private String names = "", idcards = "";


        @JavascriptInterface
        public void onBack() { //返回页面
        }

        @JavascriptInterface
        public void goProductDetails(String data) {
            //跳转商品页
            ARouter.getInstance()
                    .build("/home/detail/GoodsDetailActivity")
                    .withString("goods_id",data)
                    .navigation();
        }
        @JavascriptInterface
        public void orderConfirm(String data) {
            startActivity(new Intent(getActivity(), ShopCarActivity.class).putExtra("id", data));
        }
    }
    @Override
    public void initView() {
        pd = new ProgressDialog(getActivity());
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("加载中....");
        getWebView();
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        });

    }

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
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setAllowFileAccess(true); //设置可以访问文件
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.addJavascriptInterface(new ShopCarFragmentJsBridge(), "android");
        // Same query as ShopCarActivity's page minus the cart selection.
        webView.loadUrl(UrlConfig.BASE_URL_HTML+ "shoppingCart?uid=" + CmApplication.getInstance().getUid() + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string());
        // token and signature are left out of the log
        L.d(UrlConfig.BASE_URL_HTML+ "shoppingCart?uid=" + CmApplication.getInstance().getUid());
        webView.setWebViewClient(new WebViewClient() {
            // Same start, finish and error handling as ShopCarActivity: an error clears
            // pageStarted, so the retry layout stays visible after the load ends.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webView.setVisibility(View.VISIBLE);
                pageStarted = true;
                showLoading1();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading1();
                if (pageStarted) {
                    rel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                pageStarted = false;
                webView.setVisibility(View.GONE);
                rel.setVisibility(View.VISIBLE);
            }

            // Returning true drops link navigations inside the page; leaving the cart goes through
            // the bridge instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });
    }

    /**
     * Hiding writes 5 into CmApplication.fid; on show the page reloads only if fid no longer
     * equals 5, so a plain hide then show keeps the page as it was.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            //不可见
            CmApplication.getInstance().fid="5";
            mUserVisibleHint = false;
        } else {
            mUserVisibleHint = true;
            // Calls equals on fid, so fid must not be null when the fragment is shown.
            if(!CmApplication.getInstance().fid.equals("5")){
                webView.reload();
            }
            //可见
        }
    }

    /**
     * A resume while hidden does not reload; while shown, every resume reloads, including a return
     * from ShopCarActivity or the detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(mUserVisibleHint){
            webView.reload();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shop_car;
    }



}
