/*
 * Declares the etNum input, the submit text view and the included title binding of the
 * activity_after_sales_instructions layout, together with the static ways to obtain a binding for
 * it. The layout binds no variables, so this type adds only fields and factories. All the
 * factories reach ViewDataBinding with R.layout.activity_after_sales_instructions.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.me.module_mine.R;

/**
 * Binding for the after-sales note screen, where the user enters the tracking number of the goods
 * sent back.
 */
public abstract class ActivityAfterSalesInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final TitleBack222222LayoutBinding title;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount goes to the parent unchanged and sizes its table of observed local fields;
   * the subclass passes 1, for the title.
   */
  protected ActivityAfterSalesInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNum, TitleBack222222LayoutBinding title, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.title = title;
    // Links the included title binding, so its whole-binding changes reach this binding as local
    // field 0.
    setContainedBinding(this.title);
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAfterSalesInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSalesInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true, and returns the binding of
    // its root view.
    return ViewDataBinding.<ActivityAfterSalesInstructionsBinding>inflateInternal(inflater, R.layout.activity_after_sales_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSalesInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSalesInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached, and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityAfterSalesInstructionsBinding>inflateInternal(inflater, R.layout.activity_after_sales_instructions, null, false, component);
  }

  @NonNull
  public static ActivityAfterSalesInstructionsBinding bind(@NonNull View view) {
    // Only the component differs from the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSalesInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_after_sales_instructions has the matching layout tag.
    return (ActivityAfterSalesInstructionsBinding)bind(component, view, R.layout.activity_after_sales_instructions);
  }
}
