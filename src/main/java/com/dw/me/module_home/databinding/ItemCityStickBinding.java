/*
 * Base binding for the item_city_stick layout, carrying a DistrictBean variable. inflate creates
 * the layout's views, either under a parent or standalone, and bind attaches to a view inflated
 * earlier. Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * decides how setBean updates the views.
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
import com.me.lib_common.bean.DistrictBean;

public abstract class ItemCityStickBinding extends ViewDataBinding {
  @Bindable
  protected DistrictBean mBean;

  @NonNull
  public static ItemCityStickBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityStickBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates R.layout.item_city_stick and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemCityStickBinding>inflateInternal(inflater, R.layout.item_city_stick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityStickBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityStickBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemCityStickBinding>inflateInternal(inflater, R.layout.item_city_stick, null, false, component);
  }

  public static ItemCityStickBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityStickBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id selects which binding class is created for or found on the view, and the
    // result is cast to this type.
    return (ItemCityStickBinding)bind(component, view, R.layout.item_city_stick);
  }

  @Nullable
  public DistrictBean getBean() {
    // Returns whatever setBean last stored, which may be null.
    return mBean;
  }

  public abstract void setBean(@Nullable DistrictBean bean);

  protected ItemCityStickBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
