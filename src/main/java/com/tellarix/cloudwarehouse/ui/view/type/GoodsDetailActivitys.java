/*
 * Shows a product's detail page by loading a remote web page into a WebView, and handles the cart
 * badge, customer-service chat and a bottom-sheet spec picker for buying in native code. onCreate
 * asks TypePresenter for the goods details, and onGoodsDetailsSuccess stores the result in bean
 * and starts an image download that the share action uses. Scripts in the page call the inner js
 * bridge to dial a number, close the screen or share. Buying opens getInitView, which lists
 * first-level specs and asks ShopCarPresenter for stock through getDataView; onIsPectifSuccess
 * then fills in price and stock or the second-level labels. The chosen ids, price and quantity sit
 * in fields shared by the dialog listeners and the presenter callbacks, and they are passed as
 * extras to LiJBugActivitys.
 */
package com.tellarix.cloudwarehouse.ui.view.type;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.ShareParams;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.login.Login;
import com.tellarix.cloudwarehouse.ui.view.home.bean.DianBean;
import com.tellarix.cloudwarehouse.ui.view.home.bean.HomeBean;
import com.tellarix.cloudwarehouse.ui.view.home.presenter.HomePresenter;
import com.tellarix.cloudwarehouse.ui.view.home.viewer.IGetHomeViewer;
import com.tellarix.cloudwarehouse.ui.view.message.im.help.DcHelper;
import com.tellarix.cloudwarehouse.ui.view.shopcar.ShopCarNewActivity;
import com.tellarix.cloudwarehouse.ui.view.shopcar.bean.IsPectIfBean;
import com.tellarix.cloudwarehouse.ui.view.shopcar.presenter.ShopCarPresenter;
import com.tellarix.cloudwarehouse.ui.view.shopcar.viewer.IGetAddBuyCarViewer;
import com.tellarix.cloudwarehouse.ui.view.type.adapter.GoodsGridViewAdapter;
import com.tellarix.cloudwarehouse.ui.view.type.adapter.GoodsGridViewAdapter2;
import com.tellarix.cloudwarehouse.ui.view.type.bean.GoodsOneTypeBean;
import com.tellarix.cloudwarehouse.ui.view.type.presenter.TypePresenter;
import com.tellarix.cloudwarehouse.ui.view.type.viewer.IGetGoodsTypeViewer;
import com.tellarix.cloudwarehouse.utils.GlideUtils;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.cloudwarehouse.utils.ShareUtils;
import com.tellarix.cloudwarehouse.widget.NoScrollGridView;
import com.tellarix.requestlib.newNet.util.L;
import com.donkingliang.labels.LabelsView;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.HomeAddressBean;
import com.me.lib_common.bean.SpecialityBean;
import com.me.lib_common.bean.UserInfo;
import com.me.lib_common.bean.UserLikeBean;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * web端详情页面
 */
public class GoodsDetailActivitys extends BaseActivity implements IGetGoodsTypeViewer, IGetAddBuyCarViewer, IGetHomeViewer {


    /**
     * Hosts the remote detail page; onKeyDown also uses it so Back walks its history first.
     */
    @BindView(R.id.webview_detail)
    WebView webView;

