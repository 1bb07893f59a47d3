/*
 * Gives typed access to the views of the activity_after_sales_list layout: a RecyclerView, a
 * SmartRefreshLayout and the binding of the included title bar. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout resource. The shorter
 * overloads fill in DataBindingUtil's default component. The class is abstract: a concrete
 * subclass maps the view tree and performs the rebinding.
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

import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.me.module_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAfterSalesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  @NonNull
  public final TitleBack222222LayoutBinding title;

  /**
   * The subclass supplies each view already looked up from the inflated tree, and _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ActivityAfterSalesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder, SmartRefreshLayout srlOrder, TitleBack222222LayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.srlOrder = srlOrder;
    this.title = title;
    // Links the title binding to this one, so that its rebind requests are routed through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityAfterSalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAfterSalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSalesListBinding>inflateInternal(inflater, R.layout.activity_after_sales_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSalesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAfterSalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSalesListBinding>inflateInternal(inflater, R.layout.activity_after_sales_list, null, false, component);
  }

  public static ActivityAfterSalesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAfterSalesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityAfterSalesListBinding)bind(component, view, R.layout.activity_after_sales_list);
  }
}
