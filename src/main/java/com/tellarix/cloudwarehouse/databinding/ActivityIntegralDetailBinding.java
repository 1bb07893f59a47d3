/*
 * Declares the typed handles of the activity_integral_detail layout, plus the static factories
 * that produce a binding for it. The handles are a MagicIndicator, a ViewPager and an included
 * TitleBack222222LayoutBinding. Each inflate and bind overload ends in a call naming
 * activity_integral_detail, and the subclass fills the handles through the protected constructor.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_common.databinding.TitleBack222222LayoutBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityIntegralDetailBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIntegralDetail;

  @NonNull
  public final TitleBack222222LayoutBinding title;

  @NonNull
  public final ViewPager vpIntegralDetail;

  /**
   * The parameter order is fixed, and the subclass passes slots 2, 1 and 3 in this order.
   */
  protected ActivityIntegralDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIntegralDetail, TitleBack222222LayoutBinding title,
      ViewPager vpIntegralDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIntegralDetail = magicIntegralDetail;
    this.title = title;
    // Runs after this.title is set, because it links that field. The title's rebind requests then
    // go through this binding.
    setContainedBinding(this.title);
    this.vpIntegralDetail = vpIntegralDetail;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ActivityIntegralDetailBinding>inflateInternal(inflater, R.layout.activity_integral_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityIntegralDetailBinding>inflateInternal(inflater, R.layout.activity_integral_detail, null, false, component);
  }

  public static ActivityIntegralDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of activity_integral_detail.
    return (ActivityIntegralDetailBinding)bind(component, view, R.layout.activity_integral_detail);
  }
}