    private ProgressDialog pd;
    private WebSettings mWebSettings;
    /**
     * Read from the "goodsId" extra; used in the page URL, the detail request, every stock lookup
     * and the purchase extras.
     */
    private String goodsId;
    /**
     * Read from the "pricenames" extra; used only as the price query parameter of the page URL.
     */
    private String pricenames;
    /**
     * Starts as an empty bean until onGoodsDetailsSuccess replaces it whole; the spec picker, the
     * button checks and sharing all read from it.
     */
    private GoodsDetailBean bean = new GoodsDetailBean();
    /**
     * Stays empty unless the detail response carries a yunfei object; forwarded to the purchase
     * screen.
     */
    private String supplier_id = "";
    /**
     * Id of the chosen first-level spec; set to the first spec when the picker opens and cleared
     * to "" when a sold-out spec is clicked, which blocks buying without a second spec.
     */
    private String goods_spec_one_id;
    /**
     * An empty string means no second-level spec is chosen; when hasSpec2 is true, buying needs
     * this to be non-empty.
     */
    private String goods_spec_two_id = "";
    private String name = "";
    private String goods_spec_one_name = "";
    private String goods_spec_two_name = "";
    /**
     * Unit price string of the current selection, as returned by the stock lookup; set to "0"
     * after a first-level click and to "" when a sold-out second-level label is clicked.
     */
    private String price = "";
    private String image = "";
    private String numsed = "1";
    /**
     * A value of "1" sends the picker's buy button through the new-user request instead of
     * straight to purchase; it is also passed to every stock lookup.
     */
    private String type;//1 新人专享
    private ShareParams shareParams;



    @BindView(R.id.fl_video_container)
    FrameLayout flVideoContainer;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;


    /**
     * When non-empty, goShareBtn uses this URL (cut at the first '&') instead of the one the page
     * supplies.
     */
    private String mUrls = "";
    /**
     * When non-empty, replaces the default share title.
     */
    private String mName = "";
    /**
     * When non-empty, replaces ShareUtils.shareMsg as the share text, cut to 40 characters.
     */
    private String mMsg = "";

    /**
     * 错误界面
     */
    @BindView(R.id.online_error_btn_retry)
    RelativeLayout rel;

