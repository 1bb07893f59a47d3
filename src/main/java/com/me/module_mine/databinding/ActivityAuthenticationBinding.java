/*
 * Declares the real-name form's views as public final fields, along with the static ways to obtain
 * the binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_authentication and fills in the default component when none is passed. Every
 * bind overload works on a view already inflated from the same layout. The fields are set once by
 * the protected constructor, which a concrete subclass calls with the views it has found in the
 * tree.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.R;

/**
 * Binding for the one-page real-name form: name, ID number, both ID card photos and the confirm
 * button.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCertificateTypeNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flCardBack;

  @NonNull
  public final FrameLayout flCardFront;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount tells the base class how many observed values the subclass tracks; the view
   * arguments must arrive in the order the fields are declared.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCertificateTypeNum, EditText etName, FrameLayout flCardBack,
      FrameLayout flCardFront, ImageView ivCardBack, ImageView ivCardFront, TextView tv,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCertificateTypeNum = etCertificateTypeNum;
    this.etName = etName;
    this.flCardBack = flCardBack;
    this.flCardFront = flCardFront;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.tv = tv;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the layout's root element have no
    // container to apply to.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, for example one set up by
    // other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_authentication has the matching layout tag.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
