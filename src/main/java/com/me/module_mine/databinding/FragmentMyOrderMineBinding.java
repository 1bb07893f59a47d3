/*
 * Declares the typed handle for the order list layout, which keeps its list and refresh container
 * as final fields and provides the static entry points that produce it. Each inflate or bind
 * overload without a component argument fills in the default binding component and forwards to the
 * overload that takes one. That overload asks the data binding runtime to inflate or look up
 * fragment_my_order_mine. The runtime then builds the concrete subclass, which passes the views it
 * found into the constructor here.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.me.module_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for one order list page: a refreshable list of orders.
 */
public abstract class FragmentMyOrderMineBinding extends ViewDataBinding {
  /**
   * List of orders, set once by the constructor and final, so the same view serves for the whole
   * life of the binding.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  protected FragmentMyOrderMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder, SmartRefreshLayout srlOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.srlOrder = srlOrder;
  }

  @NonNull
  public static FragmentMyOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters to the inflated root view;
    // this is standard LayoutInflater behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderMineBinding>inflateInternal(inflater, R.layout.fragment_my_order_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no parent layout parameters and is not
    // attached; the caller must add it to a container itself.
    return ViewDataBinding.<FragmentMyOrderMineBinding>inflateInternal(inflater, R.layout.fragment_my_order_mine, null, false, component);
  }

  @NonNull
  public static FragmentMyOrderMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from fragment_my_order_mine has the matching layout tag.
    return (FragmentMyOrderMineBinding)bind(component, view, R.layout.fragment_my_order_mine);
  }
}
