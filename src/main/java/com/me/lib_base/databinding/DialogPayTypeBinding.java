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
 * Binding for dialog_pay_type: one row per payment method, each with a check mark that
 * PayTypeDialog shows for the current choice. The row labels are the values passed back to the
 * caller, so the Alipay label must read exactly "支付宝".
 */
public abstract class DialogPayTypeBinding extends ViewDataBinding {
  /**
   * ivAli and ivWeChat are the check marks that PayTypeDialog shows or hides for the current
   * choice.
   */
  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Parameters follow the field names alphabetically, not layout order. The subclass passes views
   * from its bindings array in this exact order.
   */
  protected DialogPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAli, ImageView ivClose, ImageView ivWeChat, TextView tvAliPay, TextView tvWeChat) {
    // The subclass passes a local field count of 0, because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAli = ivAli;
    this.ivClose = ivClose;
    this.ivWeChat = ivWeChat;
    this.tvAliPay = tvAliPay;
    this.tvWeChat = tvWeChat;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the inflated root's layout params; with attachToRoot true, that root is also
    // added to it.
    return ViewDataBinding.<DialogPayTypeBinding>inflateInternal(inflater, R.layout.dialog_pay_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes apply only once it is added to a container.
    return ViewDataBinding.<DialogPayTypeBinding>inflateInternal(inflater, R.layout.dialog_pay_type, null, false, component);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View view) {
    // A view with no tag makes the mapper throw rather than return null, and so does a view with a
    // foreign tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_pay_type has the matching layout tag.
    return (DialogPayTypeBinding)bind(component, view, R.layout.dialog_pay_type);
  }
}
