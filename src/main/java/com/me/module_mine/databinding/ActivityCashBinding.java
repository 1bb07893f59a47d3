/*
 * Exposes typed handles to the withdrawal screen views, plus static entry points that create a
 * binding from an inflater or from an existing view. Overloads without a component fill in the
 * default component and delegate to the ones that take one. Those inflate or bind activity_cash
 * through ViewDataBinding. A concrete subclass supplies the located views once, through the
 * constructor, and the final fields hold them from then on.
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
 * Binding for the withdrawal screen: payout account, amount, the most that can be withdrawn, the
 * fee, the amount that arrives and the confirm button.
 */
public abstract class ActivityCashBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCash;

  @NonNull
  public final TextView tvArrivalAccount;

  @NonNull
  public final TextView tvCashType;

  @NonNull
  public final TextView tvConfirmCash;

  @NonNull
  public final TextView tvMaxCash;

  @NonNull
  public final TextView tvServiceCharge;

  /**
   * Views come in already located, and _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCash, TextView tvArrivalAccount, TextView tvCashType, TextView tvConfirmCash,
      TextView tvMaxCash, TextView tvServiceCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCash = etCash;
    this.tvArrivalAccount = tvArrivalAccount;
    this.tvCashType = tvCashType;
    this.tvConfirmCash = tvConfirmCash;
    this.tvMaxCash = tvMaxCash;
    this.tvServiceCharge = tvServiceCharge;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply until the view is added
    // somewhere.
    return ViewDataBinding.<ActivityCashBinding>inflateInternal(inflater, R.layout.activity_cash, null, false, component);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View view) {
    // Uses the same default-component substitution as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_cash has the matching layout tag.
    return (ActivityCashBinding)bind(component, view, R.layout.activity_cash);
  }
}
