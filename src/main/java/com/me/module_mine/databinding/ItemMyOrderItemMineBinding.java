/*
 * Typed handle for the item_my_order_item_mine layout: the after-sales and price text views, the
 * bound OrderItemBean, and static inflate and bind factories. Every factory ends in
 * ViewDataBinding with the layout id, adding the default component when none is given.
 * setOrderItem is abstract. The subclass writes the image, name, quantity and spec, and nothing in
 * it writes the two exposed views.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.OrderItemBean;
import com.me.module_mine.R;

/**
 * Binding for one goods line of an order: picture, name, spec, quantity, price and the after-sales
 * button.
 */
public abstract class ItemMyOrderItemMineBinding extends ViewDataBinding {
  /**
   * Public so code holding the binding can reach it. No bound value is written to it.
   */
  @NonNull
  public final TextView tvApplyAfterSales;

  /**
   * Also receives no bound value, so the price text comes from code holding the binding.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * Last bean given to setOrderItem, or null before the first call.
   */
  @Bindable
  protected OrderItemBean mOrderItem;

  /**
   * The views arrive as tvApplyAfterSales then tvPrice, which the subclass takes from slots 6 and
   * 5.
   */
  protected ItemMyOrderItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApplyAfterSales, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApplyAfterSales = tvApplyAfterSales;
    this.tvPrice = tvPrice;
  }

  public abstract void setOrderItem(@Nullable OrderItemBean orderItem);

  @Nullable
  public OrderItemBean getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static ItemMyOrderItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the new view to this binding type. With attachToRoot true, the view is
    // added to root.
    return ViewDataBinding.<ItemMyOrderItemMineBinding>inflateInternal(inflater, R.layout.item_my_order_item_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller attaches the view.
    return ViewDataBinding.<ItemMyOrderItemMineBinding>inflateInternal(inflater, R.layout.item_my_order_item_mine, null, false, component);
  }

  @NonNull
  public static ItemMyOrderItemMineBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderItemMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_my_order_item_mine has the matching layout tag.
    return (ItemMyOrderItemMineBinding)bind(component, view, R.layout.item_my_order_item_mine);
  }
}
