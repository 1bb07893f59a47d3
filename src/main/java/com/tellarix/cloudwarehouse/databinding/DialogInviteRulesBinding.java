/*
 * Offers static factories for dialog_invite_rules that inflate the layout or bind an existing
 * root, giving a binding with no view fields. Non-deprecated overloads add DataBindingUtil's
 * default component and forward to deprecated ones, which hand this layout's id to ViewDataBinding
 * and cast the result.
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
 * Typed holder for R.layout.dialog_invite_rules, the invite rules dialog. The view model shows
 * this layout with Dialog.setContentView and finds its views by id, so the binding exposes
 * nothing but its root.
 */
public abstract class DialogInviteRulesBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count reach the base class; subclasses pass 0.
   */
  protected DialogInviteRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInviteRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root now; with false root is used only
    // for layout params and placement is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteRulesBinding>inflateInternal(inflater, R.layout.dialog_invite_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attaching to false, so the returned root is detached.
    return ViewDataBinding.<DialogInviteRulesBinding>inflateInternal(inflater, R.layout.dialog_invite_rules, null, false, component);
  }

  @NonNull
  public static DialogInviteRulesBinding bind(@NonNull View view) {
    // Expects this layout's root view and binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_invite_rules carries the matching layout tag.
    return (DialogInviteRulesBinding)bind(component, view, R.layout.dialog_invite_rules);
  }
}
