/*
 * Shows one product: an image banner, price info bound through data binding, HTML description in a
 * WebView, and buttons for chat, share, cart, buy and favourite. init passes the routed goods id
 * to the view model, and initData asks it to load. onListItemInserted then receives the result and
 * fills the views. Scrolling the page fades in a second white top bar with its own back, favourite
 * and share icons while the overlay icons fade out. Most actions check DWConstants.UID first and
 * send an empty id to the login route.
 */
package com.dw.me.module_home.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dw.me.module_home.R;
import com.dw.me.module_home.adapter.ImageBannerHolder;
import com.dw.me.module_home.bean.GoodsDetailEntity;
import com.dw.me.module_home.databinding.ActivityGoodsDetailHomeBinding;
import com.dw.me.module_home.dialog.GoodsBuyDialog;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.ShareUtils;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.UserInfo;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.util.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.ExecutionException;

@SuppressLint("SetJavaScriptEnabled")
public class GoodsDetailActivity extends MVVMBaseActivity<ActivityGoodsDetailHomeBinding, GoodsDetailVM, GoodsDetailEntity> {

    /**
     * Goods id from the route extra "goods_id"; init copies it into the view model before loading.
     */
    @Autowired(name = "goods_id")
    String goodsId;
    /**
     * Banner page count; the page-selected listener uses it for the "n / total" indicator text.
     */
    private int imageSize;
    /**
     * Product cover loaded in the background by setBitmap and passed to every share call; it holds
     * whatever has loaded at click time and is null until then.
     */
    private Bitmap bitmap;
    /**
     * Scroll distance in pixels over which the top bar goes from clear to fully opaque.
     */
    private final float scrollHeight = 600f;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_goods_detail_home;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    /**
     * Only the first entity in the list is read. Each step guards its own nulls, so a missing
     * goods detail still lets the message toast show.
     */
    @Override
    protected void onListItemInserted(ObservableArrayList<GoodsDetailEntity> list) {
        GoodsDetailEntity entity = list.get(0);

        GoodsDetailBean goodsDetailBean = entity.getGoodsDetail();
        if (goodsDetailBean != null) {
            binding.setGoods(goodsDetailBean);
            GoodsDetailBean.GoodsBean goodsBean = goodsDetailBean.getGoods();
            if (goodsBean != null) {
                setBitmap(goodsBean.getImage());

                binding.tvShareGoods.setText(getString(R.string.share_points, goodsBean.getShare_integral()));

                List<String> imageList = goodsBean.getImages();
                if (imageList != null) {
                    binding.bannerGoods.setPages(imageList, ImageBannerHolder::new);
                    binding.bannerGoods.start();
                    imageSize = imageList.size();
                    binding.tvIndicator.setText(getString(R.string.indicator, 1, imageSize));
                }
                // JavaScript and a plain WebViewClient are set before loading, so page scripts run
                // and links open inside this WebView.
                binding.wvContent.getSettings().setJavaScriptEnabled(true);
                binding.wvContent.setWebViewClient(new WebViewClient());
                if (!TextUtils.isEmpty(goodsBean.getContent()))
                    binding.wvContent.loadDataWithBaseURL(null, getHtmlData(goodsBean.getContent()), "text/html", "utf-8", null);
            }
        }

        // A non-empty message from the entity is shown as a toast, whether or not goods data
        // arrived.
        String msg = entity.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            T.ToastShow(this, msg);
        }
    }

    /**
     * Glide's submit().get() blocks until the image is ready, so the call runs on a new thread.
     * Failures are only printed, and bitmap stays null.
     */
    private void setBitmap(String url) {
        new Thread(() -> {
            try {
                bitmap = Glide.with(GoodsDetailActivity.this).asBitmap().load(url).submit().get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }


    @Override
    protected GoodsDetailVM getViewModel() {
        return createViewModel(this, GoodsDetailVM.class);
    }

    /**
     * The goods id must reach the view model here, before initData starts the request. The banner
     * box height is screen width × 1.06; on a 1080 px wide screen that is 1144 px. Auto-scroll
     * runs every 5000 ms, with the built-in dots hidden in favour of tvIndicator.
     */
    @Override
    protected void init() {
        viewModel.goodsId = goodsId;

        //设置轮播图高度
        binding.flBanner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getScreenWidth(this) * 1.06f)));

        binding.bannerGoods.setDelayedTime(5000);
        binding.bannerGoods.setIndicatorVisible(false);
        binding.bannerGoods.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Pages are zero-based, so page 0 of 5 shows as 1 of 5.
            @Override
            public void onPageSelected(int position) {
                if (binding != null)
                    binding.tvIndicator.setText(getString(R.string.indicator, position + 1, imageSize));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Starts the goods request in the view model using the id set in init.
     */
    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {
        // Both back buttons, the overlay one and the one in the scrolled top bar, close the
        // screen.
        addDisposable(binding.ivBack, view -> finish());
        addDisposable(binding.ivBack2, view -> finish());

        // Opens the customer-service chat only for a logged-in user with goods loaded; otherwise
        // it opens the login route. The visitor name and nickname are built from the phone and
        // name in the "user_mmkv" store.
        addDisposable(binding.tvCollect, view -> {
            if (TextUtils.isEmpty(DWConstants.UID) || binding.getGoods() == null) {
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            } else {
                UserInfo userInfo = new UserInfo();
                userInfo.setId("kefu");
                userInfo.setIsGroup("");
                userInfo.setImage("");
                userInfo.setName("客服中心");
                Intent intent = new IntentBuilder(this)
                        .setServiceIMNumber("kefu")
                        .setShowUserNick(true)
                        .setVisitorInfo(ContentFactory.createVisitorInfo(null)
                                .companyName("")
                                .email("")
                                .qq("")
                                .name("visitor_" + MMKV.mmkvWithID("user_mmkv").getString("phone", ""))
                                .nickName("nick_" + MMKV.mmkvWithID("user_mmkv").getString("name", "")))
                        .build();
                // The action, flags and "user_info" extra choose and configure the chat screen.
                // CLEAR_TOP reuses an existing instance of that screen.
                intent.setAction("ui.view.message.im.activity.ChatActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("user_info", userInfo);
                startActivity(intent);
            }
        });

        // Every scroll event makes the second top bar and its icons visible. Their alpha then
        // makes them appear or vanish.
        binding.nsvGoods.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            binding.viewTop.setVisibility(View.VISIBLE);
            binding.ivBack2.setVisibility(View.VISIBLE);
            binding.ivCollection2.setVisibility(View.VISIBLE);
            binding.ivShare2.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            // Within the first 600 px, alpha grows in step with scroll. At scrollY 300, alpha =
            // 300 / 600 × 255 = 127 (truncated) and the overlay icons get 255 − 127 = 128. At 0
            // the bar is fully clear and the overlay fully shown.
            if (scrollHeight >= scrollY) {
                int alpha = (int) (scrollY / scrollHeight * 255);
                int alpha2 = 255 - alpha;
                binding.viewTop.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                binding.ivBack2.setImageAlpha(alpha);
                binding.ivBack.setImageAlpha(alpha2);
                binding.ivCollection2.setImageAlpha(alpha);
                binding.ivCollection.setImageAlpha(alpha2);
                binding.ivShare2.setImageAlpha(alpha);
                binding.ivShare.setImageAlpha(alpha2);
                binding.tvTitle.setAlpha(alpha / 255.f);
            } else {
                // Past 600 px the bar is locked opaque. The overlay icons get alpha 1, not 0.
                binding.viewTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                binding.ivBack2.setImageAlpha(255);
                binding.ivBack.setImageAlpha(1);
                binding.ivCollection2.setImageAlpha(255);
                binding.ivCollection.setImageAlpha(1);
                binding.ivShare2.setImageAlpha(255);
                binding.ivShare.setImageAlpha(1);
                binding.tvTitle.setAlpha(1);
            }
        });

        // Sharing needs loaded goods (it does nothing otherwise) and a login. The title falls back
        // to a fixed name when the goods name is empty. tvBuy serves as the anchor view.
        addDisposable(binding.tvShareGoods, view -> {
            GoodsDetailBean goodsInfo = binding.getGoods();
            if (goodsInfo == null || goodsInfo.getGoods() == null) {
                return;
            }

            if (TextUtils.isEmpty(DWConstants.UID)) {
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            } else {
                String goodsName = goodsInfo.getGoods().getName();
                ShareUtils.showShare(this, binding.tvBuy,
                        TextUtils.isEmpty(goodsName) ? "示例商城" : goodsName,
                        goodsName,
                        goodsInfo.getGoods().getId(),
                        bitmap, "1");
            }
        });

        // A logged-in user goes to the main screen with index 4 and this screen closes; otherwise
        // the login route opens.
        addDisposable(binding.tvShoppingCar, view -> {
            if (!TextUtils.isEmpty(DWConstants.UID)) {
                ARouter.getInstance().build("/ui/MainActivity").withInt("index", 4).navigation();
                finish();
            } else ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
        });

        // Passes the current goods to the purchase dialog without a login or null check; the
        // dialog gets whatever binding holds, possibly null.
        addDisposable(binding.tvBuy, view -> {
            GoodsBuyDialog buyDialog = new GoodsBuyDialog();
            buyDialog.setGoodsDetailBean(binding.getGoods());
            buyDialog.show(getSupportFragmentManager(), "buy");
        });

        // Both favourite icons send the same request with the bound goods.
        addDisposable(binding.ivCollection, view -> viewModel.add_shoucang(binding.getGoods()));
        addDisposable(binding.ivCollection2, view -> viewModel.add_shoucang(binding.getGoods()));

        // Same share flow as tvShareGoods, for the overlay share icon.
        addDisposable(binding.ivShare, view -> {
            GoodsDetailBean goodsInfo = binding.getGoods();
            if (goodsInfo == null || goodsInfo.getGoods() == null) {
                return;
            }

            if (TextUtils.isEmpty(DWConstants.UID)) {
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            } else {
                String goodsName = goodsInfo.getGoods().getName();
                ShareUtils.showShare(this, binding.tvBuy,
                        TextUtils.isEmpty(goodsName) ? "示例商城" : goodsName,
                        goodsName,
                        goodsInfo.getGoods().getId(),
                        bitmap, "1");
            }
        });

        // Same share flow again, for the share icon in the scrolled top bar.
        addDisposable(binding.ivShare2, view -> {
            GoodsDetailBean goodsInfo = binding.getGoods();
            if (goodsInfo == null || goodsInfo.getGoods() == null) {
                return;
            }

            if (TextUtils.isEmpty(DWConstants.UID)) {
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            } else {
                String goodsName = goodsInfo.getGoods().getName();
                ShareUtils.showShare(this, binding.tvBuy,
                        TextUtils.isEmpty(goodsName) ? "示例商城" : goodsName,
                        goodsName,
                        goodsInfo.getGoods().getId(),
                        bitmap, "1");
            }
        });
    }


    /**
     * Wraps the product HTML in a full page. The viewport matches the device width, and the img
     * rule caps images at the screen width with height scaled to match.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    /**
     * Restarts banner auto-scroll when the screen returns, to pair with the pause in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.bannerGoods.start();
    }

    /**
     * Stops auto-scroll while the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.bannerGoods.pause();
    }
}
