package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dw.me.module_home.R;
import com.me.lib_common.bean.CityBean;

/**
 * Binding for item_new_city, one group of the city list: its title from bean.text over the four-
 * column grid of its cities that NewCityView fills.
 */
public abstract class ItemNewCityBinding extends ViewDataBinding {
  /**
   * Not set by any expression in this layout, so it has no bound value.
   */
  @NonNull
  public final RecyclerView rvCity;

  /**
   * Written only through setBean; getBean returns it as last set, possibly null.
   */
  @Bindable
  protected CityBean mBean;

  protected ItemNewCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
  }

  /**
   * Stores the group and schedules a rebind; null clears the title.
   */
  public abstract void setBean(@Nullable CityBean bean);

  @Nullable
  public CityBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemNewCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemNewCityBinding>inflateInternal(inflater, R.layout.item_new_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<ItemNewCityBinding>inflateInternal(inflater, R.layout.item_new_city, null, false, component);
  }

  @NonNull
  public static ItemNewCityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_new_city.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_new_city carries the matching layout tag.
    return (ItemNewCityBinding)bind(component, view, R.layout.item_new_city);
  }
}
