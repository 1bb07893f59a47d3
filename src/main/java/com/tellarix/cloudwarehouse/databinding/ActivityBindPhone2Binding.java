/*
 * Typed view holder for the activity_bind_phone_2 layout, holding its code input, back button,
 * countdown, hint and login views as final fields. Static inflate and bind methods either create
 * the view tree or attach to an existing one. Each shorter overload fills in DataBindingUtil's
 * default component and delegates to a longer one, which asks ViewDataBinding to inflate or bind
 * R.layout.activity_bind_phone_2. A concrete subclass finds the views and passes them to the
 * protected constructor.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public abstract class ActivityBindPhone2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogin;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is the number of
   * observed fields that the subclass tracks.
   */
  protected ActivityBindPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ImageView ivBack, TextView tvCountdown, TextView tvHint, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.tvCountdown = tvCountdown;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules, so a null root inflates a detached tree.
    return ViewDataBinding.<ActivityBindPhone2Binding>inflateInternal(inflater, R.layout.activity_bind_phone_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, which suits callers that call setContentView
    // with the root themselves.
    return ViewDataBinding.<ActivityBindPhone2Binding>inflateInternal(inflater, R.layout.activity_bind_phone_2, null, false, component);
  }

  public static ActivityBindPhone2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhone2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because ViewDataBinding resolves
    // the binding by that layout id.
    return (ActivityBindPhone2Binding)bind(component, view, R.layout.activity_bind_phone_2);
  }
}
