/*
 * Gives typed access to the views of the item_address_mine layout and to its one bindable
 * AddressBean. The static inflate and bind factories go through ViewDataBinding, which returns the
 * concrete binding for this layout. That binding implements setAddressBean and writes the bean's
 * values into the views exposed here. Callers inflate or bind first and then set the bean; the
 * views change only when the scheduled rebind runs.
 */
package com.me.module_mine.databinding;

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

import com.me.lib_common.bean.AddressBean;
import com.me.module_mine.R;

public abstract class ItemAddressMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Holds the bean last passed to setAddressBean, and the subclass reads it on each rebind; it
   * stays null until a bean is set.
   */
  @Bindable
  protected AddressBean mAddressBean;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemAddressMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, TextView tvDefault, ImageView tvDelete, TextView tvDetail, TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract so the layout-specific subclass can mark the bean dirty and schedule a rebind, rather
   * than only storing it.
   */
  public abstract void setAddressBean(@Nullable AddressBean addressBean);

  @Nullable
  public AddressBean getAddressBean() {
    return mAddressBean;
  }

  @NonNull
  public static ItemAddressMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the new view is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressMineBinding>inflateInternal(inflater, R.layout.item_address_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and no parent layout params apply.
    return ViewDataBinding.<ItemAddressMineBinding>inflateInternal(inflater, R.layout.item_address_mine, null, false, component);
  }

  public static ItemAddressMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_address_mine.
    return (ItemAddressMineBinding)bind(component, view, R.layout.item_address_mine);
  }
}
