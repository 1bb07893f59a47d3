/*
 * Shows one goods item in a WebView page and adds a bottom-sheet spec picker, cart badge and
 * sharing on top of it. onCreate reads goodsId and integral from the intent, asks TypePresenter
 * for the goods details, and loads the page with the login parameters. onGoodsDetailsSuccess
 * stores the bean that the buy, share and group-share paths read. The picker asks ShopCarPresenter
 * for the second-level specs of the chosen first-level spec, and onIsPectifSuccess fills the
 * shared fields price, kucun and aBoolean that the quantity and checkout buttons use. An
 * OrderInfoEvent posted on EventBus opens a list of chat groups that receive the goods as a custom
 * message, and page scripts reach the activity through the "android" bridge.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.login.Login;
import com.tellarix.cloudwarehouse.ui.view.message.im.help.DcHelper;
import com.tellarix.cloudwarehouse.ui.view.shopcar.ShopCarNewActivity;
import com.tellarix.cloudwarehouse.ui.view.shopcar.bean.IsPectIfBean;
import com.tellarix.cloudwarehouse.ui.view.shopcar.presenter.ShopCarPresenter;
import com.tellarix.cloudwarehouse.ui.view.shopcar.viewer.IGetAddBuyCarViewer;
import com.tellarix.cloudwarehouse.ui.view.type.adapter.GoodsGridViewAdapter;
import com.tellarix.cloudwarehouse.ui.view.type.adapter.GoodsGridViewAdapter2;
import com.tellarix.cloudwarehouse.ui.view.type.adapter.GroupListAdapters;
import com.tellarix.cloudwarehouse.ui.view.type.bean.GoodsOneTypeBean;
import com.tellarix.cloudwarehouse.ui.view.type.presenter.TypePresenter;
import com.tellarix.cloudwarehouse.ui.view.type.viewer.IGetGoodsTypeViewer;
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.cloudwarehouse.utils.ShareUtils;
import com.tellarix.cloudwarehouse.utils.SpUtils;
import com.tellarix.cloudwarehouse.widget.FlowLayout;
import com.tellarix.cloudwarehouse.widget.NoScrollGridView;
import com.tellarix.cloudwarehouse.widget.NoScrollListView;
import com.tellarix.requestlib.newNet.util.L;
import com.donkingliang.labels.LabelsView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.UserInfo;
import com.me.lib_common.config.DWConstants;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both viewer interfaces are implemented so that TypePresenter and ShopCarPresenter can deliver
 * their asynchronous results to the callbacks further down.
 */
public class GoodsDetailActivity extends BaseActivity implements IGetGoodsTypeViewer, IGetAddBuyCarViewer {

