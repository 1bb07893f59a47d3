/*
 * Declares the typed view fields of the activity_create_order layout and two bindable variables, a
 * GoodsDetailBean and an AddressBean. One of the fields is the binding of an included title
 * layout. A subclass fills the fields through the protected constructor and implements both
 * setters; the getters return whatever was last stored. Static inflate and bind overloads without
 * a component delegate to deprecated siblings with DataBindingUtil's default component. Those call
 * inflateInternal or bind with R.layout.activity_create_order and cast the result.
 */
package com.dw.me.module_home.databinding;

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

import com.dw.me.module_home.R;
import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.databinding.TitleBack222222LayoutBinding;

public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TitleBack222222LayoutBinding title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written only by the subclass setter and null until setGoodsDetail is called; getGoodsDetail
   * returns it as is.
   */
  @Bindable
  protected GoodsDetailBean mGoodsDetail;

  /**
   * Same rule as mGoodsDetail: null until setAddressBean stores a value.
   */
  @Bindable
  protected AddressBean mAddressBean;

  protected ActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout llPayType, RelativeLayout rlAddress, RecyclerView rvGoods,
      TitleBack222222LayoutBinding title, TextView tv, TextView tvAddress, TextView tvAllPrice,
      TextView tvFreight, TextView tvIntegral, TextView tvName, TextView tvPayType,
      TextView tvPrice, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.llPayType = llPayType;
    this.rlAddress = rlAddress;
    this.rvGoods = rvGoods;
    this.title = title;
    // Links the included title binding to this one, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.title);
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvFreight = tvFreight;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The subclass decides what storing a new value involves; callers use this rather than writing
   * the protected field.
   */
  public abstract void setGoodsDetail(@Nullable GoodsDetailBean goodsDetail);

  @Nullable
  public GoodsDetailBean getGoodsDetail() {
    return mGoodsDetail;
  }

  public abstract void setAddressBean(@Nullable AddressBean addressBean);

  @Nullable
  public AddressBean getAddressBean() {
    return mAddressBean;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null nothing is attached, and no parent layout params are applied to the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the cast relies on
    // activity_create_order mapping to this type.
    return (ActivityCreateOrderBinding)inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the returned root view to the caller.
    return (ActivityCreateOrderBinding)inflateInternal(inflater, R.layout.activity_create_order, null, false, component);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the existing view, and the cast
    // relies on it matching this type.
    return (ActivityCreateOrderBinding)bind(component, view, R.layout.activity_create_order);
  }
}
