/*
 * Declares the register screen's views as public final fields, together with static factories that
 * produce a typed binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_new_register. Every bind overload attaches to a view that was already inflated
 * from that layout. In both cases the concrete subclass finds the views and hands them in through
 * the protected constructor. Callers then reach the views through the fields, for example
 * binding.passwordEt, without looking them up by id.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

/**
 * Typed holder for R.layout.activity_new_register: phone, SMS code, password twice with their
 * show/hide icons, an optional invite code, the register button and the way back to login.
 * The layout declares no variables.
 */
public abstract class ActivityNewRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEt;

  @NonNull
  public final ImageView appIv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final EditText inviteCodeEt;

  @NonNull
  public final ImageView loginIconVisiable;

  @NonNull
  public final ImageView loginIconVisiableAgain;

  @NonNull
  public final EditText passwordAgainEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView pwdLoginTv;

  @NonNull
  public final CardView registerCardView;

  /**
   * Takes views the subclass has already located and stores them unchanged. _localFieldCount tells
   * ViewDataBinding how many observable fields to track; the subclass passes 0.
   */
  protected ActivityNewRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEt, ImageView appIv, TextView appNameTv, ImageView backIv, EditText codeEt,
      TextView getCodeTv, EditText inviteCodeEt, ImageView loginIconVisiable,
      ImageView loginIconVisiableAgain, EditText passwordAgainEt, EditText passwordEt,
      TextView pwdLoginTv, CardView registerCardView) {
    // Must run first; the fields are assigned only after the base binding holds the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.appIv = appIv;
    this.appNameTv = appNameTv;
    this.backIv = backIv;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.inviteCodeEt = inviteCodeEt;
    this.loginIconVisiable = loginIconVisiable;
    this.loginIconVisiableAgain = loginIconVisiableAgain;
    this.passwordAgainEt = passwordAgainEt;
    this.passwordEt = passwordEt;
    this.pwdLoginTv = pwdLoginTv;
    this.registerCardView = registerCardView;
  }

  /**
   * Uses the app-wide default DataBindingComponent from DataBindingUtil, which stays null unless
   * one was set there.
   */
  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true. If
    // root is given with attachToRoot false, root still supplies the layout params.
    return ViewDataBinding.<ActivityNewRegisterBinding>inflateInternal(inflater, R.layout.activity_new_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches the parent-less overload above.
    return ViewDataBinding.<ActivityNewRegisterBinding>inflateInternal(inflater, R.layout.activity_new_register, null, false, component);
  }

  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View view) {
    // Attaches to a root that was inflated elsewhere, for example by setContentView with this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_new_register carries the matching layout tag.
    return (ActivityNewRegisterBinding)bind(component, view, R.layout.activity_new_register);
  }
}
