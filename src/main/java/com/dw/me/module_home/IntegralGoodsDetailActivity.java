/*
 * Shows the detail page of one integral goods item. init copies the injected goodsId into the view
 * model and sets up the banner, and initData starts the request. The result arrives in
 * onListItemInserted, which binds it and fills the banner, the page indicator and the HTML
 * description. The exchange and customer-service handlers read the bound bean back from the
 * binding. A scroll listener fades the title bar in as the page scrolls.
 */
package com.dw.me.module_home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dw.me.module_home.adapter.ImageBannerHolder;
import com.dw.me.module_home.databinding.ActivityIntegralGoodsDetailBinding;
import com.dw.me.module_home.dialog.GoodsDetailDialog;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.me.lib_base.dialog.TipsDialog1;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.UserInfo;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.util.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 说明：积分商品详情
 */
public class IntegralGoodsDetailActivity extends MVVMBaseActivity<ActivityIntegralGoodsDetailBinding,
        IntegralGoodsDetailVM, GoodsDetailBean> {
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque white.
     */
    private final float scrollHeight = 600f;
    /**
     * Number of banner images from the last load; the page listener uses it to show the position
     * as current over total.
     */
    private int imageSize;
    private GoodsDetailDialog goodsDetailDialog;
    // 由 ARouter 注入的 "goods_id" 参数
    String goodsId ;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_integral_goods_detail;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<GoodsDetailBean> gdb) {
        // Only the first element is read. It becomes the binding variable that the exchange and
        // customer-service clicks read back later.
        GoodsDetailBean goodsDetailBean = gdb.get(0);
        binding.setIntegralGoods(goodsDetailBean);
        GoodsDetailBean.GoodsBean goods = goodsDetailBean.getGoods();
        if (goods != null) {
            List<GoodsDetailBean.GoodsBean.ImagesBean> images = goods.getImages();
            if (images != null) {
                // Each image becomes a banner page through ImageBannerHolder. The indicator starts
                // at page 1, so with four images it shows 1 and 4 in the R.string.indicator
                // format.
                binding.bannerGoods.setPages(images, ImageBannerHolder::new);
                binding.bannerGoods.start();
                imageSize = images.size();
                binding.tvIndicator.setText(getString(R.string.indicator, 1, imageSize));
            }
            // JavaScript is enabled so scripts in the description can run. A plain WebViewClient
            // keeps link loads inside this WebView instead of passing them to an external browser.
            binding.wvContent.getSettings().setJavaScriptEnabled(true);
            binding.wvContent.setWebViewClient(new WebViewClient()); // 设置Web视图
            // An empty or null description leaves the WebView unloaded.
            if (!TextUtils.isEmpty(goods.getContent())){
                binding.wvContent.loadDataWithBaseURL(null, getHtmlData(goods.getContent()), "text/html", "utf-8", null);
            }
        }

    }

    /**
     * Wraps the body fragment in a full HTML document. The viewport is set to device width with
     * zoom off, and images are capped at 100% width with auto height so wide pictures shrink to
     * fit the screen.
     */
    private String getHtmlData(String bodyHtml) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                "</head><body>";
        String foot = "</body></html>";
        return head + bodyHtml + foot;
    }

    @Override
    protected IntegralGoodsDetailVM getViewModel() {
        return createViewModel(this, IntegralGoodsDetailVM.class);
    }

    @Override
    protected void init() {
        // This must happen before initData calls showLoadingToData, because that request reads
        // integralGoodsId.
        viewModel.integralGoodsId = goodsId;
        // The banner frame is 1.06 times the screen width tall. For example, a 1080 px wide screen
        // gives 1144 px, since the cast truncates 1144.8.
        binding.flBanner.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (DisplayUtil.getScreenWidth(this) * 1.06f)));
        // The banner auto-advances every 5000 ms. Its built-in indicator is hidden because
        // tvIndicator shows the position instead.
        binding.bannerGoods.setDelayedTime(5000);
        binding.bannerGoods.setIndicatorVisible(false);
        binding.bannerGoods.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page indices start at zero, so 1 is added. Index 2 of 5 images shows 3 and 5.
                binding.tvIndicator.setText(getString(R.string.indicator, i + 1, imageSize));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {
        // Both back buttons close the screen. ivBack sits over the banner, and ivBack2 appears in
        // the title bar once scrolling starts.
        addDisposable(binding.ivBack, o -> finish());
        addDisposable(binding.ivBack2, o -> finish());

        //兑换
        addDisposable(binding.tvExchange, o -> {
            // Nothing happens until a load has bound a detail. Confirming the dialog sends the
            // whole bean, serialized under "goods_detail", to the confirm-order route; cancelling
            // does nothing.
            GoodsDetailBean goodsDetailBean = binding.getIntegralGoods();
            if (goodsDetailBean != null) {
                new TipsDialog1.Builder()
                        .setHint("确定兑换")
                        .setContent("一但兑换，不能取消，确定兑换吗？")
                        .setTipsListener(new TipsDialog1.TipsListener() {
                            @Override
                            public void onConfirm() {
                                ARouter.getInstance()
                                        .build("/module_mine/ConfirmOrderActivity")
                                        .withSerializable("goods_detail", goodsDetailBean)
                                        .navigation();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).build()
                        .show(getSupportFragmentManager(), "exchange");
            }

        });

        //联系客服，未登录时跳转登录
        addDisposable(binding.tvCollect, o -> {
            GoodsDetailBean goodsDetailBean = binding.getIntegralGoods();
            // A non-empty DWConstants.UID counts as logged in. If UID is empty, or no detail has
            // been bound yet, the click opens the login route instead of chat.
            if (!TextUtils.isEmpty(DWConstants.UID) && goodsDetailBean != null) {

                // This chat target, with id "kefu" and the display name, is passed to the chat
                // screen as the "user_info" extra.
                UserInfo userInfo = new UserInfo();
                userInfo.setId("kefu");
                userInfo.setIsGroup("");
                userInfo.setImage("");
                userInfo.setName("客服中心");

                // The visitor name and nickname come from "phone" and "name" in the "user_mmkv"
                // MMKV store. A missing value leaves only the prefix, such as "visitor_".
                final Intent intent = new IntentBuilder(this)
                        .setServiceIMNumber("kefu")
                        .setShowUserNick(true)
                        .setVisitorInfo(ContentFactory.createVisitorInfo(null)
                                .companyName("")
                                .email("")
                                .qq("")
                                .name("visitor_" + MMKV.mmkvWithID("user_mmkv").getString("phone", ""))
                                .nickName("nick_" + MMKV.mmkvWithID("user_mmkv").getString("name", "")))
                        .build();
                intent.setAction("ui.view.message.im.activity.ChatActivity");
                // With CLEAR_TOP, if the chat activity is already in the task, the activities
                // above it are removed rather than a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("user_info", userInfo);
                startActivity(intent);
            } else {
                ARouter.getInstance()
                        .build("/ui/login/NewLoginActivity")
                        .navigation();
            }
        });
        //滚动时标题栏背景渐变
        binding.nsvGoods.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title-bar views become visible on the first scroll event and are never
                // hidden again here.
                binding.viewTop.setVisibility(View.VISIBLE);
                binding.ivBack2.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                // Within the first 600 px, alpha grows linearly. At scrollY 300, (300/600)*255
                // truncates to 127, so the bar and ivBack2 sit at 127, the front icons at 128 and
                // the title at about 0.5.
                if (scrollHeight >= scrollY) {
                    int dy = (int) ((scrollY / scrollHeight) * 255);
                    binding.viewTop.setBackgroundColor(Color.argb(dy, 255, 255, 255));
                    binding.ivBack2.setImageAlpha(dy);
                    binding.ivBack.setImageAlpha(255 - dy);
                    binding.ivCollection.setImageAlpha(255 - dy);
                    binding.tvTitle.setAlpha(dy / 255f);
                } else {
                    // Beyond 600 px the bar and ivBack2 are fully opaque, and the front icons stay
                    // at alpha 1 of 255.
                    binding.viewTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    binding.ivBack2.setImageAlpha(255);
                    binding.ivBack.setImageAlpha(1);
                    binding.ivCollection.setImageAlpha(1);
                    binding.tvTitle.setAlpha(1f);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Autoplay restarts on resume and is paused in onPause, so the banner does not advance
        // while the screen is hidden.
        binding.bannerGoods.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.bannerGoods.pause();
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // This screen supplies no SmartRefreshLayout.
        return null;
    }


}
