/*
 * Exposes six views of dialog_integral_screen to callers (a close icon, a SeekBar, two lists and
 * two text buttons), plus static factories that inflate the layout or bind an existing root.
 * Non-deprecated overloads supply DataBindingUtil's default component and delegate to deprecated
 * overloads. Those pass this layout's id to ViewDataBinding and cast the returned binding.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.cloudwarehouse.R;

/**
 * Typed holder for R.layout.dialog_integral_screen, the points mall filter sheet: a points
 * slider with its range chips, the goods type chips, and reset / confirm. No variables.
 */
public abstract class DialogIntegralScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RecyclerView rvIntegral;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Parameters are in alphabetical order of field name and must match the subclass call.
   * rvIntegral and rvSize share a type, as do tvConfirm and tvReset, so a swap would compile and
   * silently exchange the views.
   */
  protected DialogIntegralScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, SeekBar progress, RecyclerView rvIntegral, RecyclerView rvSize,
      TextView tvConfirm, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.progress = progress;
    this.rvIntegral = rvIntegral;
    this.rvSize = rvSize;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @NonNull
  public static DialogIntegralScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntegralScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIntegralScreenBinding>inflateInternal(inflater, R.layout.dialog_integral_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntegralScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller places it, for example as a dialog's content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntegralScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIntegralScreenBinding>inflateInternal(inflater, R.layout.dialog_integral_screen, null, false, component);
  }

  @NonNull
  public static DialogIntegralScreenBinding bind(@NonNull View view) {
    // Works on a root already inflated from this layout, using the default component as the
    // inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntegralScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_integral_screen carries the matching layout tag.
    return (DialogIntegralScreenBinding)bind(component, view, R.layout.dialog_integral_screen);
  }
}
