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
 * Binding for item_jin_gang, one goods row of a 金刚 page: picture, name, price and VIP price come
 * from goods; the location line and the add-to-cart icon are handled by JinGangView and
 * JinGangAdapter.
 */
public abstract class ItemJinGangBinding extends ViewDataBinding {
  /**
   * Exposed so the adapter can wire the add-to-cart click. goods does not affect it.
   */
  @NonNull
  public final ImageView ivAddCar;

  /**
   * goods does not fill this view. Its text comes from the caller.
   */
  @NonNull
  public final TextView locationTv;

  /**
   * Holds the last value passed to setGoods, which may be null.
   */
  @Bindable
  protected GoodsBean mGoods;

  /**
   * The arguments come in the order ivAddCar, then locationTv. The implementation passes slot 6
   * and then slot 5 to match.
   */
  protected ItemJinGangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddCar, TextView locationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCar = ivAddCar;
    this.locationTv = locationTv;
  }

  /**
   * Null is accepted: picture and name get null and the prices are formatted with a null argument.
   */
  public abstract void setGoods(@Nullable GoodsBean goods);

  @Nullable
  public GoodsBean getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemJinGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJinGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_jin_gang under root. The fields stay empty until goods is set and the binding
    // runs.
    return ViewDataBinding.<ItemJinGangBinding>inflateInternal(inflater, R.layout.item_jin_gang, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJinGangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJinGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<ItemJinGangBinding>inflateInternal(inflater, R.layout.item_jin_gang, null, false, component);
  }

  @NonNull
  public static ItemJinGangBinding bind(@NonNull View view) {
    // The view must be the root of an item_jin_gang row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJinGangBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_jin_gang carries the matching layout tag.
    return (ItemJinGangBinding)bind(component, view, R.layout.item_jin_gang);
  }
}
