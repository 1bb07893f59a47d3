/*
 * Gives typed access to the views of the activity_apply_after_sales layout: a RoundedImageView,
 * two LinearLayout rows each paired with an ImageView, two TextViews and the included title
 * binding. It also holds one bindable OrderItemBean. Callers set the item through the abstract
 * setOrderItem, which the subclass implements by storing it and scheduling a rebind. getOrderItem
 * returns whatever was last stored. The inflate and bind factories resolve this layout resource
 * the same way as the list binding, with the shorter overloads using the default component.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.me.lib_common.bean.OrderItemBean;
import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.me.module_mine.R;

public abstract class ActivityApplyAfterSalesBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivRefundOrGoods;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llRefundOrGoods;

  @NonNull
  public final TitleBack222222LayoutBinding title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected OrderItemBean mOrderItem;

  /**
   * The views arrive in parameter order from the subclass's slot array. title is registered as
   * contained right after it is assigned, so rebinds of the title bar go through this binding.
   */
  protected ActivityApplyAfterSalesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView iv, ImageView ivRefund, ImageView ivRefundOrGoods,
      LinearLayout llRefund, LinearLayout llRefundOrGoods, TitleBack222222LayoutBinding title,
      TextView tvNext, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivRefund = ivRefund;
    this.ivRefundOrGoods = ivRefundOrGoods;
    this.llRefund = llRefund;
    this.llRefundOrGoods = llRefundOrGoods;
    this.title = title;
    setContainedBinding(this.title);
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
  }

  /**
   * Accepts null. With no item, the next pass writes null values to the bound texts and image.
   */
  public abstract void setOrderItem(@Nullable OrderItemBean orderItem);

  @Nullable
  public OrderItemBean getOrderItem() {
    // Returns null until an item has been set.
    return mOrderItem;
  }

  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityApplyAfterSalesBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned view.
    return ViewDataBinding.<ActivityApplyAfterSalesBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales, null, false, component);
  }

  public static ActivityApplyAfterSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityApplyAfterSalesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_apply_after_sales and casts its binding to this type.
    return (ActivityApplyAfterSalesBinding)bind(component, view, R.layout.activity_apply_after_sales);
  }
}
