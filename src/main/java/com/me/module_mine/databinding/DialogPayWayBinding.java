/*
 * Exposes the payment choice layout: a close text, two clickable rows each with a tick image, and
 * a confirm text. The inflate overloads create a dialog_pay_way tree and its binding, and bind
 * wraps an existing one. The concrete subclass gathers six views and passes them in field-name
 * order to the protected constructor.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.R;

/**
 * Binding for the bottom payment choice: close, WeChat and Alipay rows with their ticks, and
 * confirm.
 */
public abstract class DialogPayWayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  /**
   * The order is images, rows, then texts, alphabetically by field, so tvDelete comes last
   * although it is slot 1.
   */
  protected DialogPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWechat, ImageView ivZfb, RelativeLayout rlWechat, RelativeLayout rlZfb,
      TextView tvConfirm, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWechat = ivWechat;
    this.ivZfb = ivZfb;
    this.rlWechat = rlWechat;
    this.rlZfb = rlZfb;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_pay_way and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogPayWayBinding>inflateInternal(inflater, R.layout.dialog_pay_way, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is left without XML layout parameters.
    return ViewDataBinding.<DialogPayWayBinding>inflateInternal(inflater, R.layout.dialog_pay_way, null, false, component);
  }

  @NonNull
  public static DialogPayWayBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_pay_way tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_pay_way has the matching layout tag.
    return (DialogPayWayBinding)bind(component, view, R.layout.dialog_pay_way);
  }
}
