/*
 * Declares the binding for the item_integral_section_view layout: one public tvRange text view,
 * plus a bindable String that a subclass setter stores and getString returns. The static inflate
 * and bind methods create the binding or attach it to that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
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

public abstract class ItemIntegralSectionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRange;

  @Bindable
  protected String mString;

  /**
   * Receives tvRange already resolved by the subclass; the local field count is the number of
   * observable fields the binding tracks.
   */
  protected ItemIntegralSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRange = tvRange;
  }

  /**
   * Implementations store the text, mark it dirty and request a rebind that writes it into
   * tvRange.
   */
  public abstract void setString(@Nullable String string);

  @Nullable
  public String getString() {
    return mString;
  }

  @NonNull
  public static ItemIntegralSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralSectionViewBinding>inflateInternal(inflater, R.layout.item_integral_section_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row comes back detached and the caller
    // adds it to a parent.
    return ViewDataBinding.<ItemIntegralSectionViewBinding>inflateInternal(inflater, R.layout.item_integral_section_view, null, false, component);
  }

  public static ItemIntegralSectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralSectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_integral_section_view; the cast relies on that
    // layout mapping to this binding type.
    return (ItemIntegralSectionViewBinding)bind(component, view, R.layout.item_integral_section_view);
  }
}
