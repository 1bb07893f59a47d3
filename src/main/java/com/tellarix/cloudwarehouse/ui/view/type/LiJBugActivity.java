/*
 * Runs the order-confirmation page in a WebView and carries out the payment the page asks for.
 * onCreate reads the item details from the Intent and loads the page with them in its query
 * string, after which the page calls back through the object registered as "android". A balance
 * payment ends at once. A WeChat or Alipay payment first goes through ZhiFuPresenter, which
 * answers via onWxSuccess or onZhifubaoSuccess. Alipay's result returns through mHandler, a String
 * on EventBus is handled the same way, and both call the page's payStatus, then open
 * PaySuccessActivity or the order list and finish.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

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
import com.tellarix.requestlib.newNet.util.L;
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
 * 订单确定
 */
public class LiJBugActivity extends BaseActivity implements ZhiFuViewer {

    @BindView(R.id.online_error_btn_retry)
    RelativeLayout rel;
    @BindView(R.id.web_view)
    WebView webView;

    private WebSettings mWebSettings;
    private boolean pageStarted = false;    // 网页开始加载
    private ProgressDialog pd;
    /**
     * Order id of the payment in progress, set by the JavaScript callbacks and passed to
     * PaySuccessActivity as the "paycode" extra.
     */
    private String paycode;
    private IWXAPI api;

