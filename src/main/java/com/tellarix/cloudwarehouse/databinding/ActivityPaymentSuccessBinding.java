/*
 * Declares the payment-result screen's views, including a SmartRefreshLayout around a
 * RecyclerView, and the static factories for activity_payment_success. The inflate overloads
 * create the views from the layout, and the bind overloads attach to a root already inflated from
 * it. Either way, the concrete subclass passes the views in through the protected constructor, and
 * callers then reach them as fields.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellarix.cloudwarehouse.R;

/**
 * Typed holder for R.layout.activity_payment_success: the paid or unpaid notice with its "back
 * home" and "view order" buttons above a refreshable list of recommended goods. No variables.
 */
public abstract class ActivityPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayState;

  /**
   * This binding sets neither an adapter nor a layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvSpecialty;

  /**
   * No refresh or load-more listener is set on it here.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewOrder;

  /**
   * Receives the views the subclass has located and stores them unchanged. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivPayState, RecyclerView rvSpecialty,
      SmartRefreshLayout smart, TextView tvBackHome, TextView tvPayState, TextView tvTitle,
      TextView tvViewOrder) {
    // Must come first; the fields are assigned only after the base binding holds the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPayState = ivPayState;
    this.rvSpecialty = rvSpecialty;
    this.smart = smart;
    this.tvBackHome = tvBackHome;
    this.tvPayState = tvPayState;
    this.tvTitle = tvTitle;
    this.tvViewOrder = tvViewOrder;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach: the view comes back detached, without parent layout params.
    return ViewDataBinding.<ActivityPaymentSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_success, null, false, component);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View view) {
    // For a root already inflated from activity_payment_success, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_payment_success carries the matching layout tag.
    return (ActivityPaymentSuccessBinding)bind(component, view, R.layout.activity_payment_success);
  }
}
