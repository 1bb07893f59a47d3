/*
 * Declares the typed view fields and the AfterSalesBean variable of the
 * activity_after_sales_detail layout, plus the static factories that produce a binding for it. A
 * subclass finds the views, and the constructor stores each one once. setAfterSales is left
 * abstract so the subclass can mark its data dirty and schedule a rebind. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_after_sales_detail; the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_common.bean.AfterSalesBean;
import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.me.module_mine.R;

/**
 * Binding for the after-sales record: status, the goods of the request, the refund figures, the
 * reason with its length, the proof pictures and the actions (history, rejection reason, re-apply
 * or shipping number).
 */
public abstract class ActivityAfterSalesDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsTitleTv;

  @NonNull
  public final LinearLayout llRefundMoney;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * This is the binding of the included title layout, not a View. It is registered as a contained
   * binding in the constructor, so its work follows this binding's.
   */
  @NonNull
  public final TitleBack222222LayoutBinding title;

  @NonNull
  public final TextView tvAfterStatus;

  @NonNull
  public final TextView tvCredentials;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMumLimit;

  @NonNull
  public final TextView tvRefund1;

  @NonNull
  public final TextView tvRefund2;

  @Bindable
  protected AfterSalesBean mAfterSales;

  /**
   * _localFieldCount sizes the parent's table of observed local fields; the subclass passes 1, for
   * the title at id 0.
   */
  protected ActivityAfterSalesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goodsTitleTv, LinearLayout llRefundMoney, RecyclerView rvImg,
      TitleBack222222LayoutBinding title, TextView tvAfterStatus, TextView tvCredentials,
      TextView tvHistory, TextView tvInstructions, TextView tvLook, TextView tvMumLimit,
      TextView tvRefund1, TextView tvRefund2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsTitleTv = goodsTitleTv;
    this.llRefundMoney = llRefundMoney;
    this.rvImg = rvImg;
    this.title = title;
    // Links the included binding to this one, so whole-title changes reach onFieldChange as local
    // field 0; it must follow the assignment so the registered object is the stored one.
    setContainedBinding(this.title);
    this.tvAfterStatus = tvAfterStatus;
    this.tvCredentials = tvCredentials;
    this.tvHistory = tvHistory;
    this.tvInstructions = tvInstructions;
    this.tvLook = tvLook;
    this.tvMumLimit = tvMumLimit;
    this.tvRefund1 = tvRefund1;
    this.tvRefund2 = tvRefund2;
  }

  /**
   * Implementations store the bean, raise BR.afterSales and request a rebind; null is accepted.
   */
  public abstract void setAfterSales(@Nullable AfterSalesBean afterSales);

  @Nullable
  public AfterSalesBean getAfterSales() {
    return mAfterSales;
  }

  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any adapters it supplies apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding made for the layout's root view.
    return ViewDataBinding.<ActivityAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_after_sales_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityAfterSalesDetailBinding>inflateInternal(inflater, R.layout.activity_after_sales_detail, null, false, component);
  }

  @NonNull
  public static ActivityAfterSalesDetailBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterSalesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_after_sales_detail has the matching layout tag.
    return (ActivityAfterSalesDetailBinding)bind(component, view, R.layout.activity_after_sales_detail);
  }
}
