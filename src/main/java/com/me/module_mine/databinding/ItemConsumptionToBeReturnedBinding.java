/*
 * Declares the typed handle for one pending cash-back order row, which exposes the nested list
 * view for the order's cash-back entries and holds the order record as a bindable property. The
 * concrete subclass implements setConsumptionReturn to store the record and schedule a redraw;
 * getConsumptionReturn returns what was last stored. When no component is passed, the static
 * inflate and bind overloads supply the default binding component. The data binding runtime then
 * inflates or looks up item_consumption_to_be_returned and builds the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_common.bean.ConsumptionReturnBean;
import com.me.module_mine.R;

/**
 * Binding for one pending cash-back order with the list of its cash-back entries.
 */
public abstract class ItemConsumptionToBeReturnedBinding extends ViewDataBinding {
  /**
   * Nested list for the order's cash-back entries; the code here only exposes it and sets no
   * adapter or data on it.
   */
  @NonNull
  public final RecyclerView rvCashBack;

  @Bindable
  protected ConsumptionReturnBean mConsumptionReturn;

  protected ItemConsumptionToBeReturnedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCashBack) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once and final, so callers always get the same list view.
    this.rvCashBack = rvCashBack;
  }

  public abstract void setConsumptionReturn(@Nullable ConsumptionReturnBean consumptionReturn);

  @Nullable
  public ConsumptionReturnBean getConsumptionReturn() {
    return mConsumptionReturn;
  }

  @NonNull
  public static ItemConsumptionToBeReturnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is still used for the layout parameters of the row's root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsumptionToBeReturnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsumptionToBeReturnedBinding>inflateInternal(inflater, R.layout.item_consumption_to_be_returned, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumptionToBeReturnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsumptionToBeReturnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<ItemConsumptionToBeReturnedBinding>inflateInternal(inflater, R.layout.item_consumption_to_be_returned, null, false, component);
  }

  @NonNull
  public static ItemConsumptionToBeReturnedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsumptionToBeReturnedBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_consumption_to_be_returned has the matching layout tag.
    return (ItemConsumptionToBeReturnedBinding)bind(component, view, R.layout.item_consumption_to_be_returned);
  }
}
