/*
 * Builds the home tab: a banner carousel, a paged grid of jingang categories, activity panels with
 * a countdown, hot-item and seckill rows, and an endless two-column recommendation grid filtered
 * by city. initView wires the views and sends requests to HomePresenter; the presenter answers
 * through the IGetHomeViewer and MyDataViewer callbacks, which fill the views. The fields page,
 * goods_id, cityCode and aBoolean are shared by these callbacks and by pull-to-refresh and
 * load-more. They decide which page is fetched, which items the server is asked to exclude, and
 * whether the category grid is rebuilt. Adding to the cart is a chain of requests:
 * addShopCarListener, onGoodsDetailsSuccess, onIsPectifSuccess and onAddCar.
 */
package com.tellarix.cloudwarehouse.ui.view.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseFragment;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.login.Login;
import com.tellarix.cloudwarehouse.ui.view.home.adapter.ANewfragmentAdapter;
import com.tellarix.cloudwarehouse.ui.view.home.adapter.DayHotAdapter;
import com.tellarix.cloudwarehouse.ui.view.home.adapter.HomeSpecialityAdapter;
import com.tellarix.cloudwarehouse.ui.view.home.adapter.JingangAdapter;
import com.tellarix.cloudwarehouse.ui.view.home.adapter.NewPersonAdapter2;
import com.tellarix.cloudwarehouse.ui.view.home.adapter.TabAdapter;
import com.tellarix.cloudwarehouse.ui.view.home.bean.DianBean;
import com.tellarix.cloudwarehouse.ui.view.home.dialog.HomeInviteDialog;
import com.tellarix.cloudwarehouse.ui.view.home.fragment.ClassifyFragment;
import com.tellarix.cloudwarehouse.ui.view.home.presenter.HomePresenter;
import com.tellarix.cloudwarehouse.ui.view.home.viewer.IGetHomeViewer;
import com.tellarix.cloudwarehouse.ui.view.my.HelpActivity;
import com.tellarix.cloudwarehouse.ui.view.my.ShopCertificationActivity;
import com.tellarix.cloudwarehouse.ui.view.my.SignInActivity;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.DPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.MyDataViewer;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.cloudwarehouse.utils.ToastUtil;
import com.tellarix.cloudwarehouse.utils.Utils;
import com.tellarix.cloudwarehouse.widget.Banner;
import com.tellarix.cloudwarehouse.widget.GlideImageLoader;
import com.tellarix.cloudwarehouse.widget.NoScrollGridView;
import com.tellarix.requestlib.BaseResponse;
import com.dw.me.module_home.city.utils.IpUtils;
import com.me.lib_base.dialog.TipsDialog;
import com.me.lib_base.dialog.YesOrNoDialog;
import com.me.lib_base.util.T;
import com.me.lib_base.widget.CountdownView;
import com.me.lib_common.bean.DistrictBean;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.HomeAddressBean;
import com.me.lib_common.bean.HomeBean;
import com.me.lib_common.bean.KillStatusBean;
import com.me.lib_common.bean.MyDataBean;
import com.me.lib_common.bean.SpecialityBean;
import com.me.lib_common.bean.UserLikeBean;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.util.DisplayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Transformer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter callback interfaces and the adapter's cart listener, so HomePresenter,
 * DPresenter and HomeSpecialityAdapter all report straight back to this fragment.
 */
