/*
 * Holds typed references to the bank picker layout: a RecyclerView for the banks and four text
 * views for the title, close, not-found and add actions. Callers get a binding either by inflating
 * dialog_bank_select through the static inflate overloads or by wrapping an existing root with
 * bind. The concrete subclass maps the views and passes them through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.me.module_mine.R;

/**
 * Binding for the bottom bank picker: title, close, the bank list, the "bank not listed" entry and
 * the add action.
 */
public abstract class DialogBankSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNotFind;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow alphabetical field order, so rvBank comes first even though it is slot 3
   * in the layout mapping.
   */
  protected DialogBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBank, TextView tvAdd, TextView tvClose, TextView tvNotFind, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBank = rvBank;
    this.tvAdd = tvAdd;
    this.tvClose = tvClose;
    this.tvNotFind = tvNotFind;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as sized against it.
    return ViewDataBinding.<DialogBankSelectBinding>inflateInternal(inflater, R.layout.dialog_bank_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the root element are not turned into layout
    // parameters.
    return ViewDataBinding.<DialogBankSelectBinding>inflateInternal(inflater, R.layout.dialog_bank_select, null, false, component);
  }

  @NonNull
  public static DialogBankSelectBinding bind(@NonNull View view) {
    // Works only on the root view of a dialog_bank_select tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBankSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_bank_select has the matching layout tag.
    return (DialogBankSelectBinding)bind(component, view, R.layout.dialog_bank_select);
  }
}
