/*
 * Gives typed access to the address picker layout: three LoopView wheels and two text actions,
 * each held in a final field that is never null. The static inflate overloads build a new view
 * tree from dialog_address_picker_mine and return its binding. The bind overloads wrap a tree that
 * already exists. A concrete subclass finds the views and hands them to the protected constructor.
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

import com.me.module_mine.R;
import com.weigan.loopview.LoopView;

/**
 * Binding for the bottom province, city and town picker: three wheels and the cancel and confirm
 * actions.
 */
public abstract class DialogAddressPickerMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final LoopView wheelCity;

  @NonNull
  public final LoopView wheelProvince;

  @NonNull
  public final LoopView wheelTown;

  /**
   * The views arrive in field-name order, not layout order, so the subclass must pass its array
   * slots in exactly this order.
   */
  protected DialogAddressPickerMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvConfirm, LoopView wheelCity,
      LoopView wheelProvince, LoopView wheelTown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelCity = wheelCity;
    this.wheelProvince = wheelProvince;
    this.wheelTown = wheelTown;
  }

  @NonNull
  public static DialogAddressPickerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddressPickerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree; with true
    // the tree is also added to root.
    return ViewDataBinding.<DialogAddressPickerMineBinding>inflateInternal(inflater, R.layout.dialog_address_picker_mine, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddressPickerMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddressPickerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root have nothing to become layout
    // parameters against.
    return ViewDataBinding.<DialogAddressPickerMineBinding>inflateInternal(inflater, R.layout.dialog_address_picker_mine, null, false, component);
  }

  @NonNull
  public static DialogAddressPickerMineBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_address_picker_mine tree, not a child inside
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddressPickerMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_address_picker_mine has the matching layout tag.
    return (DialogAddressPickerMineBinding)bind(component, view, R.layout.dialog_address_picker_mine);
  }
}
