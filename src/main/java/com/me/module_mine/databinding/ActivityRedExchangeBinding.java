/*
 * Gives typed access to the red-exchange layout: a list, four text views and the binding of an
 * included title bar. The static inflate and bind methods all resolve against
 * activity_red_exchange. The constructor registers the title binding as contained, so the base
 * class can pass lifecycle and rebind calls through to it.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_common.databinding.TitleBackWhiteLayoutBinding;
import com.me.module_mine.R;

public abstract class ActivityRedExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRed;

  @NonNull
  public final TitleBackWhiteLayoutBinding title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvRecord;

  /**
   * Only subclasses call this, passing views taken from the mapped array. setContainedBinding
   * reads the title field, so the field must be assigned first.
   */
  protected ActivityRedExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRed, TitleBackWhiteLayoutBinding title, TextView tv, TextView tvExchange,
      TextView tvInstructions, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRed = rvRed;
    this.title = title;
    setContainedBinding(this.title);
    this.tv = tv;
    this.tvExchange = tvExchange;
    this.tvInstructions = tvInstructions;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static ActivityRedExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedExchangeBinding>inflateInternal(inflater, R.layout.activity_red_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityRedExchangeBinding>inflateInternal(inflater, R.layout.activity_red_exchange, null, false, component);
  }

  public static ActivityRedExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_red_exchange; the base lookup result is cast to this
    // type.
    return (ActivityRedExchangeBinding)bind(component, view, R.layout.activity_red_exchange);
  }
}
