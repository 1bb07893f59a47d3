/*
 * Shows one product's detail page. init hands the intent-injected goodsId and type to the view
 * model and lays out the screen by VIP flag and type, where 0 is a flash sale. initData then asks
 * for the goods, for the flash-sale status when type is 0, and for the car count. Results come
 * back through onListItemInserted as one entity that fills the binding, the countdown, the banner,
 * the web content, the collection icons and the badge. Several click handlers read the goods back
 * from the binding and return early, or send the user to login, while it is unset. Sharing uses a
 * bitmap loaded on a background thread.
 */
package com.tellarix.cloudwarehouse.ui.view.home.detail;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.tellarix.cloudwarehouse.R;
import com.dw.me.module_home.adapter.ImageBannerHolder;
import com.dw.me.module_home.bean.GoodsDetailEntity;
import com.dw.me.module_home.databinding.ActivityGoodsDetailHomeBinding;
import com.dw.me.module_home.dialog.GoodsBuyDialog;
import com.easemob.helpdeskdemo.DemoHelper;
import com.me.lib_base.dialog.TipsDialog;
import com.me.lib_base.dialog.YesOrNoDialog;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.ShareUtils;
import com.me.lib_base.util.T;
import com.me.lib_base.util.textviewSpanable.TextViewSpannableUtils;
import com.me.lib_base.widget.CountdownView;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.KillStatusBean;
import com.me.lib_common.bean.UserInfo;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.util.CalculationUtil;
import com.me.lib_common.util.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.ExecutionException;

import q.rorbin.badgeview.QBadgeView;

/**
 * 商品详情页
 */
public class GoodsDetailActivity extends MVVMBaseActivity<ActivityGoodsDetailHomeBinding, GoodsDetailVM, GoodsDetailEntity> {

    /**
     * Set from the "goods_id" extra; stays null when the intent carries none.
     */
    String goodsId;

    /**
     * Set from the "type" extra and stays -1 when absent. Both 0 and 2 change the buttons, the buy
     * dialog and the share link.
     */
    int type = -1; // 0 为秒杀

    /**
     * Written by the thread started in setBitmap and read by the share handlers, so it is null
     * until the load finishes, or if the load fails.
     */
    private Bitmap bitmap;

    /**
     * Bound to rlCar in init. onListItemInserted writes to it, so init must run before any result
     * arrives.
     */
    private QBadgeView qBadgeView;

    /**
     * Filled when banner pages are set and read by the page listener; it is 0 until images arrive.
     */
    private int imageSize;//图片的数量

