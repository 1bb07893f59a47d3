/*
 * Typed holder for the item_specialty layout. It exposes six views and a @Bindable GoodsBean, and
 * offers inflate and bind factories that each pass this layout's id. The concrete subclass
 * implements setGoods, which stores the bean and schedules a rebind. getGoods returns whatever was
 * last stored there, and that value is null before any set.
 */
package com.dw.me.module_specialty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_specialty.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.me.lib_common.bean.GoodsBean;

public abstract class ItemSpecialtyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVIPPrice;

  /**
   * Holds the bean last passed to setGoods. The rebind reads its name, prices and image.
   */
  @Bindable
  protected GoodsBean mGoods;

  /**
   * The subclass passes 0 for _localFieldCount, because mGoods is a plain reference and not an
   * observable field.
   */
  protected ItemSpecialtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivGoods, ImageView ivShopCar, TextView tvLocation, TextView tvName,
      TextView tvPrice, TextView tvVIPPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivShopCar = ivShopCar;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvVIPPrice = tvVIPPrice;
  }

  /**
   * Implementations must store the bean in mGoods and request a rebind; null is allowed.
   */
  public abstract void setGoods(@Nullable GoodsBean goods);

  @Nullable
  public GoodsBean getGoods() {
    // Returns null until setGoods has been called.
    return mGoods;
  }

  @NonNull
  public static ItemSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added here; the four-argument overload inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialtyBinding>inflateInternal(inflater, R.layout.item_specialty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialtyBinding>inflateInternal(inflater, R.layout.item_specialty, null, false, component);
  }

  public static ItemSpecialtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding for item_specialty, which this layout id
    // selects.
    return (ItemSpecialtyBinding)bind(component, view, R.layout.item_specialty);
  }
}
