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
import com.me.lib_common.bean.GoodsDetailBean;

/**
 * Binding for item_spec, one spec chip of the integral spec sheet; the chip shows goods.name and
 * SpecView styles it by the checked flag.
 */
public abstract class ItemSpecBinding extends ViewDataBinding {
  /**
   * Found by its binding tag in slot 1; the layout gives it no id-only slot.
   */
  @NonNull
  public final TextView tvSpec;

  /**
   * Of type GoodsDetailBean.GoodsBean, the nested class, not the lib_common GoodsBean used by the
   * result items.
   */
  @Bindable
  protected GoodsDetailBean.GoodsBean mGoods;

  /**
   * Subclasses pass 0 local fields.
   */
  protected ItemSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpec = tvSpec;
  }

  /**
   * Stores the spec and schedules a rebind; null clears the chip text.
   */
  public abstract void setGoods(@Nullable GoodsDetailBean.GoodsBean goods);

  @Nullable
  public GoodsDetailBean.GoodsBean getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root.
    return ViewDataBinding.<ItemSpecBinding>inflateInternal(inflater, R.layout.item_spec, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<ItemSpecBinding>inflateInternal(inflater, R.layout.item_spec, null, false, component);
  }

  @NonNull
  public static ItemSpecBinding bind(@NonNull View view) {
    // The view must be an item_spec root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_spec carries the matching layout tag.
    return (ItemSpecBinding)bind(component, view, R.layout.item_spec);
  }
}
