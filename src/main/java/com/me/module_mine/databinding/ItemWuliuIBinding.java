/*
 * Gives typed access to the binding of the item_wuliu_i layout: a bindable WuLiuBean.DataBean, one
 * plain View exposed as a public field, and static factories that inflate the layout or bind a
 * root that already exists. Setting the bean is left abstract, so the concrete subclass decides
 * which parts of the row follow the step's data. Overloads without a component pass the default
 * binding component on.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.WuLiuBean;
import com.me.module_mine.R;

/**
 * Binding for the latest logistics step, drawn highlighted, with the timeline line the item view
 * stretches to the row height.
 */
public abstract class ItemWuliuIBinding extends ViewDataBinding {
  /**
   * A plain View exposed so code holding the binding can change it directly, for example its
   * height.
   */
  @NonNull
  public final View view;

  /**
   * Holds the step data that layout expressions read; it is written by the subclass's setWuliu and
   * returned by getWuliu.
   */
  @Bindable
  protected WuLiuBean.DataBean mWuliu;

  protected ItemWuliuIBinding(Object _bindingComponent, View _root, int _localFieldCount, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  /**
   * Null is accepted by the signature; how the row then looks depends on the implementing
   * subclass.
   */
  public abstract void setWuliu(@Nullable WuLiuBean.DataBean wuliu);

  @Nullable
  public WuLiuBean.DataBean getWuliu() {
    return mWuliu;
  }

  @NonNull
  public static ItemWuliuIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWuliuIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the row is not added.
    return ViewDataBinding.<ItemWuliuIBinding>inflateInternal(inflater, R.layout.item_wuliu_i, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWuliuIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWuliuIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters come from the container that later adds the
    // row.
    return ViewDataBinding.<ItemWuliuIBinding>inflateInternal(inflater, R.layout.item_wuliu_i, null, false, component);
  }

  @NonNull
  public static ItemWuliuIBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWuliuIBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_wuliu_i has the matching layout tag.
    return (ItemWuliuIBinding)bind(component, view, R.layout.item_wuliu_i);
  }
}
