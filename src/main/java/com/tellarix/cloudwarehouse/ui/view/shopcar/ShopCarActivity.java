/*
 * Shows an order-confirmation web page for the cart items passed in the "id" extra and turns
 * payment requests from that page into Alipay or WeChat payments. The page calls back through a
 * JavaScript bridge, where goQuedingTwo parses the payment choice, stores the order id in paycode
 * and asks ZhiFuPresenter for payment data. That data returns through onZhifubaoSuccess or
 * onWxSuccess. Alipay results reach mHandler from a background thread, a String posted on EventBus
 * ends the flow too, and either path opens PaySuccessActivity with paycode or the order list, then
 * finishes. A payment completed by the page itself reports through goYueZhifu.
 */
package com.tellarix.cloudwarehouse.ui.view.shopcar;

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
import com.tellarix.cloudwarehouse.ui.view.type.PaySuccessActivity;
import com.tellarix.cloudwarehouse.ui.view.type.bean.FukuanBean;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.cloudwarehouse.utils.StatusBarUtil;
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

public class ShopCarActivity extends BaseActivity implements ZhiFuViewer {
    @BindView(R.id.online_error_btn_retry)
    RelativeLayout rel;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * id is the cart selection that goes into the page URL; paycode is set to the order id before
     * either SDK starts and is the value handed to PaySuccessActivity.
     */
    private String id = "", paycode;
    private WebSettings mWebSettings;
    private ProgressDialog pd;
    private boolean pageStarted = false;
    /**
     * Message what codes that tell mHandler which SDK result a Message carries; only SDK_PAY_FLAG
     * messages are sent in this class.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private IWXAPI api;

    /**
     * Created during activity construction with the no-argument Handler constructor, so it binds
     * to the main looper and the pay thread's result is handled where UI calls are allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in onZhifubaoSuccess; the cast
                    // is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付完成");
                        startActivity(new Intent(ShopCarActivity.this, PaySuccessActivity.class).putExtra("paycode", paycode));
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");
                        // Any other status opens the order list at tab index 1; both branches
                        // finish this screen, so Back does not return to the confirmation page.
                        ARouter.getInstance()
                                .build("/module_mine/order/MyOrderActivity")
                                .withInt("index",1)
                                .navigation();
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    } else {
                        // 其他状态值代表失败
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so onEventBus only receives events while this
        // activity exists.
        EventBus.getDefault().register(this);
        // Must be read before getWebView, which concatenates it into the URL; a missing extra puts
        // the text null in the query.
        id = getIntent().getStringExtra("id");
        webView.setPadding(0, StatusBarUtil.statusBarHeight,0,0);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("加载中....");
         // The same app id goes to createWXAPI and registerApp; onWxSuccess sends its PayReq
         // through this api.
         api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        getWebView();
        // The retry layout reloads the current page; onPageStarted then shows the WebView again
        // and onPageFinished hides the layout.
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        });
    }

    private class ShopCarJsBridge {

        private String names = "", idcards = "";


        @JavascriptInterface
        public void onBack() { //返回页面
        }

        /**
         * Called when the page completes a payment without either SDK; data becomes paycode for
         * the success screen.
         */
        @JavascriptInterface
        public void goYueZhifu(String data) {
            showToast("支付完成");
            paycode = data;
            startActivity(new Intent(ShopCarActivity.this, PaySuccessActivity.class).putExtra("paycode", paycode));
            finish();
        }
        @JavascriptInterface
        public void goReturnOrder(String data) {//订单提交成功返回订单页面
            finish();
        }
        //点击确定去支付
        @JavascriptInterface
        public void goQuedingTwo(String data) {
            // data is JSON for FukuanBean. A zfNameType of 1 picks WeChat and any other value
            // picks Alipay. Both branches store the order id in paycode while passing the bean's
            // own paycode and price to the presenter.
            Gson gson = new Gson();
            FukuanBean fukuanBean = gson.fromJson(data, FukuanBean.class);
            if (fukuanBean.getZfNameType() == 1) {
                paycode = fukuanBean.getOrder_id();
                ZhiFuPresenter.getInstance().getWx(fukuanBean.getPaycode(), fukuanBean.getPrice(), ShopCarActivity.this);
            } else {
                paycode = fukuanBean.getOrder_id();
                ZhiFuPresenter.getInstance().getZhiFuBao(fukuanBean.getPaycode(), fukuanBean.getPrice(), ShopCarActivity.this);
            }
        }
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
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.addJavascriptInterface(new ShopCarJsBridge(), "android");

        // The query carries the cart selection as shopData, plus the app's uid, token and an
        // MD5Util value as jm_str.
        webView.loadUrl(UrlConfig.BASE_URL_HTML + "orderConfirm?shopData=" + id + "&uid=" + CmApplication.getInstance().getUid() + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string());
        webView.setWebViewClient(new WebViewClient() {
            // pageStarted records that a load began; if onReceivedError clears it, a later
            // onPageFinished leaves the retry layout showing instead of hiding it.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webView.setVisibility(View.VISIBLE);
                pageStarted = true;
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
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

            // Returning true for every request means link navigations inside the page are dropped;
            // the page changes only through loadUrl, reload or goBack.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });
    }

    /**
     * payV2 blocks until the user leaves the Alipay UI, so it runs on a new thread and posts the
     * result map to mHandler with SDK_PAY_FLAG.
     */
    @Override
    public void onZhifubaoSuccess(String orderInfo) {
        hideLoading();
        final String payInfo = orderInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ShopCarActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Copies the server's prepay fields one-to-one into a PayReq and hands it to WeChat; no result
     * comes back here, and this screen only leaves through onEventBus.
     */
    @Override
    public void onWxSuccess(ScuuessageWeixinBean scuuessageWeixinBean) {
        hideLoading();
        PayReq request = new PayReq();
        request.appId = scuuessageWeixinBean.getAppid();
        request.partnerId = scuuessageWeixinBean.getPartnerid();
        request.prepayId = scuuessageWeixinBean.getPrepayid();
        request.nonceStr = scuuessageWeixinBean.getNoncestr();
        request.timeStamp = scuuessageWeixinBean.getTimestamp();
        request.packageValue = scuuessageWeixinBean.getPackageX();
        request.sign = scuuessageWeixinBean.getSign();
        api.sendReq(request);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and leaves the activity only when there is no
        // earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the exact string 支付成功 counts as success; any other String posted on EventBus while
     * registered opens the order list and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String editName) {
        if ("支付成功".equals(editName)) {
            showToast("支付完成");
            startActivity(new Intent(ShopCarActivity.this, PaySuccessActivity.class).putExtra("paycode", paycode));
            finish();
        } else {
            ARouter.getInstance()
                    .build("/module_mine/order/MyOrderActivity")
                    .withInt("index",1)
                    .navigation();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
