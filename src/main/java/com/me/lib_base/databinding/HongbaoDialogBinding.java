/*
 * Abstract data-binding holder for the hongbao_dialog layout. It exposes five views as final
 * fields and declares no bindable variable. The static inflate and bind methods inflate that
 * layout or attach to an existing root through ViewDataBinding. The concrete subclass that the
 * library returns supplies the views to the constructor.
 */
package com.me.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_base.R;

/**
 * Binding for the sign-in red packet. ivHongbao plays the closed packet animation and covers
 * ivPrice and tvPrice until it is tapped; tvClose stays hidden until then.
 */
public abstract class HongbaoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHongbao;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPrice;

  protected HongbaoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHongbao, ImageView ivPrice, TextView tv, TextView tvClose, TextView tvPrice) {
    // _localFieldCount is the number of observable fields the subclass tracks; zero is passed for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHongbao = ivHongbao;
    this.ivPrice = ivPrice;
    this.tv = tv;
    this.tvClose = tvClose;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static HongbaoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set with
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HongbaoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<HongbaoDialogBinding>inflateInternal(inflater, R.layout.hongbao_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HongbaoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HongbaoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root gets no layout params from a container until
    // it is added to one.
    return ViewDataBinding.<HongbaoDialogBinding>inflateInternal(inflater, R.layout.hongbao_dialog, null, false, component);
  }

  @NonNull
  public static HongbaoDialogBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads, then a layout-checked bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HongbaoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from hongbao_dialog has the matching layout tag.
    return (HongbaoDialogBinding)bind(component, view, R.layout.hongbao_dialog);
  }
}
