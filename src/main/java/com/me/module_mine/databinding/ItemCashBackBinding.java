/*
 * Declares the typed handle for one cash-back row, which exposes the bottom timeline view and
 * holds the price entry as a bindable property. setPrice is abstract; the concrete subclass stores
 * the entry and schedules the views to redraw, while getPrice returns whatever was last stored.
 * When no component is given, the static overloads fill in the default binding component. They
 * then let the data binding runtime inflate or look up item_cash_back and build the subclass.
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

import com.me.lib_common.bean.ConsumptionReturnBean;
import com.me.module_mine.R;

/**
 * Binding for one cash-back entry of a pending order: a timeline dot and the line to the next
 * entry, which the adapter hides on the last row.
 */
public abstract class ItemCashBackBinding extends ViewDataBinding {
  /**
   * Exposed so code outside the binding can act on it; the binding itself never writes to this
   * view.
   */
  @NonNull
  public final View bottom;

  @Bindable
  protected ConsumptionReturnBean.PriceListBean mPrice;

  protected ItemCashBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
  }

  public abstract void setPrice(@Nullable ConsumptionReturnBean.PriceListBean price);

  @Nullable
  public ConsumptionReturnBean.PriceListBean getPrice() {
    // Returns the same stored reference, with no rebind triggered.
    return mPrice;
  }

  @NonNull
  public static ItemCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashBackBinding>inflateInternal(inflater, R.layout.item_cash_back, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no parent layout parameters and must be
    // attached by the caller.
    return ViewDataBinding.<ItemCashBackBinding>inflateInternal(inflater, R.layout.item_cash_back, null, false, component);
  }

  @NonNull
  public static ItemCashBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_cash_back has the matching layout tag.
    return (ItemCashBackBinding)bind(component, view, R.layout.item_cash_back);
  }
}
