/*
 * Gives typed access to every view with an id in the points-mall layout and to its single bindable
 * value. The static inflate and bind factories all go through ViewDataBinding, which returns the
 * implementing subclass for this layout; the views are handed to the constructor once and never
 * change. A screen supplies the avatar address through setString, and the subclass turns that into
 * a pending rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellarix.cloudwarehouse.R;

/**
 * Typed holder for R.layout.activity_integral_exchange, the points mall: title bar, the
 * user's points card with its shortcuts, the search and filter row and the gift list. Its one
 * variable, string, is the avatar address shown in the card.
 */
public abstract class ActivityIntegralExchangeBinding extends ViewDataBinding {
  /**
   * Each view field is looked up once when the binding is created; being final, a newly inflated
   * hierarchy needs a new binding object.
   */
  @NonNull
  public final TextView drawTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView integralDetailTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final TextView redTv;

  @NonNull
  public final RecyclerView rvIntegral;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final SmartRefreshLayout srlExchange;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipIv;

  /**
   * Holds the last value passed to setString; getString returns null until one is set.
   */
  @Bindable
  protected String mString;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the views arrive in
   * name order, not layout order, and the subclass must pass its slots in that same order.
   */
  protected ActivityIntegralExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView drawTv, EditText etSearch, TextView integralDetailTv,
      ImageView ivBack, ImageView ivRight, TextView nickNameTv, TextView recordTv, TextView redTv,
      RecyclerView rvIntegral, TextView screenTv, SmartRefreshLayout srlExchange,
      TextView tvBalance, TextView tvEmpty, TextView tvTitle, ImageView vipIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawTv = drawTv;
    this.etSearch = etSearch;
    this.integralDetailTv = integralDetailTv;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.nickNameTv = nickNameTv;
    this.recordTv = recordTv;
    this.redTv = redTv;
    this.rvIntegral = rvIntegral;
    this.screenTv = screenTv;
    this.srlExchange = srlExchange;
    this.tvBalance = tvBalance;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.vipIv = vipIv;
  }

  /**
   * The subclass stores the value in mString, flags it dirty and schedules a rebind, so the avatar
   * is not reloaded until that pending pass runs.
   */
  public abstract void setString(@Nullable String string);

  @Nullable
  public String getString() {
    return mString;
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; when false, root still supplies the
    // layout params but the view stays detached.
    return ViewDataBinding.<ActivityIntegralExchangeBinding>inflateInternal(inflater, R.layout.activity_integral_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, for example for setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralExchangeBinding>inflateInternal(inflater, R.layout.activity_integral_exchange, null, false, component);
  }

  @NonNull
  public static ActivityIntegralExchangeBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example through
    // setContentView(int).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntegralExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_integral_exchange carries the matching layout tag.
    return (ActivityIntegralExchangeBinding)bind(component, view, R.layout.activity_integral_exchange);
  }
}
