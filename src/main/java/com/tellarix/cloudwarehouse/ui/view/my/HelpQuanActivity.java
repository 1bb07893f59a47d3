/*
 * Hosts a web page in a WebView, loading UrlConfig.BASE_URL_HTML followed by the "url" intent
 * extra, and shows a retry layout when the load fails. onCreate binds the views, builds a progress
 * dialog and calls getWebView, whose WebViewClient switches between the web view and the retry
 * layout using the shared aBooleans flag. A file input on the page reaches onShowFileChooser,
 * which saves the page's callback in mUploadCallbackAboveL, asks for permissions and opens the
 * album with request code 1001. onActivityResult then returns the picked files through that
 * callback. Page script can call the inner js object, registered as "android", to close the
 * activity or open a goods detail screen.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.ui.RxGalleryListener;
import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.view.my.bean.FileBean;
import com.tellarix.cloudwarehouse.utils.LogUtil;
import com.tellarix.cloudwarehouse.utils.PhotoUtil;
import com.tellarix.cloudwarehouse.utils.StatusBarUtil;
import com.tellarix.cloudwarehouse.utils.ToastUtils;
import com.tellarix.requestlib.BaseResponse;
import com.google.gson.Gson;
import com.me.lib_common.config.UrlConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description  帮助中心
 */

