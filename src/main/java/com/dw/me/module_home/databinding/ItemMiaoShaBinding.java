package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.R;
import com.me.lib_common.bean.GoodsBean;

/**
 * Binding for item_miao_sha, one goods row of the 秒杀 / 折扣 / 爆品 list. goods fills the picture and
 * the name; the badge, the location and both prices are set by MiaoShaView, and the add-to-cart
 * icon is wired by MiaoShaAdapter.
 */
public abstract class ItemMiaoShaBinding extends ViewDataBinding {
  /**
   * Exposed so the adapter can wire the add-to-cart click.
   */
  @NonNull
  public final ImageView ivAddCar;

  /**
   * The badge is chosen by the caller. goods does not touch it.
   */
  @NonNull
  public final ImageView ivType;

  /**
   * Filled by the caller. It is not bound from goods.
   */
  @NonNull
  public final TextView locationTv;

  /**
   * Both prices are exposed because the caller writes them. goods binds only the picture and the
   * name.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVIPPrice;

  /**
   * Holds the last value passed to setGoods, which may be null.
   */
  @Bindable
  protected GoodsBean mGoods;

  /**
   * The views come in alphabetical order of their ids: ivAddCar, ivType, locationTv, tvPrice,
   * tvVIPPrice. The implementation has to pass them in that order.
   */
  protected ItemMiaoShaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddCar, ImageView ivType, TextView locationTv, TextView tvPrice,
      TextView tvVIPPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCar = ivAddCar;
    this.ivType = ivType;
    this.locationTv = locationTv;
    this.tvPrice = tvPrice;
    this.tvVIPPrice = tvVIPPrice;
  }

  /**
   * Schedules a rebind of the picture and the name; null clears both.
   */
  public abstract void setGoods(@Nullable GoodsBean goods);

  @Nullable
  public GoodsBean getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemMiaoShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiaoShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_miao_sha under root. The badge, location and prices stay as in the layout
    // until the caller sets them.
    return ViewDataBinding.<ItemMiaoShaBinding>inflateInternal(inflater, R.layout.item_miao_sha, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiaoShaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiaoShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<ItemMiaoShaBinding>inflateInternal(inflater, R.layout.item_miao_sha, null, false, component);
  }

  @NonNull
  public static ItemMiaoShaBinding bind(@NonNull View view) {
    // The view must be the root of an item_miao_sha row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMiaoShaBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_miao_sha carries the matching layout tag.
    return (ItemMiaoShaBinding)bind(component, view, R.layout.item_miao_sha);
  }
}
