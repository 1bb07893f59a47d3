/*
 * Gives typed access to the list view and the pull-to-refresh container of the
 * activity_consumption_to_be_returned layout, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one, and those hand the layout id
 * to ViewDataBinding. The class only holds view references; a subclass finds the views and passes
 * them in through the protected constructor.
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

public abstract class ActivityConsumptionToBeReturnedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConsumption;

  @NonNull
  public final SmartRefreshLayout srlConsumption;

  /**
   * The local field count goes to ViewDataBinding unchanged; both views must already have been
   * found by the subclass before this runs.
   */
  protected ActivityConsumptionToBeReturnedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvConsumption, SmartRefreshLayout srlConsumption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConsumption = rvConsumption;
    this.srlConsumption = srlConsumption;
  }

  @NonNull
  public static ActivityConsumptionToBeReturnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumptionToBeReturnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumptionToBeReturnedBinding>inflateInternal(inflater, R.layout.activity_consumption_to_be_returned, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumptionToBeReturnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumptionToBeReturnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and the caller must attach
    // binding.getRoot().
    return ViewDataBinding.<ActivityConsumptionToBeReturnedBinding>inflateInternal(inflater, R.layout.activity_consumption_to_be_returned, null, false, component);
  }

  public static ActivityConsumptionToBeReturnedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumptionToBeReturnedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up for this layout id, so the view must come from
    // activity_consumption_to_be_returned or the cast can fail.
    return (ActivityConsumptionToBeReturnedBinding)bind(component, view, R.layout.activity_consumption_to_be_returned);
  }
}
