/*
 * Declares the view handles and the single bindable variable, a GoodsDetailBean for integralGoods,
 * for the activity_integral_goods_detail layout, plus static factories that inflate that layout or
 * attach to an existing view. Every view field is final and is set once by the constructor, which
 * a subclass calls. getIntegralGoods reads mIntegralGoods, and only the abstract setter is
 * declared to change it. The factory overloads without a component pass the default component from
 * DataBindingUtil and delegate to the overloads that do the work.
 */
package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.R;
import com.me.lib_base.widget.banner.MZBannerView;
import com.me.lib_common.bean.GoodsDetailBean;

public abstract class ActivityIntegralGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView bannerGoods;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final TextView goodsDetailTv;

  @NonNull
  public final TextView goodsNameSize;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsProductionTv;

  @NonNull
  public final TextView goodsServeTv;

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
  public final NestedScrollView nsvGoods;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView useIntegralTv;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView wvContent;

  @Bindable
  protected GoodsDetailBean mIntegralGoods;

  /**
   * Stores each view exactly as passed in. _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ActivityIntegralGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MZBannerView bannerGoods, FrameLayout flBanner, TextView goodsDetailTv,
      TextView goodsNameSize, TextView goodsNameTv, TextView goodsProductionTv,
      TextView goodsServeTv, ImageView ivBack, ImageView ivBack2, ImageView ivCollection,
      ImageView ivCollection2, ImageView ivShare, NestedScrollView nsvGoods,
      RelativeLayout rlIntegral, RelativeLayout rlTop, TextView tvCollect, TextView tvExchange,
      TextView tvIndicator, TextView tvLocation, TextView tvSpec, TextView tvTitle,
      TextView useIntegralTv, View viewTop, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGoods = bannerGoods;
    this.flBanner = flBanner;
    this.goodsDetailTv = goodsDetailTv;
    this.goodsNameSize = goodsNameSize;
    this.goodsNameTv = goodsNameTv;
    this.goodsProductionTv = goodsProductionTv;
    this.goodsServeTv = goodsServeTv;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivCollection = ivCollection;
    this.ivCollection2 = ivCollection2;
    this.ivShare = ivShare;
    this.nsvGoods = nsvGoods;
    this.rlIntegral = rlIntegral;
    this.rlTop = rlTop;
    this.tvCollect = tvCollect;
    this.tvExchange = tvExchange;
    this.tvIndicator = tvIndicator;
    this.tvLocation = tvLocation;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
    this.useIntegralTv = useIntegralTv;
    this.viewTop = viewTop;
    this.wvContent = wvContent;
  }

  /**
   * Implemented by the subclass; null is accepted, per the annotation.
   */
  public abstract void setIntegralGoods(@Nullable GoodsDetailBean integralGoods);

  @Nullable
  public GoodsDetailBean getIntegralGoods() {
    // Returns whatever the last setter call stored, or null before any call.
    return mIntegralGoods;
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new views get no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the layout resource to build the view tree and this binding in one step.
    return ViewDataBinding.<ActivityIntegralGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_integral_goods_detail, null, false, component);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned in either
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_integral_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the layout id tells the base class which
    // binding to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityIntegralGoodsDetailBinding)bind(component, view, R.layout.activity_integral_goods_detail);
  }
}
