/*
 * Gives typed access to the views of the activity_apply_after_sales_ii layout: an EditText, a
 * RecyclerView, a RoundedImageView, seven TextViews and the included title binding. It also holds
 * one bindable OrderItemBean. The item is set through the abstract setOrderItem, which a concrete
 * subclass must implement, and is read back with getOrderItem. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout resource, using
 * DataBindingUtil's default component when none is given.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.me.lib_common.bean.OrderItemBean;
import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.me.module_mine.R;

public abstract class ActivityApplyAfterSalesIiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBreaks;

  @NonNull
  public final TextView goodsTitleTv;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TitleBack222222LayoutBinding title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMumLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefund1;

  @NonNull
  public final TextView tvRefund2;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected OrderItemBean mOrderItem;

  /**
   * Each view is assigned in parameter order, and the subclass passes them from its mapped slot
   * array.
   */
  protected ActivityApplyAfterSalesIiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBreaks, TextView goodsTitleTv, RoundedImageView iv,
      RecyclerView rvImg, TitleBack222222LayoutBinding title, TextView tvAdd, TextView tvMumLimit,
      TextView tvPrice, TextView tvRefund1, TextView tvRefund2, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBreaks = etBreaks;
    this.goodsTitleTv = goodsTitleTv;
    this.iv = iv;
    this.rvImg = rvImg;
    this.title = title;
    // Marks title as contained in this binding, so rebinds of the title bar are routed here.
    setContainedBinding(this.title);
    this.tvAdd = tvAdd;
    this.tvMumLimit = tvMumLimit;
    this.tvPrice = tvPrice;
    this.tvRefund1 = tvRefund1;
    this.tvRefund2 = tvRefund2;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Declared here so that callers holding this base type can set the item without knowing the
   * subclass.
   */
  public abstract void setOrderItem(@Nullable OrderItemBean orderItem);

  @Nullable
  public OrderItemBean getOrderItem() {
    // Returns null until an item has been set.
    return mOrderItem;
  }

  @NonNull
  public static ActivityApplyAfterSalesIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAfterSalesIiBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales_ii, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAfterSalesIiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyAfterSalesIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAfterSalesIiBinding>inflateInternal(inflater, R.layout.activity_apply_after_sales_ii, null, false, component);
  }

  public static ActivityApplyAfterSalesIiBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated. The cast in the two-argument overload assumes
    // the view came from activity_apply_after_sales_ii.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityApplyAfterSalesIiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyAfterSalesIiBinding)bind(component, view, R.layout.activity_apply_after_sales_ii);
  }
}
