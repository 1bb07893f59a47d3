/*
 * Typed handle for the item_my_order_mine layout. It exposes the goods RecyclerView, the order
 * number, status and total texts, two status views, and the bound OrderBean. Static inflate and
 * bind factories hand the layout id to ViewDataBinding, and the overloads without a component fill
 * in the default one. setOrder is abstract. In the subclass only tvOrderNum gets a bound value, so
 * the other exposed views are set by code holding the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_common.bean.OrderBean;
import com.me.module_mine.R;

/**
 * Binding for one order card: order number, status, the goods lines, the total and the two action
 * buttons.
 */
public abstract class ItemMyOrderMineBinding extends ViewDataBinding {
  /**
   * No binding writes its content, so the goods lines must be supplied by code holding the
   * binding.
   */
  @NonNull
  public final RecyclerView rvOrderItem;

  @NonNull
  public final TextView tvAllPrice;

  /**
   * The one exposed view that the subclass writes from the bound order.
   */
  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Neither status view receives a bound value.
   */
  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  /**
   * Last order passed to setOrder, or null before any.
   */
  @Bindable
  protected OrderBean mOrder;

  /**
   * The six views come in the same order as the fields they are stored in.
   */
  protected ItemMyOrderMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrderItem, TextView tvAllPrice, TextView tvOrderNum, TextView tvOrderStatus,
      TextView tvStatus1, TextView tvStatus2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderItem = rvOrderItem;
    this.tvAllPrice = tvAllPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
  }

  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemMyOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ItemMyOrderMineBinding>inflateInternal(inflater, R.layout.item_my_order_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view.
    return ViewDataBinding.<ItemMyOrderMineBinding>inflateInternal(inflater, R.layout.item_my_order_mine, null, false, component);
  }

  @NonNull
  public static ItemMyOrderMineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyOrderMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_my_order_mine has the matching layout tag.
    return (ItemMyOrderMineBinding)bind(component, view, R.layout.item_my_order_mine);
  }
}
