/*
 * Declares the binding for the empty-search message. It holds the tvEmpty view and the EmptyBean,
 * and offers inflate and bind factories that all end in ViewDataBinding's internal inflate or bind
 * for item_search_city_empty.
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
import com.me.lib_common.bean.EmptyBean;

/**
 * Binding for item_search_city_empty, the message shown when a city search finds nothing. The empty
 * bean is only kept; SearchCityEmptyView writes the text.
 */
public abstract class ItemSearchCityEmptyBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; this is the view the message text goes into.
   */
  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected EmptyBean mEmpty;

  protected ItemSearchCityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
  }

  /**
   * ItemSearchCityEmptyBindingImpl only stores the bean here; it neither notifies BR.empty nor
   * requests a rebind.
   */
  public abstract void setEmpty(@Nullable EmptyBean empty);

  @Nullable
  public EmptyBean getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static ItemSearchCityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new item is added to root; with false, root is only used to build
    // the item's layout params.
    return ViewDataBinding.<ItemSearchCityEmptyBinding>inflateInternal(inflater, R.layout.item_search_city_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<ItemSearchCityEmptyBinding>inflateInternal(inflater, R.layout.item_search_city_empty, null, false, component);
  }

  @NonNull
  public static ItemSearchCityEmptyBinding bind(@NonNull View view) {
    // Uses the same default-component routing as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchCityEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_search_city_empty carries the matching layout tag.
    return (ItemSearchCityEmptyBinding)bind(component, view, R.layout.item_search_city_empty);
  }
}
