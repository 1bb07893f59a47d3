/*
 * Gives typed access to the binding of the item_negotiation layout: a NegotiationBean kept in a
 * bindable field, a setter left abstract for the concrete subclass, and static factories that
 * either inflate the layout or bind a root that is already inflated. The overloads without a
 * component argument pass the default binding component to the overloads that take one. Those
 * overloads hand the layout id to the ViewDataBinding helpers, which build the concrete subclass.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.NegotiationBean;
import com.me.module_mine.R;

/**
 * Binding for one message of the negotiation history.
 */
public abstract class ItemNegotiationBinding extends ViewDataBinding {
  @Bindable
  protected NegotiationBean mNegotiation;

  protected ItemNegotiationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind; null is accepted and
   * leaves all three texts empty.
   */
  public abstract void setNegotiation(@Nullable NegotiationBean negotiation);

  @Nullable
  public NegotiationBean getNegotiation() {
    return mNegotiation;
  }

  @NonNull
  public static ItemNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered as the default apply to this
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the row is not added
    // to it.
    return ViewDataBinding.<ItemNegotiationBinding>inflateInternal(inflater, R.layout.item_negotiation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets its layout parameters only when a container later adds
    // it.
    return ViewDataBinding.<ItemNegotiationBinding>inflateInternal(inflater, R.layout.item_negotiation, null, false, component);
  }

  @NonNull
  public static ItemNegotiationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNegotiationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_negotiation has the matching layout tag.
    return (ItemNegotiationBinding)bind(component, view, R.layout.item_negotiation);
  }
}
