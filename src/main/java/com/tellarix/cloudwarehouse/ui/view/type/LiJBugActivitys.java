/*
 * Shows an order confirmation web page in a WebView and hands the payment to native WeChat or
 * Alipay SDKs. The page sends its order as JSON through the "android" bridge, and goQuedingTwo
 * asks ZhiFuPresenter for payment parameters. The presenter answers through onWxSuccess or
 * onZhifubaoSuccess. An Alipay result comes back to mHandler on the main thread, and a String
 * event on the default EventBus reaches onEventBus. On either result the page's payStatus(uid) is
 * called, then PaySuccessActivity opens with the stored paycode or the order list opens, and the
 * activity finishes.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.view.my.bean.ScuuessageWeixinBean;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.ZhiFuPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.ZhiFuViewer;
import com.tellarix.cloudwarehouse.ui.view.type.bean.FukuanBean;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.google.gson.Gson;
import com.me.lib_common.bean.AuthResult;
import com.me.lib_common.bean.PayResult;
import com.me.lib_common.config.UrlConfig;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ZhiFuViewer so ZhiFuPresenter can deliver payment parameters back to this activity,
 * and stays registered on EventBus from onCreate to onDestroy.
 */
public class LiJBugActivitys extends BaseActivity implements ZhiFuViewer {

    @BindView(R.id.online_error_btn_retry)
    RelativeLayout rel;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * Set true when a page starts and false on a load error; onPageFinished, which also runs after
     * an error, hides the retry panel only while this is still true.
     */
    private boolean loadingPage = false;
    private WebSettings mWebSettings;
    private ProgressDialog progressDialog;

    /**
     * The "" defaults are replaced in onCreate by intent extras, and a missing extra becomes null,
     * which string concatenation writes into the URL as the text "null".
     */
    private String goods_id = "", goods_spec_one_id = "", goods_spec_one_name = "", goods_spec_two_id = "", goods_spec_two_name = "", supplier_id = "", price = "", num="";
    
    private IWXAPI api;
    /**
     * Order id of the payment in progress, set by goQuedingTwo or goYueZhifu before any result
     * arrives, and forwarded to PaySuccessActivity under the extra "paycode".
     */
    private String paycode;