    /**
     * Empty-string defaults are overwritten in onCreate, with null for any extra the Intent lacks.
     */
    private String goods_id = "";
    private String goods_spec_one_id = "";
    private String goods_spec_one_name = "";
    private String goods_spec_two_id = "";
    private String goods_spec_two_name = "";
    private String supplier_id = "";
    private String price = "";
    private String num = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_jbug);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; while registered, EventBus holds this activity and
        // delivers String events to onEventBus.
        EventBus.getDefault().register(this);
        goods_id = getIntent().getStringExtra("goods_id");
        goods_spec_one_id = getIntent().getStringExtra("goods_spec_one_id");
        goods_spec_one_name = getIntent().getStringExtra("goods_spec_one_name");
        goods_spec_two_id = getIntent().getStringExtra("goods_spec_two_id");
        goods_spec_two_name = getIntent().getStringExtra("goods_spec_two_name");
        supplier_id = getIntent().getStringExtra("supplier_id");
        price = getIntent().getStringExtra("price");
        num = getIntent().getStringExtra("num");
        //等待框
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);//loading
        pd.setMessage("加载中....");
        // Created before the page loads, so the handle exists by the time the page can ask for a
        // WeChat payment.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        api.registerApp("WECHAT_APP_ID");
        getWebView();
        // rel is the retry view that onReceivedError shows; clicking it reloads the current page.
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
    }

    private void getWebView() {
        mWebSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webView.setWebChromeClient(new WebChromeClient());
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js弹出新窗口
        mWebSettings.setJavaScriptEnabled(true);
        //设置可以支持缩放
        mWebSettings.setSupportZoom(true);
        //设置出现缩放工具
        mWebSettings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        mWebSettings.setUseWideViewPort(true);
        //自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAppCacheEnabled(false);
        //开启本地dom存储
        mWebSettings.setDomStorageEnabled(true);
        //设置是否加载图片，true为加载，false为不加载
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //设置缓存模式
        mWebSettings.setDefaultTextEncodingName("UTF-8"); //设置默认的字符编码名称
        mWebSettings.setBlockNetworkImage(false);
        //禁止webview显示缩放按钮
        mWebSettings.setDisplayZoomControls(false);

        // File access is allowed, but scripts in file: pages may not read other files or other
        // origins.
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        //解决https http 混杂问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, which is why it sits behind the version
            // check.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //开启js接口
        webView.addJavascriptInterface(new js(), "android");
        // Values are joined into the query string as they are, so an absent extra becomes the text
        // null, for example &num=null. The token and the MD5Util.string() result travel in the URL
        // too.
        webView.loadUrl(UrlConfig.BASE_URL_HTML + "orderConfirmTwo?uid=" + CmApplication.getInstance().getUid() + "&goods_id=" + goods_id + "&goods_spec_one_id=" + goods_spec_one_id + "&goods_spec_one_name=" + goods_spec_one_name + "&goods_spec_two_id=" + goods_spec_two_id + "&goods_spec_two_name=" + goods_spec_two_name + "&supplier_id=" + supplier_id + "&price=" + price + "&num=" + num + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string());
        // Logs the same URL with token and jm_str masked by asterisks.
        L.d(UrlConfig.BASE_URL_HTML + "orderConfirmTwo?uid=" + CmApplication.getInstance().getUid() + "&goods_id=" + goods_id + "&goods_spec_one_id=" + goods_spec_one_id + "&goods_spec_one_name=" + goods_spec_one_name + "&goods_spec_two_id=" + goods_spec_two_id + "&goods_spec_two_name=" + goods_spec_two_name + "&supplier_id=" + supplier_id + "&price=" + price + "&num=" + num + "&token=***&jm_str=***");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webView.setVisibility(View.VISIBLE);
                pageStarted = true;
                //开始显示
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                //结束隐藏
                if (pageStarted) {     // 当页面开始加载时候发生error的时候不显示Error页面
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }

        });

    }

    private class js {
        private String names = "";
        private String idcards = "";

        @JavascriptInterface
        public void onBack() {
        }

        //余额
        @JavascriptInterface
        public void goYueZhifu(String order_id) {
            // No SDK step on this path: the order id is recorded and the success screen opens at
            // once.
            paycode = order_id;
            showToast("支付完成");
            startActivity(new Intent(LiJBugActivity.this, PaySuccessActivity.class).putExtra("paycode", paycode));
            finish();

        }

        @JavascriptInterface
        public void goReturnOrder(String order_id) {
            finish();

        }

        //取定
        @JavascriptInterface

        public void goQuedingTwo(String order_id) {
            Gson gson = new Gson();
            FukuanBean bean = gson.fromJson(order_id, FukuanBean.class);

            // zfNameType 1 selects WeChat and any other value, such as 0 or 2, selects Alipay.
            // Both branches store the bean's order id in paycode before the request so the success
            // screen later receives it, and both pass this activity as the ZhiFuViewer that gets
            // the answer.
            if (bean.getZfNameType() == 1) {//WX
                paycode = bean.getOrder_id();
                ZhiFuPresenter.getInstance().getWx(bean.getPaycode(), bean.getPrice(), LiJBugActivity.this);
            } else {//ZHifu
                paycode = bean.getOrder_id();
                ZhiFuPresenter.getInstance().getZhiFuBao(bean.getPaycode(), bean.getPrice(), LiJBugActivity.this);

            }
        }

    }

    /**
     * SDK_PAY_FLAG messages carry a payV2 result map and SDK_AUTH_FLAG messages an authorization
     * result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so handleMessage runs on the main looper; this brings the payment thread's result back to
     * the WebView and to startActivity.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付完成");
                        webView.loadUrl("javascript:payStatus('" + CmApplication.getInstance().getUid() + "')");
                        startActivity(new Intent(LiJBugActivity.this, PaySuccessActivity.class).putExtra("paycode", paycode));
                        finish();
                    } else {
                        showToast("支付失败");
                        webView.loadUrl("javascript:payStatus('" + CmApplication.getInstance().getUid() + "')");
                        ARouter.getInstance().build("/module_mine/order/MyOrderActivity").withInt("index", 1).navigation();
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 授权结果不做处理
                    if (TextUtils.equals(resultStatus, "9000")) {
                        TextUtils.equals(authResult.getResultCode(), "200");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onZhifubaoSuccess(final String bean) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(LiJBugActivity.this);
                Map<String, String> result = alipay.payV2(bean, true);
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
        // Copies the server's fields into the PayReq unchanged; sendReq does not report the
        // payment outcome.
        hideLoading();
        PayReq payReq = new PayReq();
        payReq.appId = bean.getAppid();
        payReq.partnerId = bean.getPartnerid();
        payReq.prepayId = bean.getPrepayid();
        payReq.nonceStr = bean.getNoncestr();
        payReq.timeStamp = bean.getTimestamp();
        payReq.packageValue = bean.getPackageX();
        payReq.sign = bean.getSign();
        api.sendReq(payReq);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history, and the default handling closes the
        // activity only once no history is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // Without this, EventBus would keep holding and delivering to the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives every String posted to the default EventBus while registered, on the main thread.
     * Only the exact text 支付成功 counts as success, and any other string, from any sender, takes the
     * failure path to the order list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String str) {
        if ("支付成功".equals(str)) {
            showToast("支付完成");
            webView.loadUrl("javascript:payStatus('" + CmApplication.getInstance().getUid() + "')");
            startActivity(new Intent(LiJBugActivity.this, PaySuccessActivity.class).putExtra("paycode", paycode));
            finish();
        } else {
            webView.loadUrl("javascript:payStatus('" + CmApplication.getInstance().getUid() + "')");
            ARouter.getInstance().build("/module_mine/order/MyOrderActivity").withInt("index", 1).navigation();
            finish();
        }
    }
}
