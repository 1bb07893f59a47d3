/*
 * Shows one integral goods item: the view model loads a GoodsDetailBean, and the first list
 * element fills the binding, banner, page indicator and HTML description. init must copy the
 * router-injected goodsId into the view model before initData starts the load. The buttons
 * exchange the item through a one-time confirmation and then a purchase dialog, open login or a
 * support chat, and share the item using a bitmap fetched in the background. Scrolling fades in a
 * white top bar over the first 600 pixels.
 */
package com.tellarix.cloudwarehouse.ui.view.home.detail;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.tellarix.cloudwarehouse.R;
import com.dw.me.module_home.adapter.ImageBannerHolder;
import com.dw.me.module_home.databinding.ActivityIntegralGoodsDetailBinding;
import com.dw.me.module_home.dialog.GoodsBuyDialog;
import com.easemob.helpdeskdemo.DemoHelper;
import com.me.lib_base.dialog.TipsDialog1;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.ShareUtils;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.UserInfo;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.util.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class IntegralGoodsDetailActivity  extends MVVMBaseActivity<ActivityIntegralGoodsDetailBinding, IntegralGoodsDetailVM, GoodsDetailBean> {

    /**
     * Filled from the "goods_id" extra by the generated injector before init runs.
     */
    @Autowired(name = "goods_id")
    String goodsId;

    /**
     * Set by setBitmap on a background thread. It stays null until the load finishes or if it
     * fails, and is passed as it is to the share call.
     */
    private Bitmap bitmap;
    /**
     * Image count, used as the denominator of the page indicator.
     */
    private int imageSize;
    /**
     * Scroll distance, in pixels, over which the top bar goes from transparent to opaque.
     */
    private final float scrollHeight = 600;
    /**
     * Created on first use and then reused, so later exchanges show the same dialog holding the
     * bean captured when it was created.
     */
    GoodsBuyDialog goodsDetailDialog;
    /**
     * True until the first exchange tap, so the confirmation appears at most once per activity
     * instance.
     */
    private boolean first = true;

    @Override
    protected void onListItemInserted(ObservableArrayList<GoodsDetailBean> list) {
        // Reads only the first element, so the list must not be empty when this callback fires.
        GoodsDetailBean bean = list.get(0);
        binding.setIntegralGoods(bean);

        GoodsDetailBean.GoodsBean goods = bean.getGoods();
        if (goods != null) {
            // Starts the background bitmap load for sharing before the rest of the page is bound.
            setBitmap(goods.getImage());

            List images = goods.getImages();
            if (images != null) {
                // Each image becomes a banner page through ImageBannerHolder; the indicator starts
                // with 1 and the image count as its format arguments.
                binding.bannerGoods.setPages(images, ImageBannerHolder::new);
                binding.bannerGoods.start();
                imageSize = images.size();
                binding.tvIndicator.setText(getString(R.string.indicator, 1, imageSize));
            }

            binding.wvContent.getSettings().setJavaScriptEnabled(true);
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            binding.wvContent.setWebViewClient(new WebViewClient());
            if (!TextUtils.isEmpty(goods.getContent())) {
                // The body is wrapped by getHtmlData; with a null base URL, the fragment is
                // rendered as a standalone UTF-8 HTML page.
                binding.wvContent.loadDataWithBaseURL(null, getHtmlData(goods.getContent()), "text/html", "utf-8", null);
            }
        }
    }

    private void setBitmap(String image) {
        // Glide's submit returns a future whose get blocks, so the load runs on a new thread
        // rather than on the main thread.
        new Thread(() -> {
            FutureTarget<Bitmap> future = Glide.with(IntegralGoodsDetailActivity.this)
                    .asBitmap()
                    .load(image)
                    .submit();
            try {
                // If the load throws, the stack trace is printed and bitmap keeps its previous
                // value.
                bitmap = future.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Wraps the fragment in a page with a device-width viewport and CSS that caps images at full
     * width with automatic height, so wide images shrink to fit the screen.
     */
    private String getHtmlData(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>" + bodyHTML + "</body></html>";
    }

    @Override
    protected IntegralGoodsDetailVM getViewModel() {
        return createViewModel(this, IntegralGoodsDetailVM.class);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // This screen has no pull-to-refresh layout.
        return null;
    }

    @Override
    protected void init() {
        // Must run before initData, because the load reads integralGoodsId.
        viewModel.integralGoodsId = goodsId;

        // Banner height is 1.06 times the screen width; a 1080 px screen gives 1144 px, since the
        // int cast drops the .8.
        binding.flBanner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getScreenWidth(this) * 1.06F)));
        // Pages advance every 5000 ms; the banner's own indicator is hidden and tvIndicator is
        // used instead.
        binding.bannerGoods.setDelayedTime(5000);
        binding.bannerGoods.setIndicatorVisible(false);
        binding.bannerGoods.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is zero-based, so adding 1 shows pages 1 through imageSize.
                binding.tvIndicator.setText(getString(R.string.indicator, position + 1, imageSize));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_integral_goods_detail;
    }

    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    /**
     * Requests storage, camera and audio together; the chat opens only if the combined result is
     * true, and a denial does nothing.
     */
    public void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(//申请的权限
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //打开IM客服
                            UserInfo toChatUser = new UserInfo();
                            toChatUser.setId("YOUR_KEFU_CHANNEL_IM_ID");
                            toChatUser.setIsGroup("");
                            toChatUser.setImage("");
                            toChatUser.setName("客服中心");
                            DemoHelper.getInstance().toChatActivity(IntegralGoodsDetailActivity.this, toChatUser);

                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        addDisposable(binding.ivBack, view -> finish());

        addDisposable(binding.ivBack2, view -> finish());

        addDisposable(binding.tvExchange, view -> {
            GoodsDetailBean integralGoods = binding.getIntegralGoods();
            // Taps are ignored until the goods and their first spec are loaded.
            if (integralGoods == null || integralGoods.getGoods_spec_one() == null) {
                return;
            }

            // The first tap shows the confirmation; later taps go straight to the purchase dialog.
            if (first) {
                first = false;
                new TipsDialog1.Builder()
                        .setHint("确定兑换")
                        .setContent("一但兑换，不能取消，确定兑换吗？")
                        .setTipsListener(new TipsDialog1.TipsListener() {
                            @Override
                            public void onConfirm() {
                                if (goodsDetailDialog == null) {
                                    goodsDetailDialog = new GoodsBuyDialog();
                                    goodsDetailDialog.setGoodsDetailBean(integralGoods, true, false, -1);
                                }
                                goodsDetailDialog.show(getSupportFragmentManager(), "goodsDetail");
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).build().show(getSupportFragmentManager(), "exchange");
            } else {
                if (goodsDetailDialog == null) {
                    goodsDetailDialog = new GoodsBuyDialog();
                    goodsDetailDialog.setGoodsDetailBean(integralGoods, true, false, -1);
                }
                goodsDetailDialog.show(getSupportFragmentManager(), "goodsDetail");
            }
        });


        addDisposable(binding.tvCollect, view -> {
            GoodsDetailBean integralGoods = binding.getIntegralGoods();
            // With no user id or no loaded goods, the tap opens login; otherwise it asks for
            // permissions and then opens the support chat.
            if (TextUtils.isEmpty(DWConstants.UID) || integralGoods == null) {
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            } else {
                requestPermission();

            }

        });

        //根据滚动距离渐变顶部标题栏
        binding.nsvGoods.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The top bar, second back icon and title are made visible on any scroll event, so
            // they stay hidden until the first scroll.
            binding.viewTop.setVisibility(View.VISIBLE);
            binding.ivBack2.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            if (scrollHeight >= scrollY) {
                // Alpha rises linearly: scrollY 300 gives (300/600)*255 = 127 after the int cast,
                // and the first back icon and collection icon fade the opposite way, to 128.
                int alpha = (int) ((scrollY / scrollHeight) * 255);
                binding.viewTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                binding.ivBack2.setImageAlpha(alpha);
                binding.ivBack.setImageAlpha(255 - alpha);
                binding.ivCollection.setImageAlpha(255 - alpha);
                binding.tvTitle.setAlpha(alpha / 255F);
            } else {
                // Past 600 pixels the bar and title stay fully opaque, and the first back icon and
                // collection icon stay at alpha 1 out of 255.
                binding.viewTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                binding.ivBack2.setImageAlpha(255);
                binding.ivBack.setImageAlpha(1);
                binding.ivCollection.setImageAlpha(1);
                binding.tvTitle.setAlpha(1F);
            }
        });

        addDisposable(binding.ivShare, view -> {
            GoodsDetailBean integralGoods = binding.getIntegralGoods();
            // Nothing happens until goods data is loaded; the login check only runs after that.
            if (integralGoods == null) return;

            if (TextUtils.isEmpty(DWConstants.UID)) {
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            } else {
                // Without loaded goods there is nothing to share, so the tap is ignored.
                if (integralGoods.getGoods() == null) return;
                String name = integralGoods.getGoods().getName();
                ShareUtils.showShare(
                        IntegralGoodsDetailActivity.this,
                        binding.ivShare,
                        TextUtils.isEmpty(name) ? "示例商铺" : name,
                        name,
                        integralGoods.getGoods().getId(),
                        bitmap,
                        "1","&inegral=1"
                );
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-scroll runs only while the screen is visible: it restarts here and pauses in
        // onPause.
        binding.bannerGoods.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.bannerGoods.pause();
    }
}