    /**
     * Set true in onPageStarted and false in onReceivedError; onPageFinished hides the retry
     * layout only while it is still true, so a load that failed keeps the retry view on screen.
     */
    private boolean pageStarted = false;
    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_shopping_car)
    TextView tvShoppingCar;
    @BindView(R.id.tv_gwc_num)
    TextView tvGwcNum;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_add_goods)
    TextView tvAddGoods;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /**
     * Second-level spec labels of the most recently opened picker; rebound on every getInitView
     * call and filled by onIsPectifSuccess.
     */
    private LabelsView labelsView1;
    /**
     * Latest stock lookup result; both second-level label listeners index it by label position, so
     * it must match the labels currently shown.
     */
    private List<IsPectIfBean> isPectIfBeans = new ArrayList<>();
    /**
     * Views inside the most recent picker dialog, kept as fields so the presenter callbacks can
     * update them; they stay null until getInitView has run once.
     */
    private TextView tvPrice,tvNum,tv,tvKu;
    private NoScrollGridView gvGridview2;
    private GoodsGridViewAdapter2 goodsGridViewAdapter2;
    /**
     * Stock of the current selection; a value of zero or below blocks buying when the goods has no
     * second spec.
     */
    private int kucun;
    /**
     * True when the goods has a non-empty spec2; it decides whether a stock response fills a
     * single-spec summary or a list of second-level labels.
     */
    private boolean hasSpec2;
    /**
     * Goods image used for sharing; the worker thread in returnBitMap writes it once the download
     * finishes, so it may still be null before that.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);

        ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        pricenames = getIntent().getStringExtra("pricenames");
        type = getIntent().getStringExtra("type");

        // The detail request goes out before the WebView is set up; its result arrives in
        // onGoodsDetailsSuccess(GoodsDetailBean).
        TypePresenter.getInstance().getGoodsDetails(goodsId, GoodsDetailActivitys.this);

        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("加载中....");
        // INVISIBLE rather than GONE, so the add-to-cart button still takes its space in the
        // bottom bar.
        tvAddGoods.setVisibility(View.INVISIBLE);

        getWebView();

        // Tapping the retry layout reloads the current page; onPageStarted then makes the WebView
        // visible again.
        rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        });
    }

    /**
     * 获取webview
     */
    private void getWebView() {

        mWebSettings = webView.getSettings();
        // A plain WebChromeClient gives the page default handling for alerts, titles and progress.
        webView.setWebChromeClient(new WebChromeClient());
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);//PS:安卓默认是不支持js，所以有些效果没法用加上这个就支持了
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);//设置显示缩放按钮
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setAppCacheEnabled(false);//启用或禁用H5缓存

        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        // Mode 2 is WebSettings.LOAD_NO_CACHE; together with the disabled app cache above, each
        // load goes to the network.
        mWebSettings.setCacheMode(2); // 设置 缓存模式
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setBlockNetworkImage(false); // 是否阻止加载网络图片
        mWebSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
        // File access stays allowed, but the two lines below stop file-scheme pages from reading
        // other files or reaching other origins.
        mWebSettings.setAllowFileAccess(true); // 允许访问文件
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);

        // Mixed-content mode exists only from API 21; compatibility mode lets the secure page load
        // some insecure subresources such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Exposes the js bridge to page scripts as window.android; only its @JavascriptInterface
        // methods can be called.
        webView.addJavascriptInterface(new js(), "android");

        // The query carries the user id, goods id, price, session token and the string from
        // MD5Util.string(); the log line below builds the same URL without the token.
        webView.loadUrl("https://api.warehouse.example/yuncanghtml/#/productDetails?uid=" + CmApplication.getInstance().getUid() + "&goods_id=" + goodsId + "&price=" + pricenames + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string());
        L.d("https://api.warehouse.example/yuncanghtml/#/productDetails?uid=" + CmApplication.getInstance().getUid() + "&goods_id=" + goodsId + "&price=" + pricenames + "&jm_str=" + MD5Util.string());

        // Installed right after loadUrl; the callbacks for that load still reach this client
        // because they arrive later on the UI thread.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Brings the page back into view after onReceivedError had hidden it.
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
                // Clearing the flag stops the later onPageFinished from hiding the retry layout.
                pageStarted = false;
                webView.setVisibility(View.GONE);
                rel.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true means the WebView itself loads no URL passed through this
                // callback, and nothing here opens it elsewhere either.
                return true;
            }
        });
    }

    /**
     * 返回参数的方法体
     */
    private class js {
        private String names = "";
        private String idcards = "";

        /**
         * 拨打客服电话
         * @param data
         */
        @JavascriptInterface
        public void toCustomer(String data) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + data));
            startActivity(dialIntent);
        }

        /**
         * 关闭当前页面
         *
         * @param data
         */
        @JavascriptInterface
        public void goProductBackTwo(String data) {
            // Closes the detail screen; the argument is ignored.
            GoodsDetailActivitys.this.finish();
        }

        @JavascriptInterface
        public void onBack() {

        }

        @JavascriptInterface
        public void goShareBtn(String data) {

            // Defaults: the shared ShareUtils text, a fixed title and the URL sent by the page.
            String msg = ShareUtils.shareMsg;
            String titleName = "示例小店";
            String url = data;
            shareParams = new ShareParams();
            shareParams.setShareType(3);

            if (!TextUtils.isEmpty(mUrls)) {
                // Keeps only the text before the first '&'; for example "a?x=1&y=2" becomes
                // "a?x=1".
                url = mUrls.split("&")[0];
            }
            shareParams.setUrl(url);

            if (!TextUtils.isEmpty(mMsg)) {
                // Share text is capped at 40 characters; a 55-character message keeps its first
                // 40.
                if (mMsg.length() > 40) {
                    msg = mMsg.substring(0, 40);
                } else {
                    msg = mMsg;
                }
            }
            shareParams.setText(msg);

            if (!TextUtils.isEmpty(mName)) {
                titleName = mName;
            }
            shareParams.setTitle(titleName);

            shareParams.setImageData(bitmap);

            // Opens the share UI anchored at the buy button, with the goods id taken from the
            // loaded detail bean and the downloaded image.
            ShareUtils.showShare(GoodsDetailActivitys.this, tvBuy, titleName, msg, bean.getGoods().getId(),bitmap, "2");

        }
    }


    @Override
    public void onGoodsTwoTypeSuccess(List<GoodsOneTypeBean> bean) {

    }

    @Override
    public void onGoodsDetailsSuccess(GoodsDetailBean bean, int nums) {

    }

    @Override
    public void onGetHomeJinSuccess(List<HomeBean.JingangBean.GoodsBean> bean) {

    }

    @Override
    public void onAddCar(String bean) {

    }

    @Override
    public void onAddCarNum() {

    }

    @Override
    public void onBuyCarNumSuccess(String nums) {

        // Hides the badge for null or "0"; any other string is shown as-is, for example "3".
        if (nums == null) {
            tvGwcNum.setVisibility(View.INVISIBLE);
        } else {
            if (nums.equals("0")) {
                tvGwcNum.setVisibility(View.INVISIBLE);
            } else {
                tvGwcNum.setVisibility(View.VISIBLE);
                tvGwcNum.setText(nums);
            }
        }
    }

    @Override
    public void onGetHomeSuccess(HomeBean bean) {

    }

    /**
     * Reached after the new-user request started from the picker's buy button with type "1"; it
     * hides the loading started there, then runs the same spec checks as the normal buy path
     * before opening the purchase screen, but does not finish this activity.
     */
    @Override
    public void onGetHomeXinrenSuccess(String data) {
        hideLoading();
        if (hasSpec2) {
            // With a second spec, only the second-level id is checked, because kucun is set from
            // that label's stock when it is chosen.
            if (TextUtils.isEmpty(goods_spec_two_id)) {
                showToast(" 请选择规格");
                return;
            }
            startActivity(new Intent(GoodsDetailActivitys.this,LiJBugActivitys.class)
                    .putExtra("goods_id", goodsId)
                    .putExtra("goods_spec_one_id", goods_spec_one_id)
                    .putExtra("goods_spec_one_name", goods_spec_one_name)
                    .putExtra("goods_spec_two_id", goods_spec_two_id)
                    .putExtra("goods_spec_two_name", goods_spec_two_name)
                    .putExtra("supplier_id", supplier_id)
                    .putExtra("price", price)
                    .putExtra("num", tvNum.getText().toString()));
        } else {
            // Without a second spec, a first-level id and positive stock are both required.
            if (TextUtils.isEmpty(goods_spec_one_id) || kucun <= 0) {
                showToast(" 请选择规格");
                return;
            }
            startActivity(new Intent(GoodsDetailActivitys.this,LiJBugActivitys.class)
                    .putExtra("goods_id", goodsId)
                    .putExtra("goods_spec_one_id", goods_spec_one_id)
                    .putExtra("goods_spec_one_name", goods_spec_one_name)
                    .putExtra("goods_spec_two_id", goods_spec_two_id)
                    .putExtra("goods_spec_two_name", goods_spec_two_name)
                    .putExtra("supplier_id", supplier_id)
                    .putExtra("price", price)
                    .putExtra("num", tvNum.getText().toString()));
        }
    }

    @Override
    public void onGetIpZcodeSuccess(HomeAddressBean bean) {

    }

    @Override
    public void onIsPectifSuccess(GoodsDetailBean bean, List<GoodsDetailBean.GoodsBean> list) {

    }

    /**
     * Answer to getDataView for the current first-level spec.
     */
    @Override
    public void onIsPectifSuccess(List<IsPectIfBean> bean) {

        isPectIfBeans = bean;

        // Without a second spec, the first element is taken as the summary of the chosen
        // first-level spec.
        if (!hasSpec2) {
            goods_spec_one_name = isPectIfBeans.get(0).getGoods_spec_one_name();
            price = isPectIfBeans.get(0).getPrice();
            // Total equals quantity times unit price; for example, quantity "1" and price "12.5"
            // show "￥12.50", while "#.00" prints 0.5 as "￥.50".
            int num1 = Integer.parseInt(tvNum.getText().toString());
            double price1 = Double.parseDouble(price);

            DecimalFormat df = new DecimalFormat("#.00");
            tvPrice.setText("￥" + df.format(num1 * price1));

            tv.setText(goods_spec_one_name + "     ");
            kucun = isPectIfBeans.get(0).getNum();
            tvKu.setText("库存 " + isPectIfBeans.get(0).getNum());
        } else {

            labelsView1.setLabels(isPectIfBeans, new LabelsView.LabelTextProvider<IsPectIfBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, IsPectIfBean data) {
                    // Sold-out second-level labels are greyed out but stay clickable; the click
                    // listener in getInitView clears the selection for them.
                    if (data.getNum() == 0) {
                        label.setTextColor(getResources().getColor(R.color.colorFFEC));
                        label.setBackgroundResource(R.drawable.bg_qff2_radius25dp);
                    }
                    return data.getGoods_spec_two_name();
                }
            });
        }

    }

    @Override
    public void onGoodsOneTypeSuccess(List<GoodsOneTypeBean> bean) {

    }

    @Override
    public void onAddBuyCarSuccess(GoodsOneTypeBean bean) {
        // Refreshes the badge so it shows the new cart count.
        showToast("添加成功");
        getBuyCar();
    }

    @Override
    public void onUserLikeSuccess(List<UserLikeBean> bean) {

    }

    @Override
    public void onGetDianSuccess(DianBean bean) {

    }

    @Override
    public void onSpecialitySuccess(List<SpecialityBean> list) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the screen comes back, for example after returning from
        // the cart.
        getBuyCar();
    }

    private void getBuyCar() {
        // Only logged-in users, meaning a non-empty uid, are asked for a count; the answer comes
        // back in onBuyCarNumSuccess.
        if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
            ShopCarPresenter.getInstance().getBuyCarNum(GoodsDetailActivitys.this);
        }
    }

    //按钮点击
    @OnClick({R.id.tv_buy, R.id.tv_add_goods, R.id.tv_left, R.id.tv_shopping_car,R.id.tv_collect})
    public void onClick(View view) {
        // Cart, add, buy and chat send users who are not logged in to Login.getLogin first.
        switch (view.getId()) {

            case R.id.tv_left:
                this.finish();
                break;

            case R.id.tv_shopping_car: //购物车
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    //跳转到购物车页面
                    startActivity(new Intent(this, ShopCarNewActivity.class));
                } else {
                    Login.getLogin(this);
                }
                break;

            case R.id.tv_add_goods:  //添加购物车
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    // Add and buy both open the same picker; an empty first-level spec list shows
                    // a restocking toast instead.
                    if(bean.getGoods_spec_one().size()>0){
                        getInitView();
                    }else {
                        showToast("商品补货中...");
                    }
                } else {
                    Login.getLogin(this);
                }

                break;
            case R.id.tv_buy:  //立即购买
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    if(bean.getGoods_spec_one().size()>0){
                        getInitView();
                    }else {
                        showToast("商品补货中...");
                    }
                } else {
                    Login.getLogin(this);
                }
                break;

            case R.id.tv_collect:
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    // Opens a chat with a fixed "kefu" user named customer service center, through
                    // DcHelper.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setId("kefu");
                    userInfo.setIsGroup("");
                    userInfo.setImage("");
                    userInfo.setName("客服中心");
                    DcHelper.getInstance().toChatActivity(this, userInfo);
                } else {
                    Login.getLogin(this);
                }

                break;

            default:
                break;
        }
    }

    /**
     * pop
     */
    private void getInitView() {
        //底部弹出框
        TextView delete_tv,tvTypeOne,tvTypeTwo;
        ImageView iv;
        final LabelsView labelsView;
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_popuwin, null, false);
        bottomDialog.setCancelable(true);

        TextView tvAddGoods,tvBuy;
        ImageView ivj,ivjia;
        NoScrollGridView gvGridview1;
        iv = (ImageView) contentView.findViewById(R.id.iv);
        ivj = (ImageView) contentView.findViewById(R.id.iv_j);
        ivjia = contentView.findViewById(R.id.iv_jia);
        delete_tv = (TextView) contentView.findViewById(R.id.delete_tv);
        tvPrice = (TextView) contentView.findViewById(R.id.tv_price);
        tvNum = (TextView) contentView.findViewById(R.id.tv_num);
        tv = (TextView) contentView.findViewById(R.id.tv);
        tvKu = (TextView) contentView.findViewById(R.id.tv_ku);
        labelsView = (LabelsView) contentView.findViewById(R.id.labels);
        labelsView1 = (LabelsView) contentView.findViewById(R.id.labels1);
        tvTypeOne = (TextView) contentView.findViewById(R.id.tv_type_one);
        tvTypeTwo = (TextView) contentView.findViewById(R.id.tv_type_two);
        tvAddGoods = (TextView) contentView.findViewById(R.id.tv_add_goods);
        tvBuy = (TextView) contentView.findViewById(R.id.tv_buy);
        gvGridview1 = contentView.findViewById(R.id.gv_gridview);
        gvGridview2 = contentView.findViewById(R.id.gv_gridview2);

        //gridview
        final List<GoodsDetailBean.GoodsBean> goods_spec_one = bean.getGoods_spec_one();
        // The first grid shows every first-level spec of the loaded goods.
        final GoodsGridViewAdapter adapter1 = new GoodsGridViewAdapter(goods_spec_one, this);
        gvGridview1.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();


        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For type "1", the new-user request runs first and the purchase continues in
                // onGetHomeXinrenSuccess; the dialog is dismissed at once.
                if(type.equals("1")){//新人
                    showLoading();
                    HomePresenter.getInstance().getHomeXinren(GoodsDetailActivitys.this);
                }else {//正品
                    if (!hasSpec2) {
                        if (TextUtils.isEmpty(goods_spec_one_id) || kucun <= 0) {
                            showToast(" 请选择规格");
                            return;
                        }
                        startActivity(new Intent(GoodsDetailActivitys.this,LiJBugActivitys.class)
                                .putExtra("goods_id", goodsId)
                                .putExtra("goods_spec_one_id", goods_spec_one_id)
                                .putExtra("goods_spec_one_name", goods_spec_one_name)
                                .putExtra("goods_spec_two_id", goods_spec_two_id)
                                .putExtra("goods_spec_two_name", goods_spec_two_name)
                                .putExtra("supplier_id", supplier_id)
                                .putExtra("price", price)
                                .putExtra("num", tvNum.getText().toString()));
                        // After opening the purchase screen, the detail screen closes as well.
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(goods_spec_two_id)) {
                            startActivity(new Intent(GoodsDetailActivitys.this,LiJBugActivitys.class)
                                    .putExtra("goods_id", goodsId)
                                    .putExtra("goods_spec_one_id", goods_spec_one_id)
                                    .putExtra("goods_spec_one_name", goods_spec_one_name)
                                    .putExtra("goods_spec_two_id", goods_spec_two_id)
                                    .putExtra("goods_spec_two_name", goods_spec_two_name)
                                    .putExtra("supplier_id", supplier_id)
                                    .putExtra("price", price)
                                    .putExtra("num", tvNum.getText().toString()));
                            finish();
                        } else {
                            showToast(" 请选择规格");
                            return;
                        }
                    }
                }
                // Reached only when a purchase was started or the new-user request was sent;
                // failed checks return early and leave the dialog open.
                bottomDialog.dismiss();
            }
        });

        // The picker's add button is hidden; if it is shown, a tap only shows a toast.
        tvAddGoods.setVisibility(View.GONE);
        tvAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("此商品不能加入购物车");
            }
        });


        //加入判断是否有第二规格
        if(!TextUtils.isEmpty(bean.getGoods().getSpec2())){
            hasSpec2 = true;
            goods_spec_one_id = goods_spec_one.get(0).getId();
            goods_spec_two_id = "";
            getDataView();
        }else {
            hasSpec2 = false;
            tvTypeTwo.setVisibility(View.GONE);
            gvGridview2.setVisibility(View.GONE);

            goods_spec_one_id = goods_spec_one.get(0).getId();
            getDataView();
        }

        // Spec num is a string here, unlike the int count in IsPectIfBean; sold-out specs are
        // greyed out only when there is no second spec, because otherwise stock belongs to the
        // second level.
        labelsView.setLabels(goods_spec_one, new LabelsView.LabelTextProvider<GoodsDetailBean.GoodsBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, GoodsDetailBean.GoodsBean data) {
                // 无第二规格时，库存为0的标签置灰
                if(TextUtils.isEmpty(bean.getGoods().getSpec2())){
                    if (goods_spec_one.get(position).getNum().equals("0")) {
                        label.setTextColor(getResources().getColor(R.color.colorFFEC));
                        label.setBackgroundResource(R.drawable.bg_qff2_radius25dp);
                    }
                }

                return data.getName();
            }
        });

        // Any first-level click resets price to "0", stock to 0, quantity to "1" and clears the
        // second-level id, then requests stock for the new spec; a sold-out spec without a second
        // level clears the first-level id instead and sends no request.
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

                if(TextUtils.isEmpty(bean.getGoods().getSpec2())){
                    if (goods_spec_one.get(position).getNum().equals("0")) {
                        label.setTextColor(getResources().getColor(R.color.colorFFEC));
                        label.setBackgroundResource(R.drawable.bg_qff2_radius25dp);
                        goods_spec_one_id = "";
                        tvPrice.setText("￥");
                        tv.setText("");
                        tvKu.setText("库存 "+0);
                        numsed = "1";
                        price = "0";
                        kucun = 0;
                        goods_spec_two_id = "";
                        tvNum.setText("1");
                    } else {
                        goods_spec_one_id = goods_spec_one.get(position).getId();
                        tvPrice.setText("￥");
                        tv.setText("");
                        tvKu.setText("库存 "+0);
                        numsed = "1";
                        price = "0";
                        kucun = 0;
                        goods_spec_two_id = "";
                        tvNum.setText("1");

                        getDataView();
                    }
                }else {
                    goods_spec_one_id = goods_spec_one.get(position).getId();
                    tvPrice.setText("￥");
                    tv.setText("");
                    tvKu.setText("库存 "+0);
                    numsed = "1";
                    price = "0";
                    kucun = 0;
                    goods_spec_two_id = "";
                    tvNum.setText("1");

                    getDataView();
                }

            }
        });

        // An in-stock label selects its ids, names and price and shows quantity times price, for
        // example "1" × "8" gives "￥8.00", then sets quantity back to "1"; a sold-out label clears
        // the selection and greys itself out.
        labelsView1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

                if (isPectIfBeans.get(position).getNum() > 0) {
                    label.setTextColor(getResources().getColor(R.color.color_2e5a));
                    label.setBackgroundResource(R.drawable.bg_qf8_radius25dp);
                    goods_spec_two_id = isPectIfBeans.get(position).getGoods_spec_two_id();
                    goods_spec_one_name = isPectIfBeans.get(position).getGoods_spec_one_name();
                    goods_spec_two_name = isPectIfBeans.get(position).getGoods_spec_two_name();
                    price = isPectIfBeans.get(position).getPrice();
                    int num = Integer.parseInt(tvNum.getText().toString());
                    double price1 = Double.parseDouble(price);

                    DecimalFormat df = new DecimalFormat("#.00");
                    tvPrice.setText("￥" + df.format(num*price1));

                    tv.setText(goods_spec_one_name + "     " + goods_spec_two_name);
                    kucun = isPectIfBeans.get(position).getNum();
                    tvKu.setText("库存 " + isPectIfBeans.get(position).getNum());

                    tvNum.setText("1");
                } else {
                    label.setTextColor(getResources().getColor(R.color.colorFFEC));
                    label.setBackgroundResource(R.drawable.bg_qff2_radius25dp);

                    goods_spec_two_id = "";
                    goods_spec_one_name = "";
                    goods_spec_two_name = "";
                    price = "";
                    tvPrice.setText("￥");
                    tv.setText("");
                    tvKu.setText("库存 "+0);

                    tvNum.setText("1");
                }
            }
        });

        // Handles only the first label becoming selected, using the same in-stock and sold-out
        // rules as a click.
        labelsView1.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (position == 0&&isSelect) {
                    if (isPectIfBeans.get(position).getNum() > 0) {
                        label.setTextColor(getResources().getColor(R.color.color_2e5a));
                        label.setBackgroundResource(R.drawable.bg_qf8_radius25dp);

                        goods_spec_two_id = isPectIfBeans.get(position).getGoods_spec_two_id();
                        goods_spec_one_name = isPectIfBeans.get(position).getGoods_spec_one_name();
                        goods_spec_two_name = isPectIfBeans.get(position).getGoods_spec_two_name();
                        price = isPectIfBeans.get(position).getPrice();

                        int num = Integer.parseInt(tvNum.getText().toString());
                        double price1 = Double.parseDouble(price);

                        DecimalFormat df = new DecimalFormat("#.00");
                        tvPrice.setText("￥" + df.format(num*price1));
                        tv.setText(goods_spec_one_name + "     " + goods_spec_two_name);
                        kucun = isPectIfBeans.get(position).getNum();
                        tvKu.setText("库存 " + isPectIfBeans.get(position).getNum());

                        tvNum.setText("1");
                    } else {
                        label.setTextColor(getResources().getColor(R.color.colorFFEC));
                        label.setBackgroundResource(R.drawable.bg_qff2_radius25dp);

                        goods_spec_two_id = "";
                        goods_spec_one_name = "";
                        goods_spec_two_name = "";
                        price = "";
                        tvPrice.setText("￥");
                        tv.setText("");
                        tvKu.setText("库存 "+0);

                        tvNum.setText("1");
                    }
                }
            }
        });

        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        // The dialog header shows the goods image and both spec group titles; the second title is
        // hidden when there is no second spec.
        GlideUtils.setImages(bean.getGoods().getImage(), iv);
        tvTypeOne.setText(bean.getGoods().getSpec1());
        tvTypeTwo.setText(bean.getGoods().getSpec2());

        // The window is anchored to the bottom, full width and as tall as its content; the content
        // and layout must be set before show.
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(contentView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
    }

    /**
     * 重新请求是否有库存
     */
    private void getDataView(){

        ShopCarPresenter.getInstance().getIsPectif(type, goodsId, goods_spec_one_id, GoodsDetailActivitys.this);

    }

    /**
     * 商品详情获取成功
     *
     * @param goodsDetailBean
     */
    @Override
    public void onGoodsDetailsSuccess(GoodsDetailBean goodsDetailBean) {

        bean = goodsDetailBean;
        // Without a yunfei object, supplier_id keeps its empty default.
        if (goodsDetailBean.getYunfei() != null) {
            supplier_id = goodsDetailBean.getYunfei().getSupplier_id();
        }
        name = goodsDetailBean.getGoods().getName();
        image = goodsDetailBean.getGoods().getImage();
        // returnBitMap starts its own thread, so this assignment gets whatever bitmap holds at
        // this moment, and the worker thread writes the field itself when decoding ends.
        GoodsDetailActivitys.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bitmap = returnBitMap(goodsDetailBean.getGoods().getImage());
            }
        });

    }


    /**
     * @param url
     * @return bitmap
     * 根据URL获取图片
     */
    public Bitmap returnBitMap(final String url) {

        // Downloads and decodes the image on a new thread so the network call stays off the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                try {
                    // A URL that cannot be parsed ends the thread and leaves bitmap as it was.
                    myFileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    // A URL that failed to parse has already ended the thread above.
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, which leaves bitmap
                    // null.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }).start();

        // Returns the current field value at once without waiting for the thread started above.
        return bitmap;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first steps through the page's own history and only closes the screen once there is
        // none left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();   //返回WebView的上一页面
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default EventBus and hides any loading indicator
        // started by showLoading.
        EventBus.getDefault().unregister(this);
        hideLoading();
    }
}
