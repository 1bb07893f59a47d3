/*
 * Declares the consent check box, a text view and the start button for
 * R.layout.activity_authentication_ii, plus the static inflate and bind entry points. The inflate
 * overloads that take no component fall through to DataBindingUtil's default component, and all of
 * them inflate the same layout through inflateInternal. The protected constructor sets each field
 * once from the views supplied by a concrete subclass.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.R;

/**
 * Binding for the face check step: the agreement text (its last ten characters become a link), the
 * consent check box and the start button.
 */
public abstract class ActivityAuthenticationIiBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvConfirm;

  protected ActivityAuthenticationIiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, TextView tv, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.tv = tv;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityAuthenticationIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new view is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationIiBinding>inflateInternal(inflater, R.layout.activity_authentication_ii, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationIiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes from the layout file are not
    // applied.
    return ViewDataBinding.<ActivityAuthenticationIiBinding>inflateInternal(inflater, R.layout.activity_authentication_ii, null, false, component);
  }

  @NonNull
  public static ActivityAuthenticationIiBinding bind(@NonNull View view) {
    // Use this when the layout's view is already in place and only the binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationIiBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_authentication_ii has the matching layout tag.
    return (ActivityAuthenticationIiBinding)bind(component, view, R.layout.activity_authentication_ii);
  }
}