    @BindView(R.id.webview_detail)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_add_goods)
    TextView tvAddGoods;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_shopping_car)
    TextView tvShoppingCar;
    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;
    @BindView(R.id.online_error_btn_retry)
    RelativeLayout rel;

    private ProgressDialog pd;
    private String goodsId;
    /**
     * An integral of 1 switches the screen to points mode: rlIntegral is shown and the normal
     * bottom menu hidden. The value is also passed to the page URL, and it defaults to 0 when the
     * extra is absent.
     */
    private int integral;
    /**
     * The id of the selected first-level spec; an empty value means nothing is selected, so
     * checkout is refused for goods that have only one spec level.
     */
    private String goods_spec_one_id;
    /**
     * The id of the selected second-level spec; it must be non-empty before buying or adding to
     * the cart when aBoolean is true.
     */
    private String goods_spec_two_id = "";
    private LabelsView labelsView1;

    /**
     * kucun holds the stock of the current selection and is the upper bound for the plus button;
     * while it is 0 the quantity cannot rise above 1.
     */
    private int kucun;
    private TextView tvPrice, tvNum, tv, tvKu;
    /**
     * Set true when a page load starts and false on a load error, so onPageFinished hides the
     * retry panel only after an error-free load.
     */
    private boolean aBooleans = false;
    /**
     * Starts as an empty bean so that the null checks on getGoods() in the share paths work before
     * the details arrive; onGoodsDetailsSuccess replaces it.
     */
    private GoodsDetailBean bean = new GoodsDetailBean();
    private WebSettings mWebSettings;
    /**
     * Copied from the bean's yunfei part when that part is present, otherwise left empty, and sent
     * with both buy and add-to-cart.
     */
    private String supplier_id = "";


    private String name = "";
    private String goods_spec_one_name = "";
    private String goods_spec_two_name = "";
    private String price = "";
    private String image = "";
    private String numsed = "1";
    private String mUrls = "";
    private String mName = "";
    /**
     * When non-empty, mMsg replaces the goods name as the share title, cut to its first 40
     * characters.
     */
    private String mMsg = "";
    private GoodsGridViewAdapter2 goodsGridViewAdapter2;
    private NoScrollGridView gvGridview2;
    /**
     * aBoolean is true when the spec list returned for the chosen first-level spec carries
     * second-level names; it then decides which spec id the buy and add buttons require.
     */
    private boolean aBoolean;
    /**
     * The latest second-level spec list; label positions in labelsView1 index straight into it, so
     * it must be the same list the labels were built from.
     */
    private List<IsPectIfBean> isPectIfBeans = new ArrayList<>();
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;


    private List<EMGroup> allGroups = new ArrayList<>();

    /**
     * Cart count badge, refreshed by getBuyCar and updated in onBuyCarNumSuccess.
     */
    @BindView(R.id.tv_gwc_num)
    TextView tvGwcNum;

    @BindView(R.id.ll_menu)
    LinearLayout llMenu;

    @BindView(R.id.rlIntegral)
    RelativeLayout rlIntegral;

    /**
     * Only goodsId is put in the intent, so a screen opened this way reads integral as 0 and shows
     * the normal purchase menu.
     */
    public static Intent getIntentToMe(Context context, String goods_id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goods_id);
        return intent;
    }


    /**
     * ButterKnife.bind must run before any bound view is touched. The EventBus registration here
     * is undone in onDestroy. The details request is fired before the WebView is set up, and its
     * result lands in onGoodsDetailsSuccess.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        integral = getIntent().getIntExtra("integral", 0);
        // For example, integral 1 makes rlIntegral VISIBLE and llMenu GONE; any other value gives
        // the reverse.
        rlIntegral.setVisibility(integral == 1 ? View.VISIBLE : View.GONE);
        llMenu.setVisibility(integral == 1 ? View.GONE : View.VISIBLE);
        TypePresenter.getInstance().getGoodsDetails(goodsId, this);
        // Spinner dialog with a loading message; the page loads themselves show and hide loading
        // through showLoading1 and hideLoading1.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("加载中....");

        getWebView();

        // The retry panel reloads the page; onPageStarted then makes the WebView visible again and
        // clears the error state.
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
    }

    /**
     * Configures the WebView settings, exposes the js bridge, loads the product page and installs
     * the client that switches between the page and the retry panel.
     */
    private void getWebView() {
        mWebSettings = webView.getSettings();
        webView.setWebChromeClient(new WebChromeClient());
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebSettings.setJavaScriptEnabled(true);//开启javascript
        mWebSettings.setSupportZoom(true);
        //设置内置缩放控件
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAppCacheEnabled(false);
        //启用 DOM 存储
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        // Lets page media start without a tap, for example video shown in the page.
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        //设置去除缓存
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置默认编码
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setDisplayZoomControls(false);
        // File access is allowed, but pages loaded from file URLs may not read other files or
        // reach other origins.
        mWebSettings.setAllowFileAccess(true);  //设置可以访问文件
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);

        // Mixed content modes exist only from Lollipop on; compatibility mode lets some HTTP
        // subresources load inside an HTTPS page.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Every @JavascriptInterface method of js becomes callable from page script as
        // window.android.
        webView.addJavascriptInterface(new js(), "android");
        // uid, goods id, token, the MD5Util.string() result and integral are passed as query
        // parameters after the # route, so the page's client-side router reads them.
        String url = "https://api.mall.example/yuncanghtml/#/productDetails?uid="+CmApplication.getInstance().getUid()+"&goods_id="+goodsId+"&token="+CmApplication.getInstance().getToken()+"&jm_str="+ MD5Util.string()+"&integral="+integral;
        webView.loadUrl(url);
        // 日志中不输出 token
        L.d("productDetails goods_id=" + goodsId + "&integral=" + integral);
        webView.setWebViewClient(new WebViewClient() {

            // Marks the load as good and shows the page; an error arriving later clears the flag
            // again.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webView.setVisibility(View.VISIBLE);
                aBooleans = true;
                showLoading1();
            }

            // Loading is hidden whether the load succeeded or not, but the retry panel is only
            // removed when no error was reported during the load.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading1();
                if (aBooleans)
                    rel.setVisibility(View.GONE);
            }

            // Hides the page and shows the retry panel; clearing aBooleans stops the following
            // onPageFinished from hiding the panel again.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                aBooleans = false;
                webView.setVisibility(View.GONE);
                rel.setVisibility(View.VISIBLE);
            }

            // Returning true cancels every navigation the page requests, so links neither open in
            // this WebView nor in another app. This overload is called from API 24 on.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });
    }

    /**
     * Counting is skipped for guests with no uid; the result arrives in onBuyCarNumSuccess.
     */
    private void getBuyCar() {
        if (!TextUtils.isEmpty(CmApplication.getInstance().getUid()))
            ShopCarPresenter.getInstance().getBuyCarNum(this);
    }

    /**
     * Each action except back and share checks the uid first and sends guests to Login.getLogin.
     */
    @OnClick({R.id.tv_buy, R.id.tv_shopping_car, R.id.tv_collect, R.id.tv_left, R.id.tv_add_goods, R.id.tvCollect, R.id.tvAddGoods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
            // The picker needs at least one first-level spec because getInitView preselects entry
            // 0; otherwise a restocking toast is shown.
            if (bean.getGoods_spec_one() != null && bean.getGoods_spec_one().size() > 0) {
                        getInitView();
                    } else {
                        showToast("商品补货中...");
                    }
                } else {
                    Login.getLogin(this);
                }
                break;
            case R.id.tvCollect:
            case R.id.tv_collect:
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    // Opens a chat with the fixed id "kefu" under a customer-service name, handed
                    // to DcHelper as a one-to-one chat.
                    UserInfo userInfo1=new UserInfo();
                    userInfo1.setId("kefu");
                    userInfo1.setIsGroup("");
                    userInfo1.setImage("");
                    userInfo1.setName("客服中心");
                    DcHelper.getInstance().toChatActivity(this,userInfo1);
                } else {
                    Login.getLogin(this);
                }
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_shopping_car:
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    startActivity(new Intent(this, ShopCarNewActivity.class));
                } else {
                    Login.getLogin(this);
                }
                break;
            case R.id.tv_add_goods:
                // Sharing waits for the details response, because the share uses the goods id and
                // name.
                if (bean == null || bean.getGoods() == null) {
                    return;
                }
                // This login check reads DWConstants.UID, not the CmApplication uid used by the
                // other cases, and routes through ARouter.
                if (TextUtils.isEmpty(DWConstants.UID)) {
                    ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
                } else {
                    String title = bean.getGoods().getName();
                    // Title example: a 55-character mMsg is cut to its first 40 characters; an
                    // empty mMsg keeps the goods name; if that is empty too, a fixed store name is
                    // used for the first text. The image is whatever value the bitmap field holds
                    // at the moment of the click.
                    if (!TextUtils.isEmpty(mMsg)) {
                        if (mMsg.length() > 40) {
                            title = mMsg.substring(0, 40);
                        } else {
                            title = mMsg;
                        }
                    }
                    ShareUtils.showShare(this, tvBuy,
                            TextUtils.isEmpty(title) ? "示例商城" : title,
                            title,
                            bean.getGoods().getId(),
                            bitmap, "1");
                }
                break;
        }
    }

    /**
     * Builds and shows the spec picker bottom sheet. The caller must have checked that
     * goods_spec_one is non-empty, because entry 0 is preselected here.
     */
    private void getInitView() {


        // Clears the previous opening's selection, so a reopened picker starts with no spec,
        // quantity 1 and stock 0.
        goods_spec_one_id = "";
        numsed = "1";
        price = "0";
        kucun = 0;
        goods_spec_two_id = "";
        Dialog bottomDialogs = new Dialog(this, R.style.BottomDialog);

        View view = LayoutInflater.from(this).inflate(R.layout.item_popuwin, null, false);
        bottomDialogs.setCancelable(true);

        ImageView iv = view.findViewById(R.id.iv);
        ImageView iv_j = view.findViewById(R.id.iv_j);
        ImageView iv_jia = view.findViewById(R.id.iv_jia);
        TextView delete_tv = view.findViewById(R.id.delete_tv);
        FlowLayout flowLayout = view.findViewById(R.id.fl_search_hot);
        LabelsView labels = view.findViewById(R.id.labels);
        // These views are kept in fields because onIsPectifSuccess fills them after the
        // asynchronous spec response.
        labelsView1 = view.findViewById(R.id.labels1);
        tvPrice = view.findViewById(R.id.tv_price);
        tvNum = view.findViewById(R.id.tv_num);
        tv = view.findViewById(R.id.tv);
        tvKu = view.findViewById(R.id.tv_ku);
        TextView tv_type_one = view.findViewById(R.id.tv_type_one);
        TextView tv_type_two = view.findViewById(R.id.tv_type_two);

        TextView tv_add_goods = view.findViewById(R.id.tv_add_goods);
        TextView tv_buy = view.findViewById(R.id.tv_buy);


        // Placeholder state until the second-level response arrives: quantity 1, a bare currency
        // sign, no spec text and stock 0.
        tvNum.setText("1");
        tvPrice.setText("￥");
        tv.setText("");
        tvKu.setText("库存 0");

        NoScrollGridView gvGridview = (NoScrollGridView) view.findViewById(R.id.gv_gridview);
        gvGridview2 = (NoScrollGridView) view.findViewById(R.id.gv_gridview2);
        List<GoodsDetailBean.GoodsBean> goods_spec_one = bean.getGoods_spec_one();
        // A first-level spec whose num is the string "0" is drawn in the greyed sold-out style;
        // the label text is the spec name.
        labels.setLabels(goods_spec_one, new LabelsView.LabelTextProvider<GoodsDetailBean.GoodsBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, GoodsDetailBean.GoodsBean data) {
                if ("0".equals(goods_spec_one.get(position).getNum())) {
                    label.setTextColor(getResources().getColor(R.color.colorFFEC));
                    label.setBackgroundResource(R.drawable.bg_qff2_radius25dp);
                }

                return data.getName();
            }
        });
        // Clicking a sold-out first-level spec clears the selection. Clicking any other one
        // selects it, resets the second-level state and quantity, and calls getDataView to fetch
        // its second-level specs.
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if ("0".equals(goods_spec_one.get(position).getNum())) {
                    label.setTextColor(getResources().getColor(R.color.colorFFEC));
                    label.setBackgroundResource(R.drawable.bg_qff2_radius25dp);
                    goods_spec_one_id = "";
                    tvPrice.setText("￥");
                    tv.setText("");
                    tvKu.setText("库存 0");
                    numsed = "1";
                    price = "0";
                    kucun = 0;
                    goods_spec_two_id = "";
                    tvNum.setText("1");
                } else {
                    goods_spec_one_id = goods_spec_one.get(position).getId();
                    tvPrice.setText("￥");
                    tv.setText("");
                    tvKu.setText("库存 0");
                    numsed = "1";
                    price = "0";
                    kucun = 0;
                    goods_spec_two_id = "";
                    tvNum.setText("1");
                    getDataView();
                }
            }
        });

        // Clicking a sold-out second-level entry (num <= 0) clears the second-level selection.
        // Otherwise its ids, names, price and stock are copied into the fields used by checkout,
        // and the total price is shown.
        labelsView1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (isPectIfBeans.get(position).getNum() <= 0) {
                    label.setTextColor(getResources().getColor(R.color.colorFFEC));
                    label.setBackgroundResource(R.drawable.bg_qff2_radius25dp);

                    goods_spec_two_id = "";
                    kucun = 0;
                    goods_spec_one_name = "";
                    goods_spec_two_name = "";
                    price = "";
                    tvPrice.setText("￥");
                    tv.setText("");
                    tvKu.setText("库存 0");
                    tvNum.setText("1");

                } else {
                    goods_spec_two_id = isPectIfBeans.get(position).getGoods_spec_two_id();
                    goods_spec_one_name = isPectIfBeans.get(position).getGoods_spec_one_name();
                    goods_spec_two_name = isPectIfBeans.get(position).getGoods_spec_two_name();
                    price = isPectIfBeans.get(position).getPrice();
                    // tvNum only ever holds digits written by this class, so parsing it as an int
                    // is expected to succeed.
                    int a = Integer.parseInt(tvNum.getText().toString());
                    double b = Double.parseDouble(price);
                    // The pattern "#.00" always prints two decimals and omits a leading zero:
                    // price "12.5" times quantity 2 shows 25.00, while 0.5 shows .50.
                    DecimalFormat fnum2 = new DecimalFormat("#.00");
                    tvPrice.setText("￥" + fnum2.format(b * a));
                    tv.setText(goods_spec_one_name + "     " + goods_spec_two_name);
                    kucun = isPectIfBeans.get(position).getNum();
                    tvKu.setText("库存 " + isPectIfBeans.get(position).getNum());
                    tvNum.setText("1");
                }
            }
        });

        // Reacts only when position 0 becomes selected and applies the same sold-out and fill-in
        // rules as a click on that label.
        labelsView1.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (position == 0) {
                    if (isSelect) {
                        if (isPectIfBeans.get(position).getNum() <= 0) {
                            label.setTextColor(getResources().getColor(R.color.colorFFEC));
                            label.setBackgroundResource(R.drawable.bg_qff2_radius25dp);

                            goods_spec_two_id = "";
                            kucun = 0;
                            goods_spec_one_name = "";
                            goods_spec_two_name = "";
                            price = "";
                            tvPrice.setText("￥");
                            tv.setText("");
                            tvKu.setText("库存 0");
                            tvNum.setText("1");

                        } else {
                            goods_spec_two_id = isPectIfBeans.get(position).getGoods_spec_two_id();
                            goods_spec_one_name = isPectIfBeans.get(position).getGoods_spec_one_name();
                            goods_spec_two_name = isPectIfBeans.get(position).getGoods_spec_two_name();
                            price = isPectIfBeans.get(position).getPrice();
                            int a = Integer.parseInt(tvNum.getText().toString());
                            double b = Double.parseDouble(price);
                            DecimalFormat fnum2 = new DecimalFormat("#.00");
                            tvPrice.setText("￥" + fnum2.format(b * a));
                            tv.setText(goods_spec_one_name + "     " + goods_spec_two_name);
                            kucun = isPectIfBeans.get(position).getNum();
                            tvKu.setText("库存 " + isPectIfBeans.get(position).getNum());
                            tvNum.setText("1");
                        }
                    }
                }
            }
        });


        // The same first-level list also feeds the grid adapter.
        GoodsGridViewAdapter goodsGridViewAdapter = new GoodsGridViewAdapter(goods_spec_one, this);
        gvGridview.setAdapter(goodsGridViewAdapter);
        goodsGridViewAdapter.notifyDataSetChanged();

        // When aBoolean is true a second-level id is required, otherwise a first-level id. The
        // ids, names, supplier, price and the quantity text go to LiJBugActivity, and this screen
        // finishes.
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aBoolean) {
                    if (TextUtils.isEmpty(goods_spec_two_id)) {
                        showToast(" 请选择规格");
                        return;
                    }
                    Intent intent = new Intent(GoodsDetailActivity.this, LiJBugActivity.class);
                    intent.putExtra("goods_id", goodsId);
                    intent.putExtra("goods_spec_one_id", goods_spec_one_id);
                    intent.putExtra("goods_spec_one_name", goods_spec_one_name);
                    intent.putExtra("goods_spec_two_id", goods_spec_two_id);
                    intent.putExtra("goods_spec_two_name", goods_spec_two_name);
                    intent.putExtra("supplier_id", supplier_id);
                    intent.putExtra("price", price);
                    intent.putExtra("num", tvNum.getText().toString());
                    startActivity(intent);
                    finish();
                } else {
                    if (TextUtils.isEmpty(goods_spec_one_id)) {
                        showToast(" 请选择规格");
                        return;
                    }
                    Intent intent = new Intent(GoodsDetailActivity.this, LiJBugActivity.class);
                    intent.putExtra("goods_id", goodsId);
                    intent.putExtra("goods_spec_one_id", goods_spec_one_id);
                    intent.putExtra("goods_spec_one_name", goods_spec_one_name);
                    intent.putExtra("goods_spec_two_id", goods_spec_two_id);
                    intent.putExtra("goods_spec_two_name", goods_spec_two_name);
                    intent.putExtra("supplier_id", supplier_id);
                    intent.putExtra("price", price);
                    intent.putExtra("num", tvNum.getText().toString());
                    startActivity(intent);
                    finish();
                }

                bottomDialogs.dismiss();
            }
        });


        // Validates like the buy button, then asks ShopCarPresenter to add the selection;
        // onAddBuyCarSuccess shows a toast and refreshes the badge.
        tv_add_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aBoolean) {
                    if (TextUtils.isEmpty(goods_spec_two_id)) {
                        showToast(" 请选择规格");
                        return;
                    }
                    ShopCarPresenter.getInstance().getAddBuyCar(supplier_id,
                            goodsId, goods_spec_one_id, goods_spec_two_id,
                            name, goods_spec_one_name, goods_spec_two_name,
                            price, image, tvNum.getText().toString(), GoodsDetailActivity.this);
                } else {
                    if (TextUtils.isEmpty(goods_spec_one_id)) {
                        showToast(" 请选择规格");
                        return;
                    }
                    ShopCarPresenter.getInstance().getAddBuyCar(supplier_id,
                            goodsId, goods_spec_one_id, goods_spec_two_id,
                            name, goods_spec_one_name, goods_spec_two_name,
                            price, image, tvNum.getText().toString(), GoodsDetailActivity.this);
                }

                bottomDialogs.dismiss();
            }
        });


        // Preselects the first first-level spec and fetches its second-level list so that the
        // sheet opens with a spec already chosen.
        goods_spec_one_id = goods_spec_one.get(0).getId();
        getDataView();

        // Minus stops at 1: at quantity 1 it returns without changing anything; otherwise the
        // total is recomputed from price.
        iv_j.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int anInt = Integer.parseInt(tvNum.getText().toString());
                if (anInt > 1) {
                    anInt--;
                } else {
                    return;
                }
                tvNum.setText(String.valueOf(anInt));
                double b = Double.parseDouble(price);
                DecimalFormat fnum2 = new DecimalFormat("#.00");
                tvPrice.setText("￥" + fnum2.format(b * anInt));
            }
        });
        // Plus refuses to go past kucun: with kucun 3 and quantity 3 the step to 4 is dropped;
        // with kucun 0 no step is ever taken.
        iv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int anInt = Integer.parseInt(tvNum.getText().toString());
                anInt++;
                if (anInt > kucun) {
                    return;
                }
                tvNum.setText(String.valueOf(anInt));
                double b = Double.parseDouble(price);
                DecimalFormat fnum2 = new DecimalFormat("#.00");
                tvPrice.setText("￥" + fnum2.format(b * anInt));
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialogs.dismiss();
            }
        });

        // The header image and the two spec headings come from the goods part of the details bean.
        GlideUtils.setImages(bean.getGoods().getImage(), iv);

        tv_type_one.setText(bean.getGoods().getSpec1());
        tv_type_two.setText(bean.getGoods().getSpec2());

        // Turns the dialog into a bottom sheet: anchored at the bottom, full width, as tall as its
        // content and using the slide animation style.
        Window window = bottomDialogs.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialogs.show();
    }

    /**
     * Requests the second-level specs of the current goods_spec_one_id for this goods; the result
     * arrives in onIsPectifSuccess.
     */
    private void getDataView() {
        ShopCarPresenter.getInstance().getIsPectif("0", goodsId, goods_spec_one_id, this);
    }


    /**
     * Keeps the bean for later clicks, copies supplier, name and image for add-to-cart, writes the
     * share and purchase point values into the two button texts, and starts the image download
     * used for sharing.
     */
    @Override
    public void onGoodsDetailsSuccess(GoodsDetailBean bean) {
        this.bean = bean;
        if (bean.getYunfei() != null) {
            supplier_id = bean.getYunfei().getSupplier_id();
        }
        GoodsDetailBean.GoodsBean goods = bean.getGoods();
        name = goods.getName();
        image = goods.getImage();

        tvAddGoods.setText(getString(R.string.share_points, goods.getShare_integral()));
        tvBuy.setText(getString(R.string.purchase_points, goods.getOneself_integral()));

        // returnBitMap itself starts a background thread, and that thread writes the bitmap field
        // directly once the download is decoded.
        GoodsDetailActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bitmap = returnBitMap(goods.getImage());
            }
        });
    }


    /**
     * The goods image handed to ShareUtils; it stays null until the download thread has decoded an
     * image.
     */
    private Bitmap bitmap;

    //将网络地址转换成Bitmap
    public Bitmap returnBitMap(final String url) {
        //创建线程来异步从网络获取图片
        new Thread(new Runnable() {
            // Downloads the image URL with HttpURLConnection on a separate thread and decodes the
            // stream into the bitmap field.
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // BitmapFactory.decodeStream returns null when the bytes are not a decodable
                    // image, so the field can become null here.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Returns the field as it is at call time, before the thread has finished; the downloaded
        // image reaches callers only through the field.
        return bitmap;
    }

    /**
     * The goods-type list callbacks of IGetGoodsTypeViewer carry nothing this screen uses.
     */
    @Override
    public void onGoodsOneTypeSuccess(List<GoodsOneTypeBean> list) {
    }

    @Override
    public void onGoodsTwoTypeSuccess(List<GoodsOneTypeBean> list) {
    }

    @Override
    public void onAddBuyCarSuccess(GoodsOneTypeBean result) {
        showToast("添加成功");
        getBuyCar();
    }

    /**
     * Refreshing on every resume keeps the badge current after returning from the cart or from
     * login.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBuyCar();
    }

    /**
     * A null or "0" count hides the badge with INVISIBLE, which keeps its layout space; any other
     * string is shown as it is.
     */
    @Override
    public void onBuyCarNumSuccess(String num) {

        if (num == null) {
            tvGwcNum.setVisibility(View.INVISIBLE);
        } else {
            if (num.equals("0")) {
                tvGwcNum.setVisibility(View.INVISIBLE);
            } else {
                tvGwcNum.setVisibility(View.VISIBLE);
                tvGwcNum.setText(num);
            }
        }
    }

    /**
     * Three cases. An empty or null list clears the second-level labels. A first entry without a
     * second-level name means a single-level spec: aBoolean becomes false and price, name and
     * stock come from entry 0. Otherwise aBoolean becomes true and the second-level labels are
     * shown.
     */
    @Override
    public void onIsPectifSuccess(List<IsPectIfBean> goods_spec_one) {

        isPectIfBeans = goods_spec_one;
        if (isPectIfBeans == null || isPectIfBeans.size() == 0) {
            // 没有规格数据时清空二级规格
            labelsView1.setLabels(new ArrayList<String>());
        } else if (TextUtils.isEmpty(isPectIfBeans.get(0).getGoods_spec_two_name())) {
            aBoolean = false;
            goods_spec_one_name = isPectIfBeans.get(0).getGoods_spec_one_name();
            price = isPectIfBeans.get(0).getPrice();
            // Example for a single-level spec: price "8" with quantity 1 shows 8.00 and the stock
            // of entry 0.
            int a = Integer.parseInt(tvNum.getText().toString());
            double b = Double.parseDouble(price);
            DecimalFormat fnum2 = new DecimalFormat("#.00");
            tvPrice.setText("￥" + fnum2.format(b * a));
            tv.setText(goods_spec_one_name + "     ");
            kucun = isPectIfBeans.get(0).getNum();
            tvKu.setText("库存 " + isPectIfBeans.get(0).getNum());
        } else {
            aBoolean = true;
            // The labels are built from this response list, the same list kept in isPectIfBeans,
            // so click positions match; an entry with num 0 is greyed and each label shows its
            // second-level name.
            labelsView1.setLabels(goods_spec_one, new LabelsView.LabelTextProvider<IsPectIfBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, IsPectIfBean data) {
                    if (isPectIfBeans.get(position).getNum() == 0) {
                        label.setTextColor(getResources().getColor(R.color.colorFFEC));
                        label.setBackgroundResource(R.drawable.bg_qff2_radius25dp);
                    }

                    return data.getGoods_spec_two_name();
                }
            });
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history; only when there is none does the activity
        // handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus registration from onCreate so this finished activity receives no
        // further events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        hideLoading();
    }

    /***
     *  收到事件后弹出群组列表，用于分享商品
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPicEvent(OrderInfoEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, which building the dialog
        // requires; the event's fields are not read.
        getInitViewFen();
    }

    /**
     * Lists the chat groups the Hyphenate client holds locally; tapping one sends the goods card
     * to that group.
     */
    private void getInitViewFen() {
        allGroups = EMClient.getInstance().groupManager().getAllGroups();
        Dialog bottomDialogs = new Dialog(this, R.style.BottomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.item_popuwin_fen, null, false);
        bottomDialogs.setCancelable(true);
        NoScrollListView noscrolllistView = view.findViewById(R.id.noscrolllistView);
        TextView delete_tv = view.findViewById(R.id.delete_tv);
        GroupListAdapters adapters = new GroupListAdapters(this);
        noscrolllistView.setAdapter(adapters);
        adapters.refresh(allGroups);

        noscrolllistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = "txt";
                // The position indexes a fresh getAllGroups() result rather than allGroups, so the
                // two must list the groups in the same order.
                EMMessage message = EMMessage.createTxtSendMessage(text, EMClient.getInstance().groupManager().getAllGroups().get(position).getGroupId());

                try {
                    // The payload is an "order" object with the user's name and cover from SpUtils
                    // plus the goods price, name, image and sale count. It is attached as the
                    // "msgtype" attribute next to goodsId, and the message body is the fixed text
                    // "txt".
                    JSONObject jsonObject = new JSONObject();
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("name", SpUtils.getString("name", ""));
                    jsonObject1.put("cover", SpUtils.getString("image", ""));
                    jsonObject1.put("price", bean.getGoods().getPrice());
                    jsonObject1.put("desc", bean.getGoods().getName());
                    jsonObject1.put("img_url", bean.getGoods().getImage());
                    jsonObject1.put("sale_count", bean.getGoods().getSale_num());
                    jsonObject.put("order", jsonObject1);
                    //1.定义自定义属性
                    message.setAttribute("msgtype", jsonObject);

                    //2 添加商品id等字段
                    message.setAttribute("goodsId", goodsId);
                    // getStringAttribute can throw HyphenateException, which is why that exception
                    // is caught here.
                    Log.d("wyblog", "sendTestMsg: " + message.getStringAttribute("msgtype"));
                    message.setChatType(EMMessage.ChatType.GroupChat);
                    //3.发送消息，无需做其他的操作
                    EMClient.getInstance().chatManager().sendMessage(message);

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                // The toast and dismiss run even when building the payload threw, because both
                // catch blocks only print.
                showToast("已分享");
                bottomDialogs.dismiss();
            }
        });
        //关闭按钮
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialogs.dismiss();
            }
        });
        // Same bottom-sheet window setup as the spec picker.
        Window window = bottomDialogs.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialogs.show();
    }

    private class js {
        private String names = "";
        private String idcards = "";

        /**
         * ACTION_DIAL only opens the dialer prefilled with the number, so no call permission is
         * needed.
         */
        @JavascriptInterface
        public void toCustomer(String phone) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }

        /**
         * The argument is ignored; the page uses this call to close the screen.
         */
        @JavascriptInterface
        public void goProductBack(String jsonObject) {
            finish();
        }

        /**
         * Does the same as the tv_add_goods case: the page's share button reaches the same share
         * dialog, with the same title rules and the same bitmap field.
         */
        @JavascriptInterface
        public void goShareBtn(String idcards) {
            if (bean == null || bean.getGoods() == null) {
                return;
            }

            if (TextUtils.isEmpty(DWConstants.UID)) {
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            } else {
                String title = bean.getGoods().getName();
                if (!TextUtils.isEmpty(mMsg)) {
                    if (mMsg.length() > 40) {
                        title = mMsg.substring(0, 40);
                    } else {
                        title = mMsg;
                    }
                }
                ShareUtils.showShare(GoodsDetailActivity.this, tvBuy,
                        TextUtils.isEmpty(title) ? "示例商城" : title,
                        title,
                        bean.getGoods().getId(),
                        bitmap, "1");

            }
        }

        /**
         * The page can call this without any effect.
         */
        @JavascriptInterface
        public void onBack() {
        }
    }

    /**
     * EventBus event type; posting one while this activity is registered opens the group share
     * list, and its content and invoiceorder_id are not used there.
     */
    public static class OrderInfoEvent {
        private Object content;
        public String invoiceorder_id;

        public OrderInfoEvent(Object content, String invoiceorder_id) {
            this.content = content;
            this.invoiceorder_id = invoiceorder_id;
        }

        public OrderInfoEvent() {
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }
    }
}