    /**
     * Values for Message.what that mHandler switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in onZhifubaoSuccess.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付完成");
                        // Tells the page the payment ended before the activity leaves, passing the
                        // uid as a quoted JavaScript string argument.
                        webView.loadUrl("javascript:payStatus('" + CmApplication.getInstance().getUid() + "')");
                        startActivity(new Intent(LiJBugActivitys.this, PaySuccessActivity.class).putExtra("paycode", paycode));
                        finish();
                    } else {
                        showToast("支付失败");
                        webView.loadUrl("javascript:payStatus('" + CmApplication.getInstance().getUid() + "')");
                        ARouter.getInstance().build("/module_mine/order/MyOrderActivity")
                                .withInt("index", 1).navigation();
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {

                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且resultCode 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(),"200")) {
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_jbug);
        ButterKnife.bind(this);
        // Must pair with the unregister in onDestroy; until then every String posted on the
        // default bus reaches onEventBus.
        EventBus.getDefault().register(this);
        // The extras must be read before getWebView, because the page URL is built from them.
        goods_id = getIntent().getStringExtra("goods_id");
        goods_spec_one_id = getIntent().getStringExtra("goods_spec_one_id");
        goods_spec_one_name = getIntent().getStringExtra("goods_spec_one_name");
        goods_spec_two_id = getIntent().getStringExtra("goods_spec_two_id");
        goods_spec_two_name = getIntent().getStringExtra("goods_spec_two_name");
        supplier_id = getIntent().getStringExtra("supplier_id");
        price = getIntent().getStringExtra("price");
        num = getIntent().getStringExtra("num");


        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("加载中....");
        // The IWXAPI built and registered here is the one onWxSuccess sends its PayReq through.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Runs after ButterKnife.bind, since it needs the bound webView, and after the extras are
        // read.
        getWebView();

        // The retry panel reloads the current page, and onPageStarted then shows the WebView
        // again.
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
    }



    @SuppressLint("SetJavaScriptEnabled")
    private void getWebView() {
        mWebSettings = webView.getSettings();
        webView.setWebChromeClient(new WebChromeClient());

        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        //设置可以支持缩放
        mWebSettings.setSupportZoom(true);
        //设置出现缩放工具
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAppCacheEnabled(false);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        // With LOAD_NO_CACHE and the app cache off, every load, reload included, is fetched from
        // the network.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setBlockNetworkImage(false);

        //不显示缩放控件
        mWebSettings.setDisplayZoomControls(false);
        // Pages loaded from file URLs may open files but cannot read other file URLs or other
        // origins through scripts.
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21, so older devices keep their default
            // mixed-content handling.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Exposes JsBridge to page scripts as window.android, so the page calls for example
        // android.goQuedingTwo(json).
        webView.addJavascriptInterface(new JsBridge(), "android");
        // Query values are appended exactly as given with no URL encoding; token and jm_str come
        // from CmApplication and MD5Util.string().
        webView.loadUrl(UrlConfig.BASE_URL_HTML + "orderConfirmThree?uid="
                + CmApplication.getInstance().getUid()
                + "&goods_id=" + goods_id
                + "&goods_spec_one_id=" + goods_spec_one_id
                + "&goods_spec_one_name=" + goods_spec_one_name
                + "&goods_spec_two_id=" + goods_spec_two_id
                + "&goods_spec_two_name=" + goods_spec_two_name
                + "&supplier_id=" + supplier_id
                + "&price=" + price
                + "&num=" + num
                + "&token=" + CmApplication.getInstance().getToken()
                + "&jm_str=" + MD5Util.string());
        // The logged text differs from the loaded URL: it names orderConfirmTwo and leaves out
        // token and jm_str.
        System.out.println("whl" + UrlConfig.BASE_URL_HTML + "orderConfirmTwo?uid="
                + CmApplication.getInstance().getUid()
                + "&goods_id=" + goods_id
                + "&goods_spec_one_id=" + goods_spec_one_id
                + "&goods_spec_one_name=" + goods_spec_one_name
                + "&goods_spec_two_id=" + goods_spec_two_id
                + "&goods_spec_two_name=" + goods_spec_two_name
                + "&supplier_id=" + supplier_id
                + "&price=" + price
                + "&num=" + num);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the WebView again in case an earlier error hid it.
                webView.setVisibility(View.VISIBLE);
                loadingPage = true;
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After an error loadingPage is false, so the retry panel stays visible even
                // though this callback still runs.
                hideLoading();
                if (loadingPage) {
                    rel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This four-argument callback reports failures of the main page load; it hides the
                // WebView and shows the retry panel.
                loadingPage = false;
                webView.setVisibility(View.GONE);
                rel.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true for every request stops the WebView from following any navigation
                // the page starts, so the page leaves the confirmation screen only through bridge
                // calls.
                return true;
            }
        });

    }

    @Override
    public void onZhifubaoSuccess(final String orderInfo) {

            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(LiJBugActivitys.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
    }

    @Override
    public void onWxSuccess(ScuuessageWeixinBean bean) {
        hideLoading();
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.packageValue = bean.getPackageX();
        request.sign = bean.getSign();
        api.sendReq(request);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history and leaves the activity only when there is
        // none.
        if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String message) {
        if("支付成功".equals(message)){
            showToast("支付完成");
            webView.loadUrl("javascript:payStatus('" + CmApplication.getInstance().getUid() + "')");
            startActivity(new Intent(LiJBugActivitys.this, PaySuccessActivity.class).putExtra("paycode", paycode));
            finish();
        }else{
            webView.loadUrl("javascript:payStatus('" + CmApplication.getInstance().getUid() + "')");
            ARouter.getInstance().build("/module_mine/order/MyOrderActivity")
                    .withInt("index", 1).navigation();
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so no bus event reaches a finished activity.
        EventBus.getDefault().unregister(this);
    }

    private class JsBridge {

        private String names = "";
        private String idcards = "";

        @JavascriptInterface
        public void goQuedingTwo(String json) {
            Gson gson = new Gson();
            FukuanBean fukuanBean = gson.fromJson(json, FukuanBean.class);
            // zfNameType 1 selects WeChat, and any other value selects Alipay; both store the
            // order id, not the paycode, in paycode.
            if (fukuanBean.getZfNameType() == 1) {
                paycode = fukuanBean.getOrder_id();
                ZhiFuPresenter.getInstance().getWx(fukuanBean.getPaycode(),
                        fukuanBean.getPrice(), LiJBugActivitys.this);

            } else {
                paycode = fukuanBean.getOrder_id();
                ZhiFuPresenter.getInstance().getZhiFuBao(fukuanBean.getPaycode(),
                        fukuanBean.getPrice(), LiJBugActivitys.this);

            }
        }

        @JavascriptInterface
        public void goReturnOrderTwo(String str1) {
            // Closes the screen without any payment step.
            finish();
        }


        @JavascriptInterface
        public void goYueZhifu(String payCode){
            showToast("支付完成");
            paycode = payCode;
            startActivity(new Intent(LiJBugActivitys.this, PaySuccessActivity.class).putExtra("paycode", paycode));
            finish();
        }


        @JavascriptInterface
        public void onBack(){
        }
    }
}
