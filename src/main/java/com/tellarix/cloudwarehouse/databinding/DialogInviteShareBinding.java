/*
 * Gives typed access to the three share buttons of dialog_invite_share and the ways to obtain a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and each bind overload ends in ViewDataBinding.bind. When no component is passed,
 * DataBindingUtil's default is used. The concrete subclass fills the fields through the protected
 * constructor.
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

/**
 * Typed holder for R.layout.dialog_invite_share, the bottom sheet that shares the invite poster
 * to WeChat or QQ or saves it to the phone. No variables.
 */
public abstract class DialogInviteShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareSaveCode;

  @NonNull
  public final TextView shareWechat;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the three views
   * arrive already found, in the order qq, save, wechat.
   */
  protected DialogInviteShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareQq, TextView shareSaveCode, TextView shareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareQq = shareQq;
    this.shareSaveCode = shareSaveCode;
    this.shareWechat = shareWechat;
  }

  @NonNull
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.setDefaultComponent last stored, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root. If it is
    // false, root only supplies layout params for the new view.
    return ViewDataBinding.<DialogInviteShareBinding>inflateInternal(inflater, R.layout.dialog_invite_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's layout_ attributes have nothing to resolve against,
    // so a caller that adds the view later has to give its own params.
    return ViewDataBinding.<DialogInviteShareBinding>inflateInternal(inflater, R.layout.dialog_invite_share, null, false, component);
  }

  @NonNull
  public static DialogInviteShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_invite_share carries the matching layout tag.
    return (DialogInviteShareBinding)bind(component, view, R.layout.dialog_invite_share);
  }
}
