/*
 * Typed handle for the item_wuliu_ii layout. It holds the view child and the bound bean, and
 * declares setWuliu for the implementation to fill in. The static inflate overloads build the
 * layout through the framework, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component.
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
 * Binding for an earlier logistics step, drawn in grey, with the timeline line the item view
 * stretches to the row height.
 */
public abstract class ItemWuliuIiBinding extends ViewDataBinding {
  /**
   * View with id R.id.view; no expression is bound to it.
   */
  @NonNull
  public final View view;

  /**
   * Last bean passed to setWuliu, and what getWuliu returns; null until it is set.
   */
  @Bindable
  protected WuLiuBean.DataBean mWuliu;

  protected ItemWuliuIiBinding(Object _bindingComponent, View _root, int _localFieldCount, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setWuliu(@Nullable WuLiuBean.DataBean wuliu);

  @Nullable
  public WuLiuBean.DataBean getWuliu() {
    return mWuliu;
  }

  @NonNull
  public static ItemWuliuIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWuliuIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWuliuIiBinding>inflateInternal(inflater, R.layout.item_wuliu_ii, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWuliuIiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWuliuIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root gets no layout params until a caller adds it to a parent.
    return ViewDataBinding.<ItemWuliuIiBinding>inflateInternal(inflater, R.layout.item_wuliu_ii, null, false, component);
  }

  @NonNull
  public static ItemWuliuIiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWuliuIiBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_wuliu_ii has the matching layout tag.
    return (ItemWuliuIiBinding)bind(component, view, R.layout.item_wuliu_ii);
  }
}
