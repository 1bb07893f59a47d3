/*
 * Holds the three text views of dialog_yes_or_no and routes every inflate and bind through
 * ViewDataBinding, whose mapper chain returns this layout's implementation. The inflate overloads
 * differ only in whether a parent is given; with the parent-less forms the caller attaches
 * getRoot() itself.
 */
package com.me.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_base.R;

/**
 * Binding for dialog_yes_or_no: a message line above a cancel and a confirm button. The layout
 * declares no variables; YesOrNoDialog sets the texts and click listeners itself.
 */
public abstract class DialogYesOrNoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  protected DialogYesOrNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    // Stores the root and the count of observable fields the implementation watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false still lets that parent's layout params apply to the
    // inflated root.
    return ViewDataBinding.<DialogYesOrNoBinding>inflateInternal(inflater, R.layout.dialog_yes_or_no, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater gives the root no layout params from its XML size attributes.
    return ViewDataBinding.<DialogYesOrNoBinding>inflateInternal(inflater, R.layout.dialog_yes_or_no, null, false, component);
  }

  @NonNull
  public static DialogYesOrNoBinding bind(@NonNull View view) {
    // A view of another layout fails the mapper's tag check and throws rather than returning null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYesOrNoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_yes_or_no has the matching layout tag.
    return (DialogYesOrNoBinding)bind(component, view, R.layout.dialog_yes_or_no);
  }
}
