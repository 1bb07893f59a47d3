/*
 * Holds typed references to the settings screen's views and its included title binding, and offers
 * the inflate and bind entry points for activity_new_setting. The concrete subclass maps the
 * layout and calls the protected constructor. That constructor also makes the title binding a
 * child of this one.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.R;
import com.me.module_mine.databinding.LayoutCommonTitleBinding;

/**
 * Binding for the settings screen: the common title bar, the change-password row and the log-out
 * button.
 */
public abstract class ActivityNewSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvLogOut;

  protected ActivityNewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChangePwd, LayoutCommonTitleBinding title, TextView tvLogOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChangePwd = llChangePwd;
    this.title = title;
    // Links the title to this binding so that rebind requests from the title go through this one.
    setContainedBinding(this.title);
    this.tvLogOut = tvLogOut;
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true; a non-null root still
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSettingBinding>inflateInternal(inflater, R.layout.activity_new_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is inflated without parent layout params.
    return ViewDataBinding.<ActivityNewSettingBinding>inflateInternal(inflater, R.layout.activity_new_setting, null, false, component);
  }

  @NonNull
  public static ActivityNewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_new_setting has the matching layout tag.
    return (ActivityNewSettingBinding)bind(component, view, R.layout.activity_new_setting);
  }
}
