/*
 * Base binding for the item_goods_home layout, exposing five of its views as public fields. It
 * holds two variables: a single goods entry and the whole goods detail. Static inflate and bind
 * methods create or attach the binding for that layout, using the default component when none is
 * given. The subclass passes the views to this constructor and implements setGoods and
 * setGoodsDetail, which decide what each variable refreshes.
 */
package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.me.lib_base.widget.CartCountButton1;
import com.me.lib_common.bean.GoodsDetailBean;

public abstract class ItemGoodsHomeBinding extends ViewDataBinding {
  @NonNull
  public static ItemGoodsHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // root supplies layout params for the inflated view, and receives it as a child only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemGoodsHomeBinding>inflateInternal(inflater, R.layout.item_goods_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemGoodsHomeBinding>inflateInternal(inflater, R.layout.item_goods_home, null, false, component);
  }

  public static ItemGoodsHomeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsHomeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ItemGoodsHomeBinding)bind(component, view, R.layout.item_goods_home);
  }

  /**
   * Written by setGoods; in the subclass it feeds the image, price and spec views.
   */
  @Bindable
  protected GoodsDetailBean.GoodsBean mGoods;

  /**
   * Written by setGoodsDetail; only the name of its nested goods reaches the views.
   */
  @Bindable
  protected GoodsDetailBean mGoodsDetail;

  /**
   * These public final view references are fixed at construction, so callers can reach the views
   * directly, for example to attach listeners.
   */
  @NonNull
  public final CartCountButton1 goodsNum;

  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @Nullable
  public GoodsDetailBean.GoodsBean getGoods() {
    return mGoods;
  }

  @Nullable
  public GoodsDetailBean getGoodsDetail() {
    return mGoodsDetail;
  }

  public abstract void setGoods(@Nullable GoodsDetailBean.GoodsBean goods);

  public abstract void setGoodsDetail(@Nullable GoodsDetailBean goodsDetail);

  /**
   * Each view argument is assigned once here. The order matches the subclass's super call, where
   * each view is cast from its binding slot.
   */
  protected ItemGoodsHomeBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final CartCountButton1 goodsNum, final RoundedImageView ivGoods,
      final TextView tvGoodsName, final TextView tvPrice, final TextView tvSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNum = goodsNum;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
  }
}
