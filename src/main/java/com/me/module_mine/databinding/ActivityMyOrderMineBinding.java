/*
 * Gives callers typed access to the order screen's indicator and pager, and the standard ways to
 * get a binding for activity_my_order_mine. Each inflate variant either calls inflateInternal
 * itself or passes the default component to a variant that does. bind instead wraps a view tree
 * that already exists. The concrete subclass maps the views and passes them into the protected
 * constructor.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.me.module_mine.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the order list host: the status tabs and the pager of order lists.
 */
public abstract class ActivityMyOrderMineBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicOrder;

  @NonNull
  public final ViewPager vpOrder;

  protected ActivityMyOrderMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicOrder, ViewPager vpOrder) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // ActivityMyOrderMineBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicOrder = magicOrder;
    this.vpOrder = vpOrder;
  }

  @NonNull
  public static ActivityMyOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderMineBinding>inflateInternal(inflater, R.layout.activity_my_order_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityMyOrderMineBinding>inflateInternal(inflater, R.layout.activity_my_order_mine, null, false, component);
  }

  @NonNull
  public static ActivityMyOrderMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_my_order_mine has the matching layout tag.
    return (ActivityMyOrderMineBinding)bind(component, view, R.layout.activity_my_order_mine);
  }
}
