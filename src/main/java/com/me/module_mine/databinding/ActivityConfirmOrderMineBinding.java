/*
 * Exposes typed handles to the points checkout views and two bindable variables, plus static entry
 * points that create a binding from an inflater or from an existing view. The variable setters are
 * abstract. A concrete subclass stores the value in the protected field, marks it dirty and
 * schedules a rebind, and the getters simply read those fields back. Overloads without a component
 * fill in the default component and delegate to the ones that take one, which inflate or bind
 * activity_confirm_order_mine.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_base.widget.CartCountButton;
import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.module_mine.R;

/**
 * Binding for the points exchange checkout: delivery address, the goods of goodsDetail with the
 * quantity picker, the points per item and in total, and the submit button. addressBean holds the
 * chosen address.
 */
public abstract class ActivityConfirmOrderMineBinding extends ViewDataBinding {
  @NonNull
  public final CartCountButton goodsNum;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView useIntegralTv;

  /**
   * Protected so the concrete setter can write it, and read by getAddressBean; it stays null until
   * a value is set.
   */
  @Bindable
  protected AddressBean mAddressBean;

  /**
   * Written by the concrete setGoodsDetail and read back by getGoodsDetail and by the binding
   * pass.
   */
  @Bindable
  protected GoodsDetailBean mGoodsDetail;

  /**
   * Views come in already located, and _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityConfirmOrderMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CartCountButton goodsNum, RelativeLayout rlAddress, TextView tvAddress,
      TextView tvAllIntegral, TextView tvName, TextView tvSubmit, TextView useIntegralTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNum = goodsNum;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvAllIntegral = tvAllIntegral;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.useIntegralTv = useIntegralTv;
  }

  /**
   * The concrete binding also sets this variable's dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setAddressBean(@Nullable AddressBean addressBean);

  @Nullable
  public AddressBean getAddressBean() {
    // Returns the last value set, or null if nothing was set.
    return mAddressBean;
  }

  /**
   * The concrete binding also sets this variable's dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setGoodsDetail(@Nullable GoodsDetailBean goodsDetail);

  @Nullable
  public GoodsDetailBean getGoodsDetail() {
    return mGoodsDetail;
  }

  @NonNull
  public static ActivityConfirmOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityConfirmOrderMineBinding>inflateInternal(inflater, R.layout.activity_confirm_order_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderMineBinding>inflateInternal(inflater, R.layout.activity_confirm_order_mine, null, false, component);
  }

  @NonNull
  public static ActivityConfirmOrderMineBinding bind(@NonNull View view) {
    // Uses the same default-component substitution as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOrderMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_confirm_order_mine has the matching layout tag.
    return (ActivityConfirmOrderMineBinding)bind(component, view, R.layout.activity_confirm_order_mine);
  }
}
