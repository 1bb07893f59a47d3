/*
 * Declares the typed view handles of the exchange-result screen, four text views and an included
 * common title, plus the static ways to obtain a binding for it. Every inflate and bind overload
 * ends in one call that names activity_exchange_result. The concrete subclass supplies the views
 * through the protected constructor.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;
import com.me.module_mine.databinding.LayoutCommonTitleBinding;

public abstract class ActivityExchangeResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView goExchangeTv;

  @NonNull
  public final TextView lookDetailTv;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LayoutCommonTitleBinding title;

  protected ActivityExchangeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goExchangeTv, TextView lookDetailTv, TextView textView1, TextView textView2,
      LayoutCommonTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goExchangeTv = goExchangeTv;
    this.lookDetailTv = lookDetailTv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.title = title;
    // Links the included title to this binding, so the title's rebind requests and pending state
    // are handled through the parent.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. When attachToRoot is true, the inflated
    // views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeResultBinding>inflateInternal(inflater, R.layout.activity_exchange_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityExchangeResultBinding>inflateInternal(inflater, R.layout.activity_exchange_result, null, false, component);
  }

  public static ActivityExchangeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and casts it, so the view should be the root of
    // activity_exchange_result.
    return (ActivityExchangeResultBinding)bind(component, view, R.layout.activity_exchange_result);
  }
}
