/*
 * Declares the binding for the item_shop_car layout: nine public view references, one of them a
 * RoundedImageView from the roundedimageview library, plus a bindable ShopCarBean that a subclass
 * stores and getBean returns. A subclass resolves the views and passes them in through the
 * protected constructor. The static inflate and bind methods create the binding or attach it for
 * R.layout.item_shop_car, and the overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.tellarix.cloudwarehouse.databinding;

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

import com.tellarix.cloudwarehouse.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.me.lib_common.bean.ShopCarBean;

public abstract class ItemShopCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final RoundedImageView goodsIv;

  @NonNull
  public final TextView goodsTitleTv;

  @NonNull
  public final TextView goodsTypeTv;

  @NonNull
  public final ImageView jianIv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView sumTv;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected ShopCarBean mBean;

  /**
   * Parameters are positional: addIv, checkBox, goodsIv, goodsTitleTv, goodsTypeTv, jianIv, numTv,
   * sumTv, textView3. Several share a type, so a subclass passing them in another order would
   * compile but wire the wrong views.
   */
  protected ItemShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIv, ImageView checkBox, RoundedImageView goodsIv, TextView goodsTitleTv,
      TextView goodsTypeTv, ImageView jianIv, TextView numTv, TextView sumTv, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.checkBox = checkBox;
    this.goodsIv = goodsIv;
    this.goodsTitleTv = goodsTitleTv;
    this.goodsTypeTv = goodsTypeTv;
    this.jianIv = jianIv;
    this.numTv = numTv;
    this.sumTv = sumTv;
    this.textView3 = textView3;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind of the row.
   */
  public abstract void setBean(@Nullable ShopCarBean bean);

  @Nullable
  public ShopCarBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which inflates
    // item_shop_car.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCarBinding>inflateInternal(inflater, R.layout.item_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached row, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<ItemShopCarBinding>inflateInternal(inflater, R.layout.item_shop_car, null, false, component);
  }

  public static ItemShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_shop_car, since the result is cast to this binding
    // type.
    return (ItemShopCarBinding)bind(component, view, R.layout.item_shop_car);
  }
}
