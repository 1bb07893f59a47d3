/*
 * Declares the binding for the item_integral_size_view layout: one public tvRange text view, plus
 * a bindable SizeBean that a subclass setter stores and getBean returns. The static inflate and
 * bind methods create the binding or attach it to that layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_common.bean.SizeBean;

public abstract class ItemIntegralSizeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRange;

  @Bindable
  protected SizeBean mBean;

  /**
   * Receives tvRange already resolved by the subclass; the local field count is the number of
   * observable fields the binding tracks.
   */
  protected ItemIntegralSizeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRange = tvRange;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind that restyles tvRange.
   */
  public abstract void setBean(@Nullable SizeBean bean);

  @Nullable
  public SizeBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemIntegralSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralSizeViewBinding>inflateInternal(inflater, R.layout.item_integral_size_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralSizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralSizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row comes back detached for the caller
    // to add.
    return ViewDataBinding.<ItemIntegralSizeViewBinding>inflateInternal(inflater, R.layout.item_integral_size_view, null, false, component);
  }

  public static ItemIntegralSizeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralSizeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_integral_size_view; the cast depends on that
    // layout mapping to this type.
    return (ItemIntegralSizeViewBinding)bind(component, view, R.layout.item_integral_size_view);
  }
}
