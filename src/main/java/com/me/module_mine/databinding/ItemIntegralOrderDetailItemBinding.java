/*
 * Typed handle for the item_integral_order_detail_item layout, exposing tvPrice, the bound
 * OrderItemBean, and inflate and bind factories. The four-argument inflate and the two-argument
 * overloads are where the layout id reaches ViewDataBinding; the other overloads only add the
 * default component. setOrderItem is abstract, so the subclass decides which bean fields reach the
 * views.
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
 * Binding for one goods line of a points order: picture, name, spec, quantity and the points price.
 */
public abstract class ItemIntegralOrderDetailItemBinding extends ViewDataBinding {
  /**
   * The only view exposed for direct use. The other views of the item are private to the subclass
   * and are filled from mOrderItem.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * Holds the bean last passed to setOrderItem, and is null until then.
   */
  @Bindable
  protected OrderItemBean mOrderItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemIntegralOrderDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
  }

  public abstract void setOrderItem(@Nullable OrderItemBean orderItem);

  @Nullable
  public OrderItemBean getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static ItemIntegralOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ItemIntegralOrderDetailItemBinding>inflateInternal(inflater, R.layout.item_integral_order_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, for callers that attach the view themselves.
    return ViewDataBinding.<ItemIntegralOrderDetailItemBinding>inflateInternal(inflater, R.layout.item_integral_order_detail_item, null, false, component);
  }

  @NonNull
  public static ItemIntegralOrderDetailItemBinding bind(@NonNull View view) {
    // Reuses a view that was already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralOrderDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_integral_order_detail_item has the matching layout tag.
    return (ItemIntegralOrderDetailItemBinding)bind(component, view, R.layout.item_integral_order_detail_item);
  }
}
