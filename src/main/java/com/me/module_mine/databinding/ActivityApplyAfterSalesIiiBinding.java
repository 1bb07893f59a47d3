/*
 * Declares the title binding and the tvSecond view of the activity_apply_after_sales_iii layout,
 * along with the static factories that return a binding for it. No variables are declared, so the
 * type carries only these two fields, set once in the constructor. Every inflate and bind overload
 * leads to ViewDataBinding with R.layout.activity_apply_after_sales_iii.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.me.module_mine.R;

/**
 * Binding for the after-sales success screen with its countdown back to the main screen.
 */
public abstract class ActivityApplyAfterSalesIiiBinding extends ViewDataBinding {
  @NonNull
  public final TitleBack222222LayoutBinding title;

  @NonNull
  public final TextView tvSecond;

  /**
   * _localFieldCount goes to the parent unchanged and sizes its table of observed local fields.
   */
  protected ActivityApplyAfterSalesIiiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBack222222LayoutBinding title, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registers the included binding, so its changes and pending work are tied to this binding.
    setContainedBinding(this.title);
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static ActivityApplyAfterSalesIiiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyAfterSalesIiiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true, and returns the binding of its root
    // view.
    return ViewDataBinding.<ActivityApplyAfterSalesIiiBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales_iii, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAfterSalesIiiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyAfterSalesIiiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached, and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityApplyAfterSalesIiiBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales_iii, null, false, component);
  }

  @NonNull
  public static ActivityApplyAfterSalesIiiBinding bind(@NonNull View view) {
    // Only the component differs from the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyAfterSalesIiiBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_apply_after_sales_iii has the matching layout tag.
    return (ActivityApplyAfterSalesIiiBinding)bind(component, view, R.layout.activity_apply_after_sales_iii);
  }
}
