/*
 * Entry point for the item_balance_detail row. It exposes no view fields, only the bindable
 * BalanceDetailBean, so the row is filled entirely through that bean. The inflate and bind
 * factories resolve the concrete binding for the layout through ViewDataBinding, and setBalance on
 * that object drives the display.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.BalanceDetailBean;
import com.me.module_mine.R;

public abstract class ItemBalanceDetailBinding extends ViewDataBinding {
  /**
   * The value last given to setBalance, read by the subclass on each rebind; it stays null until a
   * value is set.
   */
  @Bindable
  protected BalanceDetailBean mBalance;

  protected ItemBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setBalance(@Nullable BalanceDetailBean balance);

  @Nullable
  public BalanceDetailBean getBalance() {
    return mBalance;
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceDetailBinding>inflateInternal(inflater, R.layout.item_balance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is detached and gets no parent layout params.
    return ViewDataBinding.<ItemBalanceDetailBinding>inflateInternal(inflater, R.layout.item_balance_detail, null, false, component);
  }

  public static ItemBalanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_balance_detail.
    return (ItemBalanceDetailBinding)bind(component, view, R.layout.item_balance_detail);
  }
}
