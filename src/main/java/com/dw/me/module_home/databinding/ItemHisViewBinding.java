package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.R;
import com.me.lib_common.bean.DistrictBean;

/**
 * Binding for item_his_view, one cell of the location/history and hot-city grids: the district
 * name, with a location icon that HisView shows on the located city only.
 */
public abstract class ItemHisViewBinding extends ViewDataBinding {
  /**
   * ivLocation is the only view with an id, so it is the only one exposed. The bound text view
   * stays private in the implementation.
   */
  @NonNull
  public final ImageView ivLocation;

  /**
   * Holds the last value passed to setBean. Null is allowed and leaves the cell text empty.
   */
  @Bindable
  protected DistrictBean mBean;

  /**
   * ivLocation must be the view mapped from R.id.ivLocation. The implementation passes slot 2.
   */
  protected ItemHisViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
  }

  /**
   * Stores the district and schedules a rebind; null clears the text.
   */
  public abstract void setBean(@Nullable DistrictBean bean);

  @Nullable
  public DistrictBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_his_view under root. The cell only gets its text after a bean is set and the
    // binding runs.
    return ViewDataBinding.<ItemHisViewBinding>inflateInternal(inflater, R.layout.item_his_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<ItemHisViewBinding>inflateInternal(inflater, R.layout.item_his_view, null, false, component);
  }

  @NonNull
  public static ItemHisViewBinding bind(@NonNull View view) {
    // The view must be the root of an item_his_view cell.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHisViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_his_view carries the matching layout tag.
    return (ItemHisViewBinding)bind(component, view, R.layout.item_his_view);
  }
}
