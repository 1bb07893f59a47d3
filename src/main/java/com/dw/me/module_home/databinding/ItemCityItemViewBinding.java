/*
 * Base binding for the item_city_item_view layout, holding one CityBean variable that a subclass
 * renders. The static inflate overloads inflate that layout, either under a parent (attached or
 * not) or with no parent. bind wraps a view that was already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component, and setBean's real work lives in
 * the subclass.
 */
package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.R;
import com.me.lib_common.bean.CityBean;

public abstract class ItemCityItemViewBinding extends ViewDataBinding {
  @Bindable
  protected CityBean mBean;

  @NonNull
  public static ItemCityItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemCityItemViewBinding>inflateInternal(inflater, R.layout.item_city_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityItemViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityItemViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent and attachToRoot false, the view gets no layout params from a parent and is
    // not added to any hierarchy.
    return ViewDataBinding.<ItemCityItemViewBinding>inflateInternal(inflater, R.layout.item_city_item_view, null, false, component);
  }

  public static ItemCityItemViewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityItemViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the lookup which binding class to create for the view; the result is
    // then cast to this type.
    return (ItemCityItemViewBinding)bind(component, view, R.layout.item_city_item_view);
  }

  @Nullable
  public CityBean getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable CityBean bean);

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ItemCityItemViewBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
