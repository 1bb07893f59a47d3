/*
 * Declares the typed holder for the home specialty card layout: seven view references plus the
 * bindable SpecialityBean that the layout reads. setBean is abstract, so a concrete subclass
 * decides how a new bean schedules a rebind; getBean only returns mBean. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_home_specialty_view. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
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
import com.me.lib_base.widget.CartCountButton1;
import com.me.lib_common.bean.SpecialityBean;

public abstract class LayoutHomeSpecialtyViewBinding extends ViewDataBinding {

  @NonNull
  public final CartCountButton1 goodsNum;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView shopCarIv;

  @NonNull
  public final RoundedImageView specialtyIv;

  @NonNull
  public final TextView specialtyPriceTv;

  @NonNull
  public final TextView specialtyTitleTv;

  @NonNull
  public final TextView tvVIPPrice;

  /**
   * Kept in a protected field so a concrete setBean can store it here. getBean returns null until
   * a bean has been set.
   */
  @Bindable
  protected SpecialityBean mBean;

  /**
   * The views are assigned by position, so callers must pass them in exactly this order. Swapping
   * two TextView arguments would still compile and run, but text would land in the wrong view.
   */
  protected LayoutHomeSpecialtyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CartCountButton1 goodsNum, TextView locationTv, ImageView shopCarIv,
      RoundedImageView specialtyIv, TextView specialtyPriceTv, TextView specialtyTitleTv,
      TextView tvVIPPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNum = goodsNum;
    this.locationTv = locationTv;
    this.shopCarIv = shopCarIv;
    this.specialtyIv = specialtyIv;
    this.specialtyPriceTv = specialtyPriceTv;
    this.specialtyTitleTv = specialtyTitleTv;
    this.tvVIPPrice = tvVIPPrice;
  }

  /**
   * Implementations must write the bean into mBean, or getBean keeps returning the old value.
   */
  public abstract void setBean(@Nullable SpecialityBean bean);

  @Nullable
  public SpecialityBean getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutHomeSpecialtyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; when false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeSpecialtyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSpecialtyViewBinding>inflateInternal(inflater, R.layout.layout_home_specialty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSpecialtyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeSpecialtyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<LayoutHomeSpecialtyViewBinding>inflateInternal(inflater, R.layout.layout_home_specialty_view, null, false, component);
  }

  @NonNull
  public static LayoutHomeSpecialtyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeSpecialtyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a layout_home_specialty_view inflation.
    return (LayoutHomeSpecialtyViewBinding)bind(component, view, R.layout.layout_home_specialty_view);
  }
}