public class HomeFragment extends BaseFragment implements IGetHomeViewer,
        OnRefreshLoadMoreListener, MyDataViewer, HomeSpecialityAdapter.AddShopCarListener {
    /**
     * cityCode starts empty, so a recommendation request sent before the IP lookup or the city
     * picker returns carries an empty city. cityName is the label used until one of them replaces
     * it.
     */
    private String cityCode = "", cityName = "全国";//城市区号，城市名称
    @BindView(R.id.home_banner)
    Banner homeBanner;
    /**
     * Image URLs in the same order as bean.getLunbo().getBanner(), so the position passed to the
     * banner click listener indexes both lists.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * The latest home response. The banner click listener reads it at click time, so a later
     * response changes what existing banner positions open.
     */
    private HomeBean bean;
    @BindView(R.id.jingang_rv)
    RecyclerView jingang_rv;
    @BindView(R.id.b_recycler)
    RecyclerView bRecycler;
    /**
     * Accumulated across pages by onUserLikeSuccess and cleared whenever a page-1 result arrives.
     */
    private List<UserLikeBean> userLikeBeans = new ArrayList<>();
    /**
     * The same list instance is handed to homeSpecialityAdapter in initInvitation, so the grid
     * changes only by mutating this list and then notifying the adapter. Reassigning the field
     * would leave the adapter on the old list.
     */
    private List<SpecialityBean> specialityBeans = new ArrayList<>();
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.beijing)
    ImageView beijing;

    @BindView(R.id.tv_miaosha)
    TextView tvMiaosha;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.tv_xinrenlibao1)
    TextView tvXinrenlibao1;
    @BindView(R.id.tv_xinrenlibao)
    TextView tvXinrenlibao;
    @BindView(R.id.tv_zhupan1)
    TextView tvZhupan1;
    @BindView(R.id.tv_zhupan)
    TextView tvZhupan;
    @BindView(R.id.tv_new_prive1)
    TextView tvNewPrive1;
    @BindView(R.id.tv_new_yuan1)
    TextView tvNewYuan1;
    @BindView(R.id.iv_new_image1)
    ImageView ivNewImage1;

    @BindView(R.id.line_new)
    LinearLayout lineNew;
    @BindView(R.id.rel_xin)
    RelativeLayout relXin;
    @BindView(R.id.rel_da)
    RelativeLayout relDa;
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;

    @BindView(R.id.tv_new_title)
    TextView tvNewTitle;
    @BindView(R.id.tv_new_info)
    TextView tvNewInfo;
    @BindView(R.id.gv_student1)
    NoScrollGridView gvStudent1;
    @BindView(R.id.gv_student2)
    NoScrollGridView gvStudent2;
    @BindView(R.id.gv_student3)
    NoScrollGridView gvStudent3;


    @BindView(R.id.iv_time_image1)
    ImageView ivTimeImage1;
    @BindView(R.id.tv_time_price1)
    TextView tvTimePrice1;
    @BindView(R.id.tv_time_oldprice1)
    TextView tvTimeOldprice1;
    @BindView(R.id.iv_time_image2)
    ImageView ivTimeImage2;
    @BindView(R.id.tv_time_price2)
    TextView tvTimePrice2;
    @BindView(R.id.tv_time_oldprice2)
    TextView tvTimeOldprice2;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.iv_zk1)
    ImageView ivZk1;
    @BindView(R.id.tv_zk_price1)
    TextView tvZkPrice1;
    @BindView(R.id.tv_zk_oldprice1)
    TextView tvZkOldprice1;
    @BindView(R.id.tv_zk_price2)
    TextView tvZkPrice2;
    @BindView(R.id.tv_zk_oldprice2)
    TextView tvZkOldprice2;

    @BindView(R.id.lin_time)
    LinearLayout linTime;
    @BindView(R.id.lin_zk)
    LinearLayout linZk;
    @BindView(R.id.iv_inf)
    ImageView ivInf;
    @BindView(R.id.tv_zhekou)
    TextView tvZhekou;
    @BindView(R.id.tv_zk)
    TextView tvZk;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    /**
     * Comma-separated ids of the loaded recommendations, sent with each recommendation request.
     * Every path that sets page back to 1 also resets it to "".
     */
    private String goods_id = "";
    /**
     * When false, the next home response rebuilds the category grid, the page indicator and the
     * pager, and then sets it true. Refresh, showing the fragment again and destroying the view
     * reset it to false.
     */
    private boolean aBoolean = false;
    /**
     * The category entries from the latest home response, shared by the grid adapter and every
     * ClassifyFragment page.
     */
    private List<HomeBean.JingangBean> gooscate = new ArrayList<>();
    @BindView(R.id.lin_lin)
    LinearLayout linLin;
    @BindView(R.id.iv_zk2)
    ImageView ivZk2;
    @BindView(R.id.iv_sign)
    TextView ivSign;
    @BindView(R.id.iv)
    ImageView iv;
    private HomeSpecialityAdapter homeSpecialityAdapter;
    /**
     * One page counter shared by the home, category and recommendation requests. Refresh and city
     * changes reset it to 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * Set to "-1" in initView, and getHome sends nothing for that value.
     */
    private String jingangId;
    private int iiiii = 50;

    /**
     * Matches the lower-cased manufacturer from getPhoneBrand against the listed substrings.
     */
    private boolean isHuaWei() {
        String phoneBrand = getPhoneBrand();
        return phoneBrand.contains("HUAWEI") || phoneBrand.contains("OCE") ||
                phoneBrand.contains("huawei") || phoneBrand.contains("honor");
    }

    /**
     * Returns Build.MANUFACTURER in lower case, or "unknown" when it is null or empty.
     */
    private String getPhoneBrand() {
        String brand = Build.MANUFACTURER;
        if (null != brand && brand.length() > 0) {
            return brand.toLowerCase();
        }
        return "unknown";
    }

    /**
     * Stores the given string in the fragment arguments under the key "str".
     */
    public static HomeFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("str", str);
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    /**
     * Holds the fragment only weakly. It carries the delayed invite dialog and the countdown
     * messages, and onDestroyView clears all of them.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    public void initView() {
        // Needed for onPicEvent. onDestroyView unregisters it, which keeps a recreated view from
        // registering twice; EventBus throws on a duplicate registration.
        EventBus.getDefault().register(this);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        initInvitation();
        initRV();

        // The label and the countdown visibility follow the countdown itself: hidden with an ended
        // label when it runs out, visible again when a new count starts.
        countdownView.setCountDownEndListener(new CountdownView.CountDownEndListener() {
            @Override
            public void onCountDownEnd() {
                tvFromEnd.setText("已结束");
                countdownView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCountdownStart() {
                tvFromEnd.setText("距结束");
                countdownView.setVisibility(View.VISIBLE);
            }
        });
        // A tap on any cell asks the server whether this user qualifies for the newcomer area, and
        // the answer arrives in onGetHomeXinrenSuccess. Users with no uid are sent to login
        // instead.
        gvStudent1.setOnItemClickListener((parent, view1, position, id) -> {
            if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                HomePresenter.getInstance().getHomeXinren(HomeFragment.this);
            } else {
                Login.getLogin(getActivity());
            }
        });

        // Requested only when a uid is stored, so a logged-out user sends no request here.
        if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
            HomePresenter.getInstance().getXxGs(HomeFragment.this);
        }
        // Hidden again by the data callbacks or by onError.
        showLoading();
        // With fine location granted, the city is first resolved from the device IP, and
        // onGetIpZcodeSuccess or onGetIpZcodeFail then requests recommendations. Without the
        // permission, the recommendations are requested at once with the current cityCode.
        int ret = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (ret == PackageManager.PERMISSION_GRANTED) {
            String ip = IpUtils.getIpAddress(getContext());
            HomePresenter.getInstance().getIpZcode(ip, this);
        } else {
            getSpeciality(cityCode);
        }
        // page is still the field's current value here. When it is 1, getData also fetches both
        // activity statuses and both activity lists.
        getData();
        // With "-1", the getHome call below sends no category request.
        jingangId = "-1";
        page = 1;
        getHome(jingangId);
        // Shown at most once while the application flag stays at 1. The flag is set before
        // posting, so later initView runs skip this. The 2000 ms Runnable is dropped by
        // removeCallbacksAndMessages if the view is destroyed first.
        if (!TextUtils.isEmpty(CmApplication.getInstance().getUid()) && CmApplication.getInstance().getFirstInHome() == 0) {
            CmApplication.getInstance().setFirstInHome(1);
            handler.postDelayed(() -> {
                new HomeInviteDialog(getContext(), CmApplication.getInstance().getPhone()).show();
            }, 2000);

        }
        

    }

    @BindView(R.id.rvDayHot)
    RecyclerView rvDayHot;
    @BindView(R.id.llDayHot)
    LinearLayout llDayHot;
    /**
     * Both row adapters are DayHotAdapter instances. They differ only in the int passed to the
     * constructor: 2 for the hot row and 0 for the seckill row.
     */
    private DayHotAdapter dayHotAdapter;

    private DayHotAdapter miaoshaAdapter;
    @BindView(R.id.rvMiaoSha)
    RecyclerView rvMiaoSha;
    @BindView(R.id.llMiaoSha)
    LinearLayout llMiaoSha;
    private TabAdapter tabAdapter;

    /**
     * Both rows are three-column grids with nested scrolling turned off, so the enclosing scroll
     * view handles the scrolling. onKillList and onBoomList fill them later.
     */
    private void initRV() {

        rvDayHot.setNestedScrollingEnabled(false);
        rvDayHot.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dayHotAdapter = new DayHotAdapter(getContext(), 2);
        rvDayHot.setAdapter(dayHotAdapter);


        rvMiaoSha.setNestedScrollingEnabled(false);
        rvMiaoSha.setLayoutManager(new GridLayoutManager(getContext(), 3));
        miaoshaAdapter = new DayHotAdapter(getContext(), 0);
        rvMiaoSha.setAdapter(miaoshaAdapter);
    }

    /**
     * Confirm opens the system location settings with request code 4, the same code the city
     * picker uses. onActivityResult reacts only to RESULT_OK with non-null data.
     * setCloseDialog(false) is why each button dismisses the dialog itself.
     */
    private void showLocationPer() {
        TipsDialog tipsDialog = new TipsDialog.Builder()
                .setHintRes(R.string.hint_location_on_open)
                .setCancelRes(R.string.later)
                .setConfirmRes(R.string.go_to_set)
                .setCancelColorRes(R.color.color_888888)
                .setConfirmColorRes(R.color.white_color)
                .setConfirmBgColorRes(R.drawable.radius22_solid_29d647_shape)
                .setContent(getString(R.string.open_location_permission_content))
                .setCloseDialog(false)
                .build();
        tipsDialog.setTipsListener(new TipsDialog.TipsListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 4);
                tipsDialog.dismiss();
            }

            @Override
            public void onCancel() {
                tipsDialog.dismiss();
            }
        });
        tipsDialog.show(getChildFragmentManager(), "location");
    }

    /**
     * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds to the
     * nearest pixel. For example, 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, so 14.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Sends a category goods request for the current page only when id is non-null and not "-1".
     */
    private void getHome(String id) {
        if (id != null && !id.equals("-1")) {
            HomePresenter.getInstance().getHomeJinGang(id, page, HomeFragment.this);
        }
    }

    /**
     * Always requests the home payload for the current page. Only on page 1 does it also request
     * both activity statuses and both activity lists, whose results come back through
     * onKillStatus, onBoomStatus, onKillList and onBoomList.
     */
    private void getData() {
        HomePresenter.getInstance().getHome(page, HomeFragment.this);
        if (page == 1) {
            HomePresenter.getInstance().getKillGoodsStatus(this);
            HomePresenter.getInstance().getBoomGoodsStatus(this);
            HomePresenter.getInstance().getKillGoodsList(this);
            HomePresenter.getInstance().getBoomGoodsList(this);
        }
    }

    private void getSpeciality(String city) {
        // Page size 10 matches the "fewer than 10" check in onSpecialitySuccess that marks the
        // last page. goods_id carries the ids that are already loaded.
        HomePresenter.getInstance().getSpeciality("", city, goods_id, page, 10, HomeFragment.this);
    }

    /**
     * A two-column staggered grid with 5 on each side of every item. The adapter receives this
     * fragment as its AddShopCarListener, which starts the cart chain.
     */
    private void initInvitation() {
        bRecycler.setNestedScrollingEnabled(false);
        homeSpecialityAdapter = new HomeSpecialityAdapter(getContext(), specialityBeans, this);
        homeSpecialityAdapter.setShowEmpty(false);
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        bRecycler.setLayoutManager(linearLayoutManager);
        bRecycler.addItemDecoration(getItemDecoration(5, 5, 5, 5));
        bRecycler.setAdapter(homeSpecialityAdapter);
    }

    /**
     * Set from the category count in onGetHomeSuccess: iunm is the number of full groups of 10,
     * and iunmBai is what remains. For example, 23 entries give iunm 2 and iunmBai 3.
     */
    private int iunm;
    private int iunmBai;

    /**
     * Rebuilds the page dots. With a remainder there are iunm + 1 dots, all 12×7 dp; without one
     * there are iunm dots, the selected one 15 dp wide and the rest 5 dp. The selected dot uses
     * indicator_fff. For example, 23 entries give 3 dots and 20 give 2. The row height of 40 and
     * the margins of 5 are raw pixels.
     */
    private void getInit(int index) {
        linearLayout.removeAllViews();

        LinearLayout linearLayout1 = new LinearLayout(getActivity());
        linearLayout1.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.setGravity(Gravity.CENTER);

        ImageView imageView = null;
        if (iunmBai > 0) {
            for (int i = 0; i < iunm + 1; i++) {
                imageView = new ImageView(getContext());
                if (i == index) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dpToPx(12), Utils.dpToPx(7));
                    layoutParams.setMargins(5, 5, 5, 5);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.drawable.indicator_fff);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dpToPx(12), Utils.dpToPx(7));
                    layoutParams.setMargins(5, 5, 5, 5);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.drawable.indicator_ccc);
                }
                linearLayout1.addView(imageView);
            }
        } else {
            for (int i = 0; i < iunm; i++) {
                imageView = new ImageView(getContext());
                if (i == index) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dpToPx(15), Utils.dpToPx(7));
                    layoutParams.setMargins(5, 5, 5, 5);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.drawable.indicator_fff);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dpToPx(5), Utils.dpToPx(7));
                    layoutParams.setMargins(5, 5, 5, 5);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.drawable.indicator_ccc);
                }
                linearLayout1.addView(imageView);
            }
        }

        linearLayout.addView(linearLayout1);
    }

    /**
     * Called on every home response, so the image list and click listener are replaced and
     * playback restarts. An unknown banner type does nothing on click.
     */
    private void setBanner() {
        homeBanner.setBannerStyle(1);
        homeBanner.setImageLoader(new GlideImageLoader());
        homeBanner.setImages(banners);
        homeBanner.setBannerAnimation(Transformer.Default);
        homeBanner.isAutoPlay(true);
        // The server gives the interval in seconds. For example, a sec value of 3 gives 3000 ms.
        homeBanner.setDelayTime(bean.getLunbo().getSec() * 1000);
        homeBanner.setIndicatorGravity(6);
        homeBanner.setOnBannerListener(position -> {
            // Type "1" opens the goods detail route and "2" opens HWaiLianActivity with the banner
            // URL, but only when that URL is non-empty. "3" fetches the user's data, answered in
            // onMyDataSuccess. "4" opens HelpActivity with a query carrying uid, name, id, token
            // and jm_str. Types "1" and "3" send users with no uid to login.
            switch (bean.getLunbo().getBanner().get(position).getType()) {
                case "1"://商品
                    if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                        String goodId = bean.getLunbo().getBanner().get(position).getGoods_id();
                        ARouter.getInstance().build("/home/detail/GoodsDetailActivity")
                                .withString("goods_id", goodId).navigation();
                    } else {
                        Login.getLogin(getActivity());
                    }
                    break;
                case "2"://外链
                    if (!TextUtils.isEmpty(bean.getLunbo().getBanner().get(position).getUrl())) {
                        Intent intent = new Intent(getActivity(), HWaiLianActivity.class);
                        intent.putExtra("url",
                                bean.getLunbo().getBanner().get(position).getUrl());

                        startActivity(intent);
                    }
                    break;
                case "3"://认证
                    if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                        DPresenter.getInstance().getMyData(HomeFragment.this);
                    } else {
                        Login.getLogin(getActivity());
                    }
                    break;
                case "4"://金刚
                    startActivity(new Intent(getActivity(), HelpActivity.class)
                            .putExtra("url", "VajraDistrict?uid=" + CmApplication.getInstance().getUid()
                                    + "&name=" + bean.getLunbo().getBanner().get(position).getJingang_name()
                                    + "&id=" + bean.getLunbo().getBanner().get(position).getJingang_id()
                                    + "&token=" + CmApplication.getInstance().getToken()
                                    + "&jm_str=" + MD5Util.string()));
                    break;
            }
        });

        homeBanner.start();
    }

    /**
     * Playback follows the fragment's start and stop, so the carousel doesn't run while off
     * screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        homeBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        homeBanner.stopAutoPlay();
    }

    /**
     * "1" routes to the activity screen with type 2. Any other value only shows a toast refusing
     * entry.
     */
    @Override
    public void onGetHomeXinrenSuccess(String s) {
        hideLoading();
        if (s.equals("1")) {
            ARouter.getInstance().build("/module_home/miaosha/MiaoShaOrDiscountActivity").withInt("type", 2).navigation();
        } else {
            showToast("抱歉,本区域只限新人进入");
        }

    }

    /**
     * True while the fragment is shown and false while it is hidden; onHiddenChanged keeps it in
     * step.
     */
    private boolean mUserVisibleHint = true;

    /**
     * Ends both refresh states, stores the payload, sets the application title to the store name
     * and rebuilds the banner. The category grid is rebuilt only when aBoolean is false. The
     * activity panels read fixed positions in getActivity(): 1 for discount, 3 for newcomer and 4
     * for the large turntable. A missing position, or is_show "2", hides that panel.
     */
    @Override
    public void onGetHomeSuccess(HomeBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        this.bean = bean;
        CmApplication.getInstance().setTitle(bean.getStore_name());
        banners.clear();
        for (int i = 0; i < bean.getLunbo().getBanner().size(); i++) {
            banners.add(bean.getLunbo().getBanner().get(i).getImage());
        }
        setBanner();
        int jingangListSize = bean.getJingang().size();
        gooscate = bean.getJingang();
        if (!aBoolean) {
            if (jingangListSize > 0) {
                // The pager below reads iunm and iunmBai in getCount, so they have to be set
                // before setAdapter. For example, 23 entries give 3 pages.
                iunm = jingangListSize / 10;
                iunmBai = jingangListSize % 10;
                getInit(0);
            }
            jingang_rv.setNestedScrollingEnabled(false);

            jingang_rv.setLayoutManager(new GridLayoutManager(getContext(), 5));
            JingangAdapter jingangAdapter = new JingangAdapter(getContext(), gooscate);
            jingang_rv.setAdapter(jingangAdapter);

            // Built on getChildFragmentManager so the page fragments belong to this fragment's
            // lifecycle.
            vp.setAdapter(new ScreenSlidePagerAdapter(getChildFragmentManager()));
            vp.setCurrentItem(0);
        }

        aBoolean = true;

            if (bean.getActivity() != null && bean.getActivity().size() > 1) {
                if (bean.getActivity().get(1).getIs_show().equals("2")) {
                    linZk.setVisibility(View.GONE);
                } else {
                    linZk.setVisibility(View.VISIBLE);
                }
                tvZhekou.setText(bean.getActivity().get(1).getName());
                tvZk.setText(bean.getActivity().get(1).getTitle());

                // A new adapter is created on each response, so the grid always shows the latest
                // discount list. A null list leaves the previous adapter in place.
                List<HomeBean.ActivityBean.SeckillBean> discount = bean.getActivity().get(1).getDiscount();
                if (discount != null) {
                    gvStudent3.setNestedScrollingEnabled(false);
                    NewPersonAdapter2 adapter2 = new NewPersonAdapter2(discount, getActivity());
                    gvStudent3.setAdapter(adapter2);
                    adapter2.notifyDataSetChanged();
                }
            } else {
                linZk.setVisibility(View.GONE);
            }

        if (bean.getActivity()!=null&&bean.getActivity().size()>4){
            if (bean.getActivity().get(4).getIs_show().equals("2")){
                relDa.setVisibility(View.GONE);
            }else {
                relDa.setVisibility(View.VISIBLE);
                tvZhupan.setText(bean.getActivity().get(4).getName());
                tvZhupan1.setText(bean.getActivity().get(4).getTitle());
            }
        }else {
            relDa.setVisibility(View.GONE);
        }


        if (bean.getActivity()!=null&&bean.getActivity().size()>3){
            if (bean.getActivity().get(3).getIs_show().equals("2")){
                relXin.setVisibility(View.GONE);
            }else {
                relXin.setVisibility(View.VISIBLE);
                tvXinrenlibao.setText(bean.getActivity().get(3).getName());
                tvXinrenlibao1.setText(bean.getActivity().get(3).getTitle());
            }
        }else {
            relXin.setVisibility(View.GONE);
        }

    }

    /**
     * An is_read of "0" shows the iv marker; any other value hides it.
     */
    @Override
    public void onGetDianSuccess(DianBean dianBean) {
        if (dianBean.getIs_read().equals("0")) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Only clears the loading and refresh states.
     */
    @Override
    public void onGetHomeJinSuccess(List<HomeBean.JingangBean.GoodsBean> goodsBeans) {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * A null list, or one with fewer than 10 items, tells the refresh layout there is nothing more
     * to load.
     */
    @Override
    public void onUserLikeSuccess(List<UserLikeBean> userLikeBeans) {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            this.userLikeBeans.clear();
        }
        if (userLikeBeans != null) {
            if (userLikeBeans.size() > 0) {
                this.userLikeBeans.addAll(userLikeBeans);
            }
            if (userLikeBeans.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * A page-1 result clears the list and goods_id first. New items are appended, and then the id
     * of every item in the whole list is appended to goods_id, comma-separated; for example, items
     * a and b after a clear give "a,b". Page 1 triggers a full redraw; later pages insert at the
     * old size, so 10 existing plus 4 new inserts at 10 with count 4.
     */
    @Override
    public void onSpecialitySuccess(List<SpecialityBean> specialityBeans) {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            this.specialityBeans.clear();
            goods_id = "";
        }
        if (specialityBeans != null) {
            if (specialityBeans.size() > 0) {
                this.specialityBeans.addAll(specialityBeans);
                //获取当前集合中所有商品id，放入特产推荐集合中
                for (SpecialityBean specialityBean : HomeFragment.this.specialityBeans) {
                    if (TextUtils.isEmpty(goods_id)) {
                        goods_id = specialityBean.getId();
                    } else {
                        goods_id += "," + specialityBean.getId();
                    }
                }
            }
            if (specialityBeans.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                homeSpecialityAdapter.notifyDataSetChanged();
            } else {
                homeSpecialityAdapter.notifyItemRangeInserted(this.specialityBeans.size() - specialityBeans.size(), specialityBeans.size());
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }


    }

    /**
     * Second step of the cart chain. It attaches the detail to the item at the adapter position
     * passed through from addShopCarListener and redraws that cell. It then asks for the specs,
     * which arrive in onIsPectifSuccess. A null detail ends the chain and hides the loading view.
     */
    @Override
    public void onGoodsDetailsSuccess(GoodsDetailBean goodsDetailBean, int position) {
        if (goodsDetailBean != null) {
            HomePresenter.getInstance().getSpectif(goodsDetailBean, HomeFragment.this);
            this.specialityBeans.get(position).setGoodsDetailBean(goodsDetailBean);
            homeSpecialityAdapter.notifyItemChanged(position);
        } else {
            hideLoading();
        }
    }

    /**
     * A null bean keeps the previous city but still shows its name. The city is also stored in
     * CmApplication. Paging and goods_id are reset, so the recommendations reload from page 1 for
     * the new city.
     */
    @Override
    public void onGetIpZcodeSuccess(HomeAddressBean bean) {
        if (bean != null) {
            cityCode = bean.getDistrict_id();
            cityName = bean.getDistrict();
            CmApplication.getInstance().setLocation(cityCode, cityName);
        }
        location_tv.setText(cityName);
        page = 1;
        goods_id = "";
        getSpeciality(cityCode);
    }

    /**
     * Falls back to the current cityCode, which is empty unless an earlier lookup or the picker
     * set it.
     */
    @Override
    public void onGetIpZcodeFail() {
        getSpeciality(cityCode);
    }

    /**
     * Third step of the cart chain. It uses only the first spec and adds a quantity of one, with
     * empty strings for absent spec ids and names. Token and uid come from DWConstants first, then
     * from the "user_mmkv" store, and a non-empty value is written back so later calls skip MMKV.
     * The uid fills both uid and userhome_id. An empty spec list ends the chain.
     */
    @Override
    public void onIsPectifSuccess(GoodsDetailBean bean, List<GoodsDetailBean.GoodsBean> goodsBeans) {
        if (goodsBeans != null && goodsBeans.size() != 0) {
            GoodsDetailBean.GoodsBean goodsBean = goodsBeans.get(0);

            Map<String, Object> map = new HashMap<>();
            map.put("supplier_id", bean.getGoods().getExpressfee_id());
            map.put("goods_id", bean.getGoods().getId());
            map.put("goods_spec_one_id", TextUtils.isEmpty(goodsBean.getGoods_spec_one_id()) == true ? "" : (goodsBean.getGoods_spec_one_id()));
            map.put("goods_spec_two_id", TextUtils.isEmpty(goodsBean.getGoods_spec_two_id()) == true ? "" : (goodsBean.getGoods_spec_two_id()));
            map.put("name", bean.getGoods().getName());
            map.put("goods_spec_one_name", TextUtils.isEmpty(goodsBean.getGoods_spec_one_name()) == true ? "" : (goodsBean.getGoods_spec_one_name()));
            map.put("goods_spec_two_name", TextUtils.isEmpty(goodsBean.getGoods_spec_two_name()) == true ? "" : (goodsBean.getGoods_spec_two_name()));
            map.put("price", goodsBean.getPrice());
            map.put("image", goodsBean.getImage());
            map.put("num", "1");

            MMKV mmkv = MMKV.mmkvWithID("user_mmkv");
            String token = DWConstants.TOKEN;
            if (TextUtils.isEmpty(DWConstants.TOKEN)) {
                token = mmkv.decodeString("token");
            }
            if (!TextUtils.isEmpty(token)) {
                DWConstants.TOKEN = token;
            }
            map.put("token", token);

            String uid = DWConstants.UID;
            if (TextUtils.isEmpty(DWConstants.UID)) {
                uid = mmkv.decodeString("uid");
            }
            if (!TextUtils.isEmpty(uid)) {
                DWConstants.UID = uid;
            }
            map.put("uid", uid);
            map.put("userhome_id", uid);
            map.put("jm_str", com.me.lib_base.util.MD5Util.getJMStr());

            HomePresenter.getInstance().add_buy_car(map, this);
        } else {
            hideLoading();
        }
    }

    /**
     * Final step of the cart chain. It shows the server's message and bumps the cart badge only
     * when the host is MainActivity.
     */
    @Override
    public void onAddCar(String str) {
        hideLoading();
        T.ToastShow(getContext(), str, new int[0]);
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.addCarNum();
        }
    }

    /**
     * At most the first three entries are shown; subList gives a view of the incoming list. An
     * empty or null list hides the section, but onKillStatus can show it again if it arrives
     * later.
     */
    @Override
    public void onKillList(List<HomeBean.ActivityBean.SeckillBean> discount22) {
        miaoshaAdapter.clearDataList();
        if (discount22 != null && discount22.size() > 0) {
            miaoshaAdapter.setDataList(discount22.size() > 3 ? discount22.subList(0, 3) : discount22);
        } else {
            llMiaoSha.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBoomList(List<HomeBean.ActivityBean.SeckillBean> discount2) {
        dayHotAdapter.clearDataList();
        if (discount2 != null && discount2.size() > 0) {
            dayHotAdapter.setDataList(discount2.size() > 3 ? discount2.subList(0, 3) : discount2);
        } else {
            llDayHot.setVisibility(View.GONE);
        }
    }

    private String killState;

    /**
     * Status "1" shows the seckill section, and any other value hides it. The adapter also
     * receives the status, and onClick reads killState to block an ended activity. countDown must
     * be a decimal string, because Long.parseLong throws on anything else, including null.
     */
    @Override
    public void onKillStatus(KillStatusBean bean) {
        killState = bean.getStatus();
        if ("1".equals(killState)) {
            llMiaoSha.setVisibility(View.VISIBLE);
        } else {
            llMiaoSha.setVisibility(View.GONE);
        }
        miaoshaAdapter.setKillState(killState);
        long countDown = Long.parseLong(bean.getCountDown());

        countdownView.setAllTextSize(12f)
                .setDayTextColor(getResources().getColor(R.color.white_color))
                .setDayTvBackgroundRes(R.color.transparent)
                .setDayTvMargins(5, 0, 5, 0)
                .setHourTvMargins(5, 0, 5, 0)
                .setMinuteTvMargins(5, 0, 5, 0)
                .setSecondTvMargins(5, 0, 5, 0)
                .setAllPadding(0, 0, 0, 0)
                .setHourTvWidthHeight(DisplayUtil.dp2px(getContext(), 17), DisplayUtil.dp2px(getContext(), 14))
                .setMinuteTvWidthHeight(DisplayUtil.dp2px(getContext(), 17), DisplayUtil.dp2px(getContext(), 14))
                .setSecondTvWidthHeight(DisplayUtil.dp2px(getContext(), 17), DisplayUtil.dp2px(getContext(), 14))
                .setCountTime(countDown)
                .startCountDown();


        // Any earlier countdown message is removed before a new one is queued, so there is at most
        // one pending at a time. The countdown uses message 1, so that removing it leaves the
        // invite dialog posted by initView (a what-0 message) pending.
        if (countDown > 0) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Controls the hot row's visibility the same way onKillStatus does for seckill, so it too
     * competes with the empty-list case in onBoomList.
     */
    @Override
    public void onBoomStatus(KillStatusBean bean) {
        if ("1".equals(bean.getStatus())) {
            llDayHot.setVisibility(View.VISIBLE);
        } else {
            llDayHot.setVisibility(View.GONE);
        }
    }

    /**
     * Only the recommendation grid pages further; getHome sends nothing while jingangId is "-1".
     * The home payload is not reloaded on load-more.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getHome(jingangId);
        getSpeciality(cityCode);
    }

    /**
     * Resets paging and the exclusion ids, and clears aBoolean so the category grid is rebuilt. It
     * then reloads the home payload with its four page-1 requests, plus the recommendations for
     * the current city.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        goods_id = "";
        aBoolean = false;
        getData();
        getSpeciality(cityCode);
    }

    /**
     * An is_renzheng of "3" only shows a refusal toast. Otherwise store_status "0" or "3" opens
     * certification, "1" and "2" show status toasts, and any other value does nothing.
     */
    @Override
    public void onMyDataSuccess(MyDataBean myDataEntity) {
        hideLoading();
        if (!myDataEntity.getIs_renzheng().equals("3")) {
            switch (myDataEntity.getStore_status()) {
                case "0":
                case "3":
                    startActivity(new Intent(getActivity(), ShopCertificationActivity.class));
                    break;
                case "1":
                    showToast("审核中");
                    break;
                case "2":
                    showToast("已认证");
                    break;
            }
        } else {
            showToast("您已是代理商，无法申请成为店主！");
        }
    }

    /**
     * First step of the cart chain. The loading view shown here is hidden by onAddCar, or by a
     * null or empty result at a later step.
     */
    @Override
    public void addShopCarListener(String id, int position) {
        showLoading();
        HomePresenter.getInstance().getGoodsDetails(id, position, HomeFragment.this);
    }

    /**
     * Sends the goods id with its buy quantity to the cart-count request; its callback,
     * onAddCarNum, has an empty body.
     */
    @Override
    public void addNumCallback(GoodsDetailBean bean) {
        String goodsId = bean.getGoods().getId();
        String num = bean.getGoods().getBuyNum();
        HomePresenter.getInstance().add_car_num(goodsId, num, this);
    }

    /**
     * Also ends both refresh states, so a failed request doesn't leave the pull or load-more
     * indicator spinning.
     */
    @Override
    public void onError(BaseResponse response) {
        super.onError(response);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    /**
     * One ClassifyFragment per group of 10 categories, each given its page index and the full
     * category list. The page count is the group count rounded up, with a minimum of 1: 23 entries
     * give 3, 20 give 2, and 7 give 1.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Remembers the result of the last getCount call.
         */
        private int pageCount;

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // With fewer than 10 categories, getItem also redraws the dots and always returns page
            // 0.
            if (iunm == 0) {
                getInit(0);
                return ClassifyFragment.getInstance(0, gooscate);
            } else {
                return ClassifyFragment.getInstance(position, gooscate);
            }
        }

        @Override
        public int getCount() {
            if (iunm > 0) {
                if (iunmBai > 0) {
                    pageCount = iunm + 1;
                } else {
                    pageCount = iunm;
                }
            } else {
                pageCount = 1;
            }
            return pageCount;
        }
    }

    /**
     * Most targets send users with no uid to login. rlVip casts the host to MainActivity, so it
     * requires that host. tvMoreTime blocks only when killState is "0", while lin_time blocks when
     * the countdown's timestamp is not positive.
     */
    @OnClick({R.id.iv_inf, R.id.iv_sign, R.id.lin_time, R.id.search_tv, R.id.location_tv,
            R.id.lin_zk, R.id.rel_xin, R.id.rel_da,
            R.id.line_new, R.id.rlIntegral, R.id.rlVip, R.id.rlSign, R.id.tvMoreTime, R.id.tvMoreDayHot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlVip:
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.setTab(3);
                break;
            case R.id.tvMoreDayHot://每日爆款
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    ARouter.getInstance().build("/module_home/miaosha/MiaoShaOrDiscountActivity").withInt("type", 2).navigation();
                } else {
                    Login.getLogin(getActivity());
                }
                break;
            case R.id.tvMoreTime://限时秒杀

                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    // A killState that is still null, because the status hasn't arrived yet,
                    // passes this check.
                    if (TextUtils.equals("0", killState)) {//活动已经结束
                        ToastUtil.show(getContext(), "秒杀活动已结束");
                        return;
                    }
                    ARouter.getInstance().build("/module_home/miaosha/MiaoShaOrDiscountActivity").withLong("countdown_time", countdownView.getTimeStamp()).withInt("type", 0).navigation();
                } else {
                    Login.getLogin(getActivity());
                }
                break;
            case R.id.rlIntegral:
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    ARouter.getInstance().build("/my/integral/IntegralExchangeActivity").navigation();
                } else {
                    Login.getLogin(getActivity());
                }
                break;
            case R.id.rlSign:
            case R.id.iv_sign:
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    startActivity(new Intent(getActivity(), SignInActivity.class));
                } else {
                    Login.getLogin(getActivity());
                }
                break;
            case R.id.iv_inf:
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    ARouter.getInstance().build("/view/message/MessageActivity").navigation();
                } else {
                    Login.getLogin(getActivity());
                }
                break;
            case R.id.rel_xin:
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    startActivity(new Intent(getActivity(), HelpActivity.class)
                            .putExtra("url", "newcomerGiftBag?uid=" + CmApplication.getInstance().getUid() + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
                } else {
                    Login.getLogin(getActivity());
                }
                break;
            case R.id.rel_da:
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    startActivity(new Intent(getActivity(), HelpActivity.class).putExtra("url", "LargeTurntable?uid=" + CmApplication.getInstance().getUid() + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));
                } else {
                    Login.getLogin(getActivity());
                }
                break;
            case R.id.lin_time:
                long time = countdownView.getTimeStamp();
                if (time > 0) {
                    if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                        ARouter.getInstance().build("/module_home/miaosha/MiaoShaOrDiscountActivity").withLong("countdown_time", time).withInt("type", 0).navigation();
                    } else {
                        Login.getLogin(getActivity());
                    }
                } else {
                    showToast("活动已结束");
                }
                break;

            case R.id.line_new:
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    HomePresenter.getInstance().getHomeXinren(HomeFragment.this);
                } else {
                    Login.getLogin(getActivity());
                }
                break;
            case R.id.lin_zk:
                if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {
                    ARouter.getInstance().build("/module_home/miaosha/MiaoShaOrDiscountActivity").withInt("type", 1).navigation();
                } else {
                    Login.getLogin(getActivity());
                }
                break;
            case R.id.location_tv:
                // Without the permission, a consent dialog is shown first, and "yes" leads to
                // requestPermission.
                boolean isGranted = new RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                if (isGranted) {
                    Postcard postcard = ARouter.getInstance().build("/module_home/city/CityActivity")
                            .withString("city_code", CmApplication.getInstance().getCityCode())
                            .withString("city_name", CmApplication.getInstance().getCityName());
                    // completion resolves the route to its activity class, so the fragment can
                    // start it for a result itself and receive the chosen city in onActivityResult
                    // under code 4.
                    LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(getActivity(), postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    startActivityForResult(intent, 4);
                } else {
                    YesOrNoDialog yesOrNoDialog = new YesOrNoDialog();
                    String message = "我们需要获取您的位置信息，根据您的定位提供“商品推荐”," +
                            "您的位置信息谨用于提供所需的服务,是否允许？";
                    yesOrNoDialog.setYesOrNoListener(message, new YesOrNoDialog.YesOrNoListener() {
                        @Override
                        public void yesCallback() {
                            requestPermission();
                        }

                        @Override
                        public void noCallBack() {

                        }
                    });
                    yesOrNoDialog.show(getChildFragmentManager(), "location");
                }
                break;
            case R.id.search_tv:
                ARouter.getInstance().build("/module_home/search/SearchActivity").navigation();
                break;
        }
    }

    /**
     * When granted, it re-runs the IP city lookup, whose success reloads the recommendations. A
     * denial only shows a toast. Errors are ignored.
     */
    public void requestPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            getIPCode();
                        } else {
                            T.ToastShow(getContext(), "开启存储权限才可以更换头像哟~~", new int[]{Gravity.CENTER});
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same lookup as in initView; the result arrives in onGetIpZcodeSuccess or onGetIpZcodeFail.
     */
    private void getIPCode() {
        String ip = IpUtils.getIpAddress(getContext());
        HomePresenter.getInstance().getIpZcode(ip, this);
    }

    /**
     * Hiding sets CmApplication.fid to "1" and clears mUserVisibleHint. Showing clears aBoolean,
     * so the next home response rebuilds the category grid. On show, getXxGs is requested only
     * when fid holds a value other than "1" at that moment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            CmApplication.fid = "1";
            mUserVisibleHint = false;
        } else {

            aBoolean = false;
            if (!CmApplication.fid.equals("1")) {
                HomePresenter.getInstance().getXxGs(HomeFragment.this);
            }
            mUserVisibleHint = true;
        }

    }
    /**
     * Runs on the main thread. It opens the same kind of page as banner type 4, using the event's
     * name and its type as the id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPicEvent(ANewfragmentAdapter.ResouresInfoEvent event) {//分类分页
        startActivity(new Intent(getActivity(), HelpActivity.class).putExtra("url", "VajraDistrict?uid=" + CmApplication.getInstance().getUid() + "&name=" + event.name + "&id=" + event.getType() + "&token=" + CmApplication.getInstance().getToken() + "&jm_str=" + MD5Util.string()));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a recreated view gets its category grid built by the first home response.
        aBoolean = false;
        EventBus.getDefault().unregister(this);
        // A null token removes every pending message and Runnable, including the invite dialog and
        // the countdown message.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Static, with only a weak reference to the fragment, so messages waiting in the main looper
     * don't keep the fragment reachable.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HomeFragment> weakReference;

        private MyHandler(HomeFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Static scratch strings, overwritten on each generateTime call.
     */
    private static String tim, timminutes;
    @BindView(R.id.tvFromEnd)
    TextView tvFromEnd;

    /**
     * time is in seconds and is truncated to int. The result is split into days, hours mod 24,
     * minutes mod 60 and seconds mod 60, with seconds padded to two digits. For example, 3725
     * gives "1:02:05", and 90061 gives "1天 1:01:01". Zero or any negative value falls through to
     * the ended text.
     */
    public static String generateTime(long time) {
        int totalSeconds = (int) (time);
        int second = totalSeconds % 60;
        tim = second < 10 ? "0" + second : "" + second;
        int minutes = totalSeconds / 60 % 60;
        timminutes = minutes > 0 && minutes < 10 ? "0" + minutes : "" + minutes;
        int hours = totalSeconds / 3600 % 24;
        int date = totalSeconds / 86400;
        if (date > 0) {
            return date + "天 " + hours + ":" + timminutes + ":" + tim;
        } else if (date == 0 && hours > 0) {
            return hours + ":" + timminutes + ":" + tim;
        } else if (date == 0 && hours == 0 && minutes > 0) {
            return "00:" + timminutes + ":" + tim;
        } else if (date == 0 && hours == 0 && minutes == 0 && second > 0) {
            return "00:00:" + tim;
        } else {
            return "活动已结束";
        }

    }

    @Override
    public void onAddCarNum() {

    }

    /**
     * Handles code 4 only with RESULT_OK and non-null data. It takes the city from the city_code
     * and city_name extras, shows the name, resets paging and the exclusion ids, and reloads the
     * recommendations from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) {
                if (data != null) {
                    DistrictBean districtBean = new DistrictBean();
                    districtBean.setDistrict_id(data.getStringExtra("city_code"));
                    districtBean.setDistrict(data.getStringExtra("city_name"));
                    cityCode = data.getStringExtra("city_code");
                    cityName = data.getStringExtra("city_name");
                    location_tv.setText(districtBean.getDistrict());
                    showLoading();
                    page = 1;
                    goods_id = "";
                    getSpeciality(cityCode);
                }
            }
        }
    }

}