    /**
     * Scroll distance in pixels over which the top bar fades from transparent to opaque.
     */
    private final float scrollHeight = 600;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_goods_detail_home;
    }

    @Override
    protected GoodsDetailVM getViewModel() {
        return createViewModel(this,GoodsDetailVM.class);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // No refresh layout is handed to the base class for this page.
        return null;
    }

    @Override
    protected void init() {

        // When the extras lacked them, the view model receives a null id and type -1.
        viewModel.goodsId = goodsId;
        viewModel.type = type;
        // INVISIBLE rather than GONE, so the hidden VIP price keeps its space in the layout.
        if (type == 0){
            binding.tvVIPPrice.setVisibility(View.INVISIBLE);
            binding.tvVIPTag.setVisibility(View.INVISIBLE);
        }

        qBadgeView = new QBadgeView(this);
        qBadgeView.bindTarget(binding.rlCar)
                .setBadgeGravity(Gravity.END|Gravity.TOP)
                .setBadgeTextSize(8, true)
                .setGravityOffset(8, 0, true);

        // Only the exact string "1" counts as VIP; TextUtils.equals treats null or any other value
        // as non-VIP.
        boolean isVip = TextUtils.equals("1",DWConstants.IS_VIP);
        binding.rlOpenVIP.setVisibility(isVip ? View.GONE:View.VISIBLE);
        binding.tvShareGoods.setText(isVip ? "加入购物车" : "开通会员");
        // Hidden only for a VIP on type 0 or 2. For example, a VIP with type -1 still sees
        // "加入购物车", and a non-VIP always sees "开通会员".
        binding.tvShareGoods.setVisibility((isVip && (type == 0 || type == 2)) ? View.GONE :View.VISIBLE);
        binding.rlMiaoSha.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.llPrice.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // The banner height is 1.06 times the screen width, so a 1080 px wide screen gives (int)
        // 1144.8 = 1144 px.
        binding.flBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int) (DisplayUtil.getScreenWidth(this)*1.06f)));

        //轮播间隔
        binding.bannerGoods.setDelayedTime(5000);
        //是否显示指示器
        binding.bannerGoods.setIndicatorVisible(false);
        //监听事件
        binding.bannerGoods.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the first page shows 1 of imageSize.
                if (binding != null)
                binding.tvIndicator.setText(getString(R.string.indicator,position+1,imageSize));
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });

    }

    @Override
    protected void initData() {
        // The flash-sale status is requested only in mode 0, and the car count is requested on
        // every entry.
        viewModel.showLoadingToData();
        if (type == 0)
            viewModel.getKillGoodsStatus();// 获取秒杀时间
        viewModel.getCarNum();
    }

    /**
     * RxPermissions emits a single true only when all four permissions are granted. A denial, or
     * an error, leaves the user on this page with no message.
     */
    public void requestPermission() {
        new RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
                if (aBoolean) {
                    // 全部允许
                    gotoChatActivity();
                }

            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds a UserInfo for the customer-service channel and opens the chat screen with it.
     */
    private void gotoChatActivity(){
        UserInfo userInfo = new UserInfo();
        userInfo.setId("YOUR_KEFU_CHANNEL_IM_ID");
        userInfo.setIsGroup("");
        userInfo.setImage("");
        userInfo.setName("客服中心");
        DemoHelper.getInstance().toChatActivity(this,userInfo);
    }

    @Override
    protected void initListener() {
        addDisposable(binding.ivBack, (view) -> finish());
        addDisposable(binding.ivBack2, (view) -> finish());
        // Despite its name, tvCollect opens the customer-service chat. A user without a UID, or a
        // page whose goods have not loaded, goes to login. Otherwise audio and camera are checked
        // first, and a yes/no dialog explains before asking.
        addDisposable(binding.tvCollect, (view) -> {
            GoodsDetailBean bean = binding.getGoods();
            if (TextUtils.isEmpty(DWConstants.UID) || bean == null){
                // 未登录
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            }else {
                // 已登录，未开启权限时弹框二次提示
                RxPermissions rxPermissions = new RxPermissions(this);
                boolean isAlowRecord = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
                boolean isAlowCamera = rxPermissions.isGranted(Manifest.permission.CAMERA);
                // Only audio and camera are checked here, while requestPermission asks for all
                // four, storage included.
                if (isAlowRecord && isAlowCamera){
                    gotoChatActivity();
                }else{
                    YesOrNoDialog dialog = new YesOrNoDialog();
                    dialog.setYesOrNoListener("与客服沟通可发送语音、视频、图片，这些功能将行使音视频录制、访问相册/相机，是否允许？", new YesOrNoDialog.YesOrNoListener() {
                        @Override
                        public void yesCallback() {
                            requestPermission();
                        }

                        @Override
                        public void noCallBack() {

                        }
                    });
                    dialog.show(getSupportFragmentManager(),"camera_audio");
                }
            }
        });
        // Any scroll shows the second set of top icons, which are then faded in by alpha while the
        // first set fades out.
        binding.nsvGoods.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            binding.viewTop.setVisibility(View.VISIBLE);
            binding.ivBack2.setVisibility(View.VISIBLE);
            binding.ivCollection2.setVisibility(View.VISIBLE);
            binding.ivShare2.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            if (scrollHeight >= scrollY) {
                // 渐变效果。
                int alpha = (int) (scrollY * 1.0f / scrollHeight * 255);
                binding.viewTop.setBackgroundColor(Color.argb(alpha, 0xFF, 0xFF, 0xFF));
                binding.ivBack2.setImageAlpha(alpha);
                binding.ivBack.setImageAlpha(255 - alpha);
                binding.ivCollection2.setImageAlpha(alpha);
                binding.ivCollection.setImageAlpha(255 - alpha);
                binding.ivShare2.setImageAlpha(alpha);
                binding.ivShare.setImageAlpha(255 - alpha);
                binding.tvTitle.setAlpha(alpha * 1.0f / 255);
            } else {
                // Past 600 px the bar is fully opaque. The first icon set is left at alpha 1
                // rather than 0.
                binding.viewTop.setBackgroundColor(Color.argb(255, 0xFF, 0xFF, 0xFF));
                binding.ivBack2.setImageAlpha(255);
                binding.ivBack.setImageAlpha(1);
                binding.ivCollection2.setImageAlpha(255);
                binding.ivCollection.setImageAlpha(1);
                binding.ivShare2.setImageAlpha(255);
                binding.ivShare.setImageAlpha(1);
                binding.tvTitle.setAlpha(1);
            }
        });
        addDisposable(binding.tvShareGoods, (view) -> {
            // The VIP flag is read again at click time. A VIP gets the buy dialog with true;
            // anyone else is routed to MainActivity with index 3, and this page closes.
            boolean isVip = TextUtils.equals("1",DWConstants.IS_VIP);
            if (isVip){
                showGoodsBuy(binding.getGoods(),true);
            }else {
                ARouter.getInstance().build("/ui/MainActivity").withInt("index",3).navigation();
                finish();
            }
        });
        addDisposable(binding.tvShoppingCar, (view) -> {
            // A logged-in user goes to MainActivity index 5; a user with an empty UID goes to
            // login and this page stays open.
            if (!TextUtils.isEmpty(DWConstants.UID)){
                ARouter.getInstance().build("/ui/MainActivity").withInt("index",5).navigation();
                finish();
            }else {
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            }
        });
        addDisposable(binding.tvBuy, (view) -> {
            GoodsDetailBean bean = binding.getGoods();
            if (bean == null)return;
            GoodsDetailBean.GoodsBean goodsInfo = bean.getGoods();
            // This check reads "is_vip" from the "user_mmkv" store, with a default of "0", not
            // DWConstants.IS_VIP. Only goods flagged "1" combined with a stored "0" are blocked.
            MMKV kv = MMKV.mmkvWithID("user_mmkv");
            String isVIP = kv.getString("is_vip","0");
            if (TextUtils.equals("1",goodsInfo.getIs_vip_restricted()) && TextUtils.equals("0",isVIP)){
                new TipsDialog.Builder()
                        .setContent("该商品仅VIP会员才能购买，请购买会员后再购买！")
                        .setCancel("关闭")
                        .setConfirm("购买VIP")
                        .setTipsListener(new TipsDialog.TipsListener() {
                            @Override
                            public void onConfirm() {
                                ARouter.getInstance().build("/ui/MainActivity").withInt("index", 3).navigation();
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(),"restricted");
            }else {
                // The second argument is true except for types 0 and 2. For example, type -1 gives
                // true and type 0 gives false.
                showGoodsBuy(bean, type != 0 && type != 2);
            }
        });
        addDisposable(binding.ivCollection, (view) -> {
            GoodsDetailBean bean = binding.getGoods();
            if (bean == null)return;
            // Both collection icons send the same call. The icon images change only in
            // onListItemInserted, when an entity carries a message.
            viewModel.add_shoucang(bean);
        });
        addDisposable(binding.ivCollection2, (view) -> {
            GoodsDetailBean bean = binding.getGoods();
            if (bean == null)return;
            viewModel.add_shoucang(bean);
        });
        addDisposable(binding.ivShare, (view) -> {
            GoodsDetailBean bean = binding.getGoods();
            if (bean == null || bean.getGoods() == null)return;
            if (TextUtils.isEmpty(DWConstants.UID)){
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            } else {
                String name = bean.getGoods().getName();
                // The title falls back to "示例商城" when the name is empty. The trailing query
                // fragment is picked by type: one for 0, another for 2, and empty otherwise.
                ShareUtils.showShare(this, binding.tvBuy, TextUtils.isEmpty(name) ? "示例商城" : name, name, bean.getGoods().getId(), bitmap, "1",
                        type == 0 ? "&typeTime=123456&active=0" : type == 2 ? "&active=0" : "");
            }
        });
        addDisposable(binding.ivShare2, (view) -> {
            GoodsDetailBean bean = binding.getGoods();
            if (bean == null || bean.getGoods() == null)return;
            if (TextUtils.isEmpty(DWConstants.UID)){
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            } else {
                String name = bean.getGoods().getName();
                ShareUtils.showShare(this, binding.tvBuy, TextUtils.isEmpty(name) ? "示例商城" : name, name, bean.getGoods().getId(), bitmap, "1",
                        type == 0 ? "&typeTime=123456&active=0" : type == 2 ? "&active=0" : "");
            }
        });
        addDisposable(binding.rlOpenVIP, (view) -> {
            ARouter.getInstance().build("/ui/MainActivity").withInt("index",3).navigation();
            finish();
        });
    }

    private void showGoodsBuy(GoodsDetailBean bean, boolean isVip) {
        GoodsBuyDialog dialog = new GoodsBuyDialog();
        // After an add in the dialog, the car count is requested again, and it reaches the badge
        // through onListItemInserted.
        dialog.setAddCarListener(()-> viewModel.getCarNum());
        dialog.setGoodsDetailBean(bean,false,isVip,type);
        dialog.show(getSupportFragmentManager(),"buy");
    }

    /**
     * Glide's submit().get() blocks until the image loads, hence the new thread. On failure the
     * stack trace is printed and bitmap keeps its previous value.
     */
    private void setBitmap(String imgStr){

        new Thread(()-> {
            try {
                bitmap =  Glide.with(this)
                        .asBitmap()
                        .load(imgStr)
                        .submit()
                        .get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();

    }

    @Override
    protected void onListItemInserted(ObservableArrayList<GoodsDetailEntity> listData) {
        // Only the first entity is read, so listData must hold at least one entry.
        GoodsDetailEntity goodsDetailEntity = listData.get(0);
        GoodsDetailBean bean = goodsDetailEntity.getGoodsDetail();

        KillStatusBean time = goodsDetailEntity.getKillStatusBean();
        // The countdown starts only when a count-down string is present, and that string must
        // parse as a long. When it reaches zero, a toast says the sale ended and the page closes.
        if (time != null && !TextUtils.isEmpty(time.getCountDown())){
            binding.countdownView.setCountDownEndListener(new CountdownView.CountDownEndListener() {
                @Override
                public void onCountdownStart() {
                }

                @Override
                public void onCountDownEnd() {
                    T.ToastShow(GoodsDetailActivity.this,"本场秒杀活动已结束");
                    finish();
                }
            });
            // Each day, hour, minute and second cell gets width 0 and a height of 30 dp.
            binding.countdownView
                    .setDayTvWidthHeight(0,DisplayUtil.dp2px(this,30))
                    .setHourTvWidthHeight(0,DisplayUtil.dp2px(this,30))
                    .setMinuteTvWidthHeight(0,DisplayUtil.dp2px(this,30))
                    .setSecondTvWidthHeight(0,DisplayUtil.dp2px(this,30))
                    .setCountTime(Long.parseLong(time.getCountDown()))
                    .startCountDown();
        }

        if (bean != null) {
            // Stores the bean that the click handlers later read with getGoods.
            binding.setGoods(bean);
            GoodsDetailBean.GoodsBean goodsBean = bean.getGoods();
            if(goodsBean != null) {
                // The formatted price string has its first character, span 0 to 1, drawn at 0.7 of
                // the normal size.
                binding.tvPrice.setText(TextViewSpannableUtils.setSizeSpan(getString(R.string.price,goodsBean.getPrice()), 0, 1, 0.7f));
                binding.tvPriceMS.setText(TextViewSpannableUtils.setSizeSpan(getString(R.string.price,goodsBean.getPrice()), 0, 1, 0.7f));
                binding.tvVIPPriceMS.setText(TextViewSpannableUtils.setSizeSpan(getString(R.string.price,goodsBean.getVip_price()), 0, 1, 0.7f));
                binding.tvVIPPrice.setText(TextViewSpannableUtils.setSizeSpan(getString(R.string.price,goodsBean.getVip_price()), 0, 1, 0.7f));
                // The difference price minus VIP price, kept to 2 decimal places.
                binding.tvPreferential.setText(CalculationUtil.subtract(goodsBean.getPrice(),goodsBean.getVip_price(),2));// 优惠中减法
                // setFlags replaces every paint flag with the strike-through flag alone.
                binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // The share bitmap is loaded from the main image, not from the banner list.
                setBitmap(goodsBean.getImage());// 加载商品图片用于分享
                // 加载图片轮播
                List images = goodsBean.getImages();
                // With a null image list the banner is left unset and the indicator keeps its
                // earlier text.
                if (images != null){
                    binding.bannerGoods.setPages(images, ImageBannerHolder::new);
                    binding.bannerGoods.start();
                    imageSize = images.size();
                    binding.tvIndicator.setText(getString(R.string.indicator,1,imageSize));
                }
                binding.wvContent.getSettings().setJavaScriptEnabled(true);
                binding.wvContent.setWebViewClient(new WebViewClient());
                // The HTML fragment is wrapped by getHtmlData and loaded with a null base URL, so
                // it is loaded only when non-empty.
                if (!TextUtils.isEmpty(goodsBean.getContent()))
                binding.wvContent.loadDataWithBaseURL(null, getHtmlData(goodsBean.getContent()), "text/html", "utf-8",null);
            }
        }

        String msg = goodsDetailEntity.getMsg();
        // A non-empty message is toasted and the collection icons are redrawn. "1" in is_shoucang
        // selects the filled images; anything else selects the outline ones.
        if (!TextUtils.isEmpty(msg)){
            T.ToastShow(this,msg);
            // 是否收藏
            GoodsDetailBean bean1 = binding.getGoods();
            if (bean1 == null)return;
            boolean isCollection = TextUtils.equals("1",bean1.getIs_shoucang());
            binding.ivCollection.setImageResource(isCollection ? R.drawable.collectioned_circle : R.drawable.collection_circle);
            binding.ivCollection2.setImageResource(isCollection ? R.drawable.collectioned : R.drawable.collection);
        }

        int carNum = goodsDetailEntity.getCarNum();
        // -1 means this entity carries no car count, so the badge keeps its current number.
        if (carNum != -1){
            qBadgeView.setBadgeNumber(carNum);
        }

    }

    /**
     * 将html文本内容中包含img标签的图片宽度限制在屏幕宽度内
     */
    private String getHtmlData(String data) {
        // The viewport meta fits the page to the device width and disables zoom. The style caps
        // each img at 100% width with automatic height, so wide images scale down to the screen.
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + data + "</body></html>";
    }

    /**
     * 恢复轮播
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the banner rotation that onPause stopped.
        binding.bannerGoods.start();
    }

    /**
     * 暂停轮播
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.bannerGoods.pause();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown while the binding is still in place, before the base class tears
        // down.
        binding.countdownView.destroyCountDownView();
        super.onDestroy();
    }
}
