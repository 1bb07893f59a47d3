/*
 * Gives typed access to the views of the order-detail layout and holds one bindable order
 * variable. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or
 * bind, using the activity_order_detail_mine layout id. A concrete subclass fills the public view
 * fields through the protected constructor and implements setOrder. Callers get an instance from
 * inflate or bind, then call setOrder, which lets the subclass schedule a rebind that copies the
 * order's fields into the text views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_common.bean.OrBean;
import com.me.module_mine.R;

public abstract class ActivityOrderDetailMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView editAddressTv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rlCancelOrderTime;

  @NonNull
  public final RelativeLayout rlDeliveryTime;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RelativeLayout rlPayTime;

  @NonNull
  public final RelativeLayout rlPayWay;

  @NonNull
  public final RelativeLayout rlReceivingTime;

  @NonNull
  public final RecyclerView rvOrderItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvCancelOrderTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDikou;

  @NonNull
  public final TextView tvFreight;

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

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @Bindable
  protected OrBean mOrder;

  /**
   * Only subclasses call this, passing views already found in the inflated hierarchy. Each is
   * stored once in a final field, so no field changes after construction. _localFieldCount tells
   * the base class how many observable fields it watches.
   */
  protected ActivityOrderDetailMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editAddressTv, ImageView imageView1, ImageView ivBack,
      LinearLayout llBottom, TextView phoneTv, RelativeLayout rlCancelOrderTime,
      RelativeLayout rlDeliveryTime, RelativeLayout rlNum, RelativeLayout rlOrderTime,
      RelativeLayout rlPayTime, RelativeLayout rlPayWay, RelativeLayout rlReceivingTime,
      RecyclerView rvOrderItem, TextView tvAddress, TextView tvAllPrice, TextView tvCancelOrderTime,
      TextView tvCopy, TextView tvCoupon, TextView tvDikou, TextView tvFreight, TextView tvName,
      TextView tvOrderDes, TextView tvOrderInfo, TextView tvOrderNum, TextView tvOrderTime,
      TextView tvPayWay, TextView tvStatus, TextView tvStatus1, TextView tvStatus2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddressTv = editAddressTv;
    this.imageView1 = imageView1;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.phoneTv = phoneTv;
    this.rlCancelOrderTime = rlCancelOrderTime;
    this.rlDeliveryTime = rlDeliveryTime;
    this.rlNum = rlNum;
    this.rlOrderTime = rlOrderTime;
    this.rlPayTime = rlPayTime;
    this.rlPayWay = rlPayWay;
    this.rlReceivingTime = rlReceivingTime;
    this.rvOrderItem = rvOrderItem;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvCancelOrderTime = tvCancelOrderTime;
    this.tvCopy = tvCopy;
    this.tvCoupon = tvCoupon;
    this.tvDikou = tvDikou;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvOrderDes = tvOrderDes;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPayWay = tvPayWay;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
  }

  /**
   * Implementations store the order and mark the binding dirty, so the next rebind refreshes the
   * order text views. Null is accepted.
   */
  public abstract void setOrder(@Nullable OrBean order);

  @Nullable
  public OrBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static ActivityOrderDetailMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on whatever component DataBindingUtil holds as its default, so callers don't have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. When attachToRoot is true, the inflated
    // layout is added to root. Otherwise root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityOrderDetailMineBinding>inflateInternal(inflater, R.layout.activity_order_detail_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityOrderDetailMineBinding>inflateInternal(inflater, R.layout.activity_order_detail_mine, null, false, component);
  }

  public static ActivityOrderDetailMineBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from activity_order_detail_mine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this view and layout id, and the result is
    // cast to this type.
    return (ActivityOrderDetailMineBinding)bind(component, view, R.layout.activity_order_detail_mine);
  }
}
