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
import androidx.recyclerview.widget.RecyclerView;

import com.dw.me.module_home.R;
import com.me.lib_base.widget.CartCountButton;
import com.me.lib_common.bean.GoodsDetailBean;

/**
 * Binding for dialog_goods_detail, the spec sheet of an integral (points) goods. integralGoods
 * fills the picture and the name; the points, the stock count and the chosen-spec text follow the
 * chosen specs and are set by GoodsDetailDialog.
 */
public abstract class DialogGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CartCountButton goodsNum;

  @NonNull
  public final RecyclerView rvSpec1;

  @NonNull
  public final RecyclerView rvSpec2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSpec;

  /**
   * Kept in this base class so that getIntegralGoods works. Only setIntegralGoods writes it and
   * marks it dirty.
   */
  @Bindable
  protected GoodsDetailBean mIntegralGoods;

  protected DialogGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartCountButton goodsNum, RecyclerView rvSpec1, RecyclerView rvSpec2, TextView tvClose,
      TextView tvExchange, TextView tvIntegral, TextView tvNumber, TextView tvSpec) {
    // The implementation passes 0 local fields because nothing observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNum = goodsNum;
    this.rvSpec1 = rvSpec1;
    this.rvSpec2 = rvSpec2;
    this.tvClose = tvClose;
    this.tvExchange = tvExchange;
    this.tvIntegral = tvIntegral;
    this.tvNumber = tvNumber;
    this.tvSpec = tvSpec;
  }

  /**
   * Schedules a rebind of the picture and the name.
   */
  public abstract void setIntegralGoods(@Nullable GoodsDetailBean integralGoods);

  /**
   * Returns the last value passed to setIntegralGoods, or null before any call.
   */
  @Nullable
  public GoodsDetailBean getIntegralGoods() {
    return mIntegralGoods;
  }

  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the sheet is not added to it.
    return ViewDataBinding.<DialogGoodsDetailBinding>inflateInternal(inflater, R.layout.dialog_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<DialogGoodsDetailBinding>inflateInternal(inflater, R.layout.dialog_goods_detail, null, false, component);
  }

  @NonNull
  public static DialogGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_goods_detail carries the matching layout tag.
    return (DialogGoodsDetailBinding)bind(component, view, R.layout.dialog_goods_detail);
  }
}
