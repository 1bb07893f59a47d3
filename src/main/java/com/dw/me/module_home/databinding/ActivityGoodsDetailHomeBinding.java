/*
 * Declares final, typed references to the 36 views of the activity_goods_detail_home layout, among
 * them a banner view, a countdown view, a nested scroll view and a WebView, plus one bindable
 * GoodsDetailBean variable. A subclass finds the views, passes them to the protected constructor
 * and implements setGoods; getGoods returns whatever was last stored. Static inflate and bind
 * overloads without a component delegate to deprecated siblings with DataBindingUtil's default
 * component. Those call inflateInternal or bind with R.layout.activity_goods_detail_home and cast
 * the result to this type.
 */
package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.R;
import com.me.lib_base.widget.CountdownView;
import com.me.lib_base.widget.banner.MZBannerView;
import com.me.lib_common.bean.GoodsDetailBean;

public abstract class ActivityGoodsDetailHomeBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView bannerGoods;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCollection2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llVIPPrice;

  @NonNull
  public final NestedScrollView nsvGoods;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlMiaoSha;

  @NonNull
  public final RelativeLayout rlOpenVIP;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvGwcNum;

  @NonNull
  public final TextView tvGwcNum1;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvMS;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMS;

  @NonNull
  public final TextView tvShareGoods;

  @NonNull
  public final TextView tvShoppingCar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVIPPrice;

  @NonNull
  public final TextView tvVIPPriceMS;

  @NonNull
  public final TextView tvVIPTag;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView wvContent;

  /**
   * Written only through the subclass's setGoods and null until then; getGoods exposes it
   * unchanged.
   */
  @Bindable
  protected GoodsDetailBean mGoods;

  /**
   * All 36 views arrive already located by the subclass and go into final fields, so the
   * references cannot be swapped after construction.
   */
  protected ActivityGoodsDetailHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MZBannerView bannerGoods, CountdownView countdownView,
      FrameLayout flBanner, ImageView ivBack, ImageView ivBack2, ImageView ivCollection,
      ImageView ivCollection2, ImageView ivShare, ImageView ivShare2, LinearLayout llMenu,
      LinearLayout llPrice, LinearLayout llVIPPrice, NestedScrollView nsvGoods, RelativeLayout rlCar,
      RelativeLayout rlMiaoSha, RelativeLayout rlOpenVIP, RelativeLayout rlTop, TextView tvBuy,
      TextView tvCollect, TextView tvGwcNum, TextView tvGwcNum1, TextView tvIndicator,
      TextView tvMS, TextView tvOldPrice, TextView tvPreferential, TextView tvPrice,
      TextView tvPriceMS, TextView tvShareGoods, TextView tvShoppingCar, TextView tvTitle,
      TextView tvType, TextView tvVIPPrice, TextView tvVIPPriceMS, TextView tvVIPTag, View viewTop,
      WebView wvContent) {
    // _localFieldCount is passed to ViewDataBinding unchanged; it sets how many observable fields
    // the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGoods = bannerGoods;
    this.countdownView = countdownView;
    this.flBanner = flBanner;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivCollection = ivCollection;
    this.ivCollection2 = ivCollection2;
    this.ivShare = ivShare;
    this.ivShare2 = ivShare2;
    this.llMenu = llMenu;
    this.llPrice = llPrice;
    this.llVIPPrice = llVIPPrice;
    this.nsvGoods = nsvGoods;
    this.rlCar = rlCar;
    this.rlMiaoSha = rlMiaoSha;
    this.rlOpenVIP = rlOpenVIP;
    this.rlTop = rlTop;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
    this.tvGwcNum = tvGwcNum;
    this.tvGwcNum1 = tvGwcNum1;
    this.tvIndicator = tvIndicator;
    this.tvMS = tvMS;
    this.tvOldPrice = tvOldPrice;
    this.tvPreferential = tvPreferential;
    this.tvPrice = tvPrice;
    this.tvPriceMS = tvPriceMS;
    this.tvShareGoods = tvShareGoods;
    this.tvShoppingCar = tvShoppingCar;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvVIPPrice = tvVIPPrice;
    this.tvVIPPriceMS = tvVIPPriceMS;
    this.tvVIPTag = tvVIPTag;
    this.viewTop = viewTop;
    this.wvContent = wvContent;
  }

  /**
   * Abstract, so the subclass decides whether storing the bean also marks anything dirty; this is
   * the way to change mGoods from outside the hierarchy.
   */
  public abstract void setGoods(@Nullable GoodsDetailBean goods);

  @Nullable
  public GoodsDetailBean getGoods() {
    // Returns the stored reference, or null if setGoods has not been called yet.
    return mGoods;
  }

  @NonNull
  public static ActivityGoodsDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null nothing is attached, and no parent layout params are applied to the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the cast relies on
    // activity_goods_detail_home mapping to this type.
    return (ActivityGoodsDetailHomeBinding)inflateInternal(inflater, R.layout.activity_goods_detail_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves it to the caller to add the returned root view
    // to a hierarchy.
    return (ActivityGoodsDetailHomeBinding)inflateInternal(inflater, R.layout.activity_goods_detail_home, null, false, component);
  }

  @NonNull
  public static ActivityGoodsDetailHomeBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the existing view, and the cast
    // relies on it being this type.
    return (ActivityGoodsDetailHomeBinding)bind(component, view, R.layout.activity_goods_detail_home);
  }
}
