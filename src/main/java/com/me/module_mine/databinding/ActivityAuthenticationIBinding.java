/*
 * Declares the three views of the first real-name step, the two text inputs and the next button,
 * along with the static ways to obtain the binding for R.layout.activity_authentication_i. The
 * inflate overloads differ only in whether a parent, an attach flag or a component is supplied;
 * those without a component use the default one. The protected constructor sets each field once
 * from views that a concrete subclass has located.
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

import com.me.module_mine.R;

/**
 * Binding for the first real-name step: name and ID number, then next.
 */
public abstract class ActivityAuthenticationIBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCertificateTypeNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvNext;

  protected ActivityAuthenticationIBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCertificateTypeNum, EditText etName, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCertificateTypeNum = etCertificateTypeNum;
    this.etName = etName;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityAuthenticationIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no parent to attach to and the view is returned on its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationIBinding>inflateInternal(inflater, R.layout.activity_authentication_i, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is attached nowhere, and the caller must add it or set it
    // as content.
    return ViewDataBinding.<ActivityAuthenticationIBinding>inflateInternal(inflater, R.layout.activity_authentication_i, null, false, component);
  }

  @NonNull
  public static ActivityAuthenticationIBinding bind(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationIBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_authentication_i has the matching layout tag.
    return (ActivityAuthenticationIBinding)bind(component, view, R.layout.activity_authentication_i);
  }
}
