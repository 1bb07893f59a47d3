/*
 * Holds typed references to the views of the activity_integral_order_detail layout, including
 * status texts, an order item list, address and logistics rows, order info rows and a bottom bar,
 * plus one bindable order variable. A caller sets the order through setOrder, which the subclass
 * implements by storing it and scheduling a pass that copies its fields into text views; getOrder
 * returns whatever was stored last. The static inflate and bind overloads behave as in the other
 * bindings: those without a component argument use DataBindingUtil's default component.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_common.bean.OrBean;
import com.me.module_mine.R;

public abstract class ActivityIntegralOrderDetailBinding extends ViewDataBinding {
  /**
   * Found by id only; no binding expression writes to this view or to the other ImageView and
   * layout fields.
   */
  @NonNull
  public final ConstraintLayout clWuLiu;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivWuLiuNext;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Filled with the order's phone number on each pass, as tvAddress, tvCourierOrderNum, tvName,
   * tvOrderNum and tvOrderTime are filled from other order fields.
   */
  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rlCourierNum;

  @NonNull
  public final RelativeLayout rlDeliveryTime;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RelativeLayout rlPayPrice;

  @NonNull
  public final RelativeLayout rlPayWay;

  @NonNull
  public final RelativeLayout rlReceivingTime;

  @NonNull
  public final RelativeLayout rlWuLiu;

  /**
   * The order's detail list is used only to count items for a text; the list view itself gets no
   * items from the binding.
   */
  @NonNull
  public final RecyclerView rvOrderItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCourierCopy;

  @NonNull
  public final TextView tvCourierOrderNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDes;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayWay;

  /**
   * No binding expression writes to tvStatus, tvStatus1 or tvStatus2, so their text is left to the
   * caller.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvWuLiuAddress;

  @NonNull
  public final TextView tvWuLiuAddressTime;

  @Bindable
  protected OrBean mOrder;

  /**
   * The subclass passes these arguments by position from its slot array, so their order must match
   * the parameter list exactly.
   */
  protected ActivityIntegralOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWuLiu, ImageView imageView1, ImageView ivBack,
      ImageView ivCar, ImageView ivWuLiuNext, LinearLayout llBottom, TextView phoneTv,
      RelativeLayout rlCourierNum, RelativeLayout rlDeliveryTime, RelativeLayout rlNum,
      RelativeLayout rlOrderTime, RelativeLayout rlPayPrice, RelativeLayout rlPayWay,
      RelativeLayout rlReceivingTime, RelativeLayout rlWuLiu, RecyclerView rvOrderItem,
      TextView tvAddress, TextView tvCopy, TextView tvCourierCopy, TextView tvCourierOrderNum,
      TextView tvName, TextView tvOrderDes, TextView tvOrderInfo, TextView tvOrderNum,
      TextView tvOrderTime, TextView tvPayWay, TextView tvStatus, TextView tvStatus1,
      TextView tvStatus2, TextView tvWuLiuAddress, TextView tvWuLiuAddressTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWuLiu = clWuLiu;
    this.imageView1 = imageView1;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.ivWuLiuNext = ivWuLiuNext;
    this.llBottom = llBottom;
    this.phoneTv = phoneTv;
    this.rlCourierNum = rlCourierNum;
    this.rlDeliveryTime = rlDeliveryTime;
    this.rlNum = rlNum;
    this.rlOrderTime = rlOrderTime;
    this.rlPayPrice = rlPayPrice;
    this.rlPayWay = rlPayWay;
    this.rlReceivingTime = rlReceivingTime;
    this.rlWuLiu = rlWuLiu;
    this.rvOrderItem = rvOrderItem;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCourierCopy = tvCourierCopy;
    this.tvCourierOrderNum = tvCourierOrderNum;
    this.tvName = tvName;
    this.tvOrderDes = tvOrderDes;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPayWay = tvPayWay;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvWuLiuAddress = tvWuLiuAddress;
    this.tvWuLiuAddressTime = tvWuLiuAddressTime;
  }

  /**
   * A null order is allowed: the pass then sets every order text to null and reports an item count
   * of 0.
   */
  public abstract void setOrder(@Nullable OrBean order);

  @Nullable
  public OrBean getOrder() {
    // Can be ahead of what the views show until the pass scheduled by setOrder has run.
    return mOrder;
  }

  @NonNull
  public static ActivityIntegralOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller attaches the view when attachToRoot is false; root then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; a binding of this class always comes from that
    // layout.
    return ViewDataBinding.<ActivityIntegralOrderDetailBinding>inflateInternal(inflater, R.layout.activity_integral_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so binding.getRoot() must be attached by the caller.
    return ViewDataBinding.<ActivityIntegralOrderDetailBinding>inflateInternal(inflater, R.layout.activity_integral_order_detail, null, false, component);
  }

  public static ActivityIntegralOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up by this layout id, so a view from any other layout can fail the
    // cast.
    return (ActivityIntegralOrderDetailBinding)bind(component, view, R.layout.activity_integral_order_detail);
  }
}
