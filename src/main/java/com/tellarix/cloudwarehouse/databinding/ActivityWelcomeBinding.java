/*
 * Gives activity_welcome a typed binding with no view fields, only the root through the base
 * class, plus static factories to inflate the layout or attach to an existing root. The
 * non-deprecated factories supply DataBindingUtil's default component and forward to the
 * deprecated ones, which hand this layout's id to ViewDataBinding.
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
 * Typed holder for R.layout.activity_welcome, the start screen. It shows one full-screen picture
 * and exposes nothing but its root.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight up; the subclass sends 0, so no observables are
   * tracked.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.activity_welcome; this one fixes the
    // parent to null and attaching to false.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_welcome carries the matching layout tag.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
