/*
 * Holds the wallet screen's entry rows and balance view as fields, along with the current
 * WalletInfoBean, whose setter the concrete subclass supplies. The static factories inflate
 * activity_wallet or wrap a view already inflated from it, using the default binding component
 * when none is passed.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.WalletInfoBean;
import com.me.module_mine.R;

/**
 * Binding for the wallet: the balance, and the real-name, bank card and Alipay entries with their
 * states read from wallet.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvAccountBalance;

  @Bindable
  protected WalletInfoBean mWallet;

  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBank, LinearLayout llRealName, LinearLayout llZfb, TextView tvAccountBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBank = llBank;
    this.llRealName = llRealName;
    this.llZfb = llZfb;
    this.tvAccountBalance = tvAccountBalance;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is allowed, and it clears the bound
   * texts.
   */
  public abstract void setWallet(@Nullable WalletInfoBean wallet);

  @Nullable
  public WalletInfoBean getWallet() {
    // Returns the last bean set, or null before setWallet runs.
    return mWallet;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast relies on
    // R.layout.activity_wallet mapping to this type.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_wallet has the matching layout tag.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
