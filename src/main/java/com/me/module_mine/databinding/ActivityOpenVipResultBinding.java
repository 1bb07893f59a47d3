/*
 * Exposes the VIP payment result views and the included title binding from lib_common, along with
 * the inflate and bind entry points for activity_open_vip_result. Every inflate variant ends in
 * inflateInternal with that layout id; the variants without a component pass the default one. bind
 * wraps an existing root instead. The subclass maps the views and passes them into the protected
 * constructor in the order it declares them.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.me.module_mine.R;

/**
 * Binding for the VIP payment result: result picture, result text, the payment method and the
 * finish button.
 */
public abstract class ActivityOpenVipResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final TitleBack222222LayoutBinding title;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvType;

  protected ActivityOpenVipResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayType, TitleBack222222LayoutBinding title, TextView tvFinish,
      TextView tvPayType, TextView tvType) {
    // _localFieldCount comes from the subclass, which passes 1 for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayType = ivPayType;
    this.title = title;
    // Links the title to this binding so that rebind requests from the title go through this one.
    setContainedBinding(this.title);
    this.tvFinish = tvFinish;
    this.tvPayType = tvPayType;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityOpenVipResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, a non-null
    // root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenVipResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenVipResultBinding>inflateInternal(inflater, R.layout.activity_open_vip_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenVipResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenVipResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root is inflated on its own.
    return ViewDataBinding.<ActivityOpenVipResultBinding>inflateInternal(inflater, R.layout.activity_open_vip_result, null, false, component);
  }

  @NonNull
  public static ActivityOpenVipResultBinding bind(@NonNull View view) {
    // Delegates with the default component; view must already be the root of the inflated layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenVipResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_open_vip_result has the matching layout tag.
    return (ActivityOpenVipResultBinding)bind(component, view, R.layout.activity_open_vip_result);
  }
}
