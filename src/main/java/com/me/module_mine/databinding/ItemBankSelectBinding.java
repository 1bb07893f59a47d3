/*
 * Typed handle for the item_bank_select layout. It exposes the views ivChoose and ivLogo and one
 * bindable BankBean. The static inflate and bind calls pass item_bank_select to ViewDataBinding,
 * which returns the layout's concrete binding. setBank on that object drives whatever the layout
 * binds to the bank.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.BankBean;
import com.me.module_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBankSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChoose;

  @NonNull
  public final CircleImageView ivLogo;

  /**
   * The bank last passed to setBank and returned by getBank; null until a bank is set.
   */
  @Bindable
  protected BankBean mBank;

  /**
   * Only these two views are exposed as fields, and both arrive already located in the inflated
   * tree.
   */
  protected ItemBankSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChoose, CircleImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.ivLogo = ivLogo;
  }

  /**
   * Abstract so the layout-specific subclass can record the bank and schedule a rebind.
   */
  public abstract void setBank(@Nullable BankBean bank);

  @Nullable
  public BankBean getBank() {
    return mBank;
  }

  @NonNull
  public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankSelectBinding>inflateInternal(inflater, R.layout.item_bank_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<ItemBankSelectBinding>inflateInternal(inflater, R.layout.item_bank_select, null, false, component);
  }

  public static ItemBankSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bank_select.
    return (ItemBankSelectBinding)bind(component, view, R.layout.item_bank_select);
  }
}
