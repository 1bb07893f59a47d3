/*
 * Offers the inflate and bind entry points for dialog_update_progress. The layout has no views
 * looked up by id, so the binding carries only its root. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id and bind overloads in ViewDataBinding.bind.
 * Both take DataBindingUtil's default component when none is passed.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

/**
 * Typed holder for R.layout.dialog_update_progress, the download progress of an app update. No
 * screen uses it yet, so the binding exposes nothing but its root.
 */
public abstract class DialogUpdateProgressBinding extends ViewDataBinding {
  /**
   * The subclass calls this with a count of 0, so no observable fields are tracked.
   */
  protected DialogUpdateProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the inflated view. With false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_update_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // until the caller adds the view itself.
    return ViewDataBinding.<DialogUpdateProgressBinding>inflateInternal(inflater, R.layout.dialog_update_progress, null, false, component);
  }

  @NonNull
  public static DialogUpdateProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_update_progress carries the matching layout tag.
    return (DialogUpdateProgressBinding)bind(component, view, R.layout.dialog_update_progress);
  }
}
