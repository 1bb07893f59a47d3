/*
 * Exposes typed handles to the bank card form views, plus static entry points that create a
 * binding from an inflater or from an existing view. Each overload without a component fills in
 * the default component and delegates to the form that takes one. Those forms inflate or bind
 * activity_bank_bind through ViewDataBinding. The fields are final and are set once by the
 * constructor, which a concrete subclass calls with views already found in the layout.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.R;

/**
 * Binding for the add or edit bank card form: holder name, card number, bank, branch, phone, both
 * card photos and the confirm button.
 */
public abstract class ActivityBankBindBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final EditText etBankNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flBankBack;

  @NonNull
  public final FrameLayout flBankFront;

  @NonNull
  public final ImageView ivBankBack;

  @NonNull
  public final ImageView ivBankFront;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvConfirmBank;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already located by the subclass, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityBankBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBankBranch, EditText etBankNum, EditText etPhone, FrameLayout flBankBack,
      FrameLayout flBankFront, ImageView ivBankBack, ImageView ivBankFront, TextView tvBankName,
      TextView tvConfirmBank, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankBranch = etBankBranch;
    this.etBankNum = etBankNum;
    this.etPhone = etPhone;
    this.flBankBack = flBankBack;
    this.flBankFront = flBankFront;
    this.ivBankBack = ivBankBack;
    this.ivBankFront = ivBankFront;
    this.tvBankName = tvBankName;
    this.tvConfirmBank = tvConfirmBank;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityBankBindBinding>inflateInternal(inflater, R.layout.activity_bank_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<ActivityBankBindBinding>inflateInternal(inflater, R.layout.activity_bank_bind, null, false, component);
  }

  @NonNull
  public static ActivityBankBindBinding bind(@NonNull View view) {
    // Uses the same default-component substitution as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_bank_bind has the matching layout tag.
    return (ActivityBankBindBinding)bind(component, view, R.layout.activity_bank_bind);
  }
}