public class HelpQuanActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.online_error_btn_retry)
    RelativeLayout rel;
    /**
     * Set true when a page starts loading and false on a load error. onPageFinished hides the
     * retry layout only while it is still true, so if the finish callback follows an error, the
     * retry layout stays visible.
     */
    private boolean aBooleans = false;
    private WebSettings mWebSettings;
    /**
     * Reused for each album result: it is cleared, then filled with one file Uri per path returned
     * for request 1001.
     */
    private List<Uri> uriseds = new ArrayList<>();
    // 定义一个回调接口给WEBVIEW页面用的
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ProgressDialog pd;
    /**
     * Read from the "url" intent extra and appended to the base URL. If the extra is absent, Java
     * string concatenation appends the text "null".
     */
    private String url;
    /**
     * These fields are working lists for openRadioImage. list holds the selected MediaBean items,
     * and the next two lists and uris receive each item's original path, as a string, as a
     * FileBean and as a file Uri.
     */
    private List<MediaBean> list = new ArrayList<>();
    private List<String> mList = new ArrayList<>();
    private List<FileBean> fileList = new ArrayList<>();
    private String city = "";
    private List<Uri> uris = new ArrayList<>();

    /**
     * Number of empty MediaBean entries passed to the gallery as a preselection, and also the
     * first result position copied out. Nothing in this class changes it from 0, so nothing is
     * preselected and every result is copied.
     */
    private int index = 0;

    private long exitTime = 0;

    /**
     * Sends the page's file-input requests into the permission and album flow; onProgressChanged
     * only delegates to the default.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        // For Android  >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Kept so that onActivityResult, or the denial path in requestPermission, can answer
            // the page later. Returning true tells the WebView that the app will invoke this
            // callback itself.
            mUploadCallbackAboveL = filePathCallback;
            requestPermission();
            return true;
        }

        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        // This must follow setContentView so that webView and rel can be found in the inflated
        // layout; every later step uses them.
        ButterKnife.bind(this);


        StatusBarUtil.setStatusBarColor(this, R.color.color_2e5a);
        StatusBarUtil.setStatusTextColor(true, false, this);

        // url has to be read before getWebView, because that method appends it to the base URL
        // when it starts loading.
        url = getIntent().getStringExtra("url");

        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("加载中....");
        getWebView();

        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloading calls onPageStarted again, which shows the web view and resets
                // aBooleans to true.
                webView.reload();
            }
        });

    }


    /**
     * Configures the settings, registers the script bridge, starts the load and installs the
     * client that tracks success or failure.
     */
    private void getWebView() {
        mWebSettings = webView.getSettings();


        webView.setWebChromeClient(webChromeClient);
        // Lets page script open windows without a user gesture.
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

//设置网页可以执行js
        mWebSettings.setJavaScriptEnabled(true);
//设置支持缩放
        mWebSettings.setSupportZoom(true);
//设置出现缩放工具
        mWebSettings.setBuiltInZoomControls(true);
//扩大比例的缩放
        mWebSettings.setUseWideViewPort(true);
//自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);

//设置缓存模式
        mWebSettings.setAppCacheEnabled(false);
        // Gives page script localStorage and sessionStorage.
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片

        // Media on the page may start playing without a tap.
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        //设置不使用缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDefaultTextEncodingName("UTF-8");//设置文本编码
        mWebSettings.setBlockNetworkImage(false);//不阻塞网络图片加载
        mWebSettings.setDisplayZoomControls(false); //隐藏缩放按钮
        // File URLs may be loaded, but script from a file URL may not read other file URLs (192)
        // or any other origin (193).
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        // setMixedContentMode exists from API 21 onward, hence the check; compatibility mode lets
        // an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // This is registered before loadUrl because an injected object only appears in pages
        // loaded after the call. Only the js methods marked @JavascriptInterface are visible to
        // the page.
        webView.addJavascriptInterface(new js(), "android");
        webView.loadUrl(UrlConfig.BASE_URL_HTML + url);
        webView.setWebViewClient(new WebViewClient() {
            // Runs on every load, including a retry, so the web view is shown again and the
            // attempt counts as good until an error reports otherwise.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webView.setVisibility(View.VISIBLE);
                aBooleans = true;
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                // Example: a load fails, so onReceivedError sets aBooleans to false and shows rel.
                // A following onPageFinished then only hides the loading indicator, and rel stays
                // on screen until a successful reload.
                if (aBooleans) {
                    rel.setVisibility(View.GONE);
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Hides the web view and shows the retry layout, whose click listener reloads the
                // page.
                super.onReceivedError(view, errorCode, description, failingUrl);
                aBooleans = false;
                webView.setVisibility(View.GONE);
                rel.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading the requested URL, and nothing
                // else is done with it, so links inside the page do not navigate anywhere.
                return true;  //拦截页面内的所有跳转
            }
        });


    }

    /**
     * RxPermissions emits one Boolean for the whole group, which is true only when every listed
     * permission is granted. On grant the album opens with request code 1001, which
     * onActivityResult matches. On denial the page's pending file request is answered.
     */
    public void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            PhotoUtil.openAlbum(HelpQuanActivity.this, 1001, 1);
                        } else {
                            showToast("拒绝授权!");
                            ToastUtils.showToastApplication("拒绝授权!");
                            if (mUploadCallbackAboveL != null) {
                                // Answering null cancels the selection on the page. The field is
                                // then cleared so a finished callback is not answered a second
                                // time.
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;
                            }
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);
            uriseds.clear();
            if (result != null && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    Uri uri = Uri.fromFile(new File(result.get(i)));
                    uriseds.add(uri);
                }
                if (Build.VERSION.SDK_INT > 18) {
                    mUploadCallbackAboveL.onReceiveValue(uriseds.toArray(new Uri[uriseds.size()]));
                } else {
                    mUploadCallbackAboveL.onReceiveValue(uriseds.toArray(new Uri[uriseds.size()]));
                }
            } else {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * 打开单图选择
     */
    private void openRadioImage() {
        // Logs each check or uncheck, and shows a toast when the user tries to go past the
        // gallery's maximum.
        RxGalleryListener.getInstance().setMultiImageCheckedListener(new IMultiImageCheckedListener() {
            @Override
            public void selectedImg(Object t, boolean isChecked) {
                LogUtil.iYx("--该图片选择状态：" + (isChecked ? "选中" : "取消选中"));
            }

            @Override
            public void selectedImgMax(Object t, boolean isChecked, int maxSize) {
                ToastUtils.showToastApplication("你最多只能选择" + maxSize + "张图片");
            }
        });
        // Multiple mode with maxSize 1, so the result event carries at most one image.
        RxGalleryFinal rxGalleryFinal = RxGalleryFinal
                .with(HelpQuanActivity.this)
                .image()
                .multiple()
                .maxSize(1)
                .imageLoader(ImageLoaderType.PICASSO);
        list.clear();
        // Builds index empty entries as the preselection. With index at 0 the list stays empty and
        // selected is not called.
        for (int i = 0; i < index; i++) {
            MediaBean mediaBean = new MediaBean();
            list.add(mediaBean);
        }
        if (list != null && list.size() > 0) {
            rxGalleryFinal.selected(list);
        }
        rxGalleryFinal.subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
            @Override
            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                // Clears the previous selection state before taking the new result; list is then
                // replaced by the event's own list.
                if (list != null) {
                    list.clear();
                }
                if (mList != null) {
                    mList.clear();
                }
                if (fileList != null) {
                    fileList.clear();
                }
                list = imageMultipleResultEvent.getResult();
                LogUtil.iYx("已选择" + imageMultipleResultEvent.getResult().size() + "张图片");
                uris.clear();
                // Starts at index so that preselected entries are skipped. Each remaining item
                // adds its original path to uris, mList and fileList in the same order.
                for (int i = index + 0; i < list.size(); i++) {


                    Uri uri = Uri.fromFile(new File(list.get(i).getOriginalPath()));
                    uris.add(uri);
                    LogUtil.iYx("地址：" + list.get(i).getOriginalPath() + "　　File:" + new File(list.get(i).getOriginalPath()));
                    System.out.println("地址：" + list.get(i).getOriginalPath() + "　　File:" + new File(list.get(i).getOriginalPath()));
                    mList.add(list.get(i).getOriginalPath());
                    FileBean fileBean = new FileBean();
                    fileBean.setUrls(list.get(i).getOriginalPath());
                    fileList.add(fileBean);

                }
                new Gson().toJson(fileList);
                if (Build.VERSION.SDK_INT > 18) {
                    // The picked file Uris go back to the page through the callback saved in
                    // onShowFileChooser.
                    mUploadCallbackAboveL.onReceiveValue(uris.toArray(new Uri[uris.size()]));
                } else {
                    mUploadCallbackAboveL.onReceiveValue(uris.toArray(new Uri[uris.size()]));
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                LogUtil.iYx("结束");
            }
        })
                .openGallery();
    }







    /**
     * The page reaches this object as window.android, and its methods run on a WebView background
     * thread rather than the UI thread. onBack does nothing, and the two detail methods open the
     * goods detail route. Every other method ignores its argument and finishes the activity.
     */
    private class js {
        private String names = "";
        private String idcards = "";

        @JavascriptInterface
        public void onBack() {
        }

        @JavascriptInterface
        public void goHelp(final String datas) {
            finish();
        }

        @JavascriptInterface
        public void goInvoicingManagement(final String datas) {
            finish();
        }

        @JavascriptInterface
        public void goReceivingAddressTwo(final String datas) {
            finish();
        }

        @JavascriptInterface
        public void goShoppingCouponReduction(final String datas) {
            finish();
        }

        @JavascriptInterface
        public void goMyKidneyBeans(final String datas) {
            finish();
        }

        @JavascriptInterface
        public void goCouponList(final String datas) {
            finish();
        }

        @JavascriptInterface
        public void goevaluate(final String datas) {
            finish();
        }

        @JavascriptInterface
        public void goafterSale(final String datas) {
            finish();
        }

        @JavascriptInterface
        public void goVajraDistrict(final String datas) {
            finish();
        }

        @JavascriptInterface
        public void goProductList(final String datas) {
            finish();
        }


        @JavascriptInterface
        public void goQrCode(final String datas) {
            finish();
        }


        @JavascriptInterface
        public void goMyInvitation(final String datas) {
            finish();
        }

        @JavascriptInterface
        public void onLargeTurntable(final String datas) {
            finish();
        }

        //进入商品详情页面
        @JavascriptInterface
        public void gotempBtnDetail(final String id) {
            // Passes the page's id as the goods_id extra. This activity is not finished, so Back
            // returns to the page.
            ARouter.getInstance().build("/home/detail/GoodsDetailActivity")
                    .withString("goods_id", id).navigation();

        }

        @JavascriptInterface
        public void goProductDetails(String id) {
            // Uses the same route and extra as gotempBtnDetail.
            ARouter.getInstance().build("/home/detail/GoodsDetailActivity")
                    .withString("goods_id", id).navigation();
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history; only when that history is empty does
        // the default activity handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {  //表示按返回键 时的操作
            webView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onError(BaseResponse error) {
        super.onError(error);
    }
}
