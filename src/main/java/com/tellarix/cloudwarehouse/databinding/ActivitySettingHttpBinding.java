/*
 * Exposes the three TextViews of activity_setting_http as public fields and offers static
 * factories that either inflate the layout or attach to a root that is already inflated. Each
 * non-deprecated factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls ViewDataBinding with this layout's id and casts the result to this
 * type.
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
 * Typed holder for R.layout.activity_setting_http, the test/production server switch: the
 * current environment and one button per environment. The title bar is a plain include that
 * the base activity reaches by id. No variables.
 */
public abstract class ActivitySettingHttpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDev;

  @NonNull
  public final TextView tvRelease;

  /**
   * Only subclasses call this, passing views already cast from the mapped array. The three fields
   * stay fixed for the life of the binding.
   */
  protected ActivitySettingHttpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv, TextView tvDev, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvDev = tvDev;
    this.tvRelease = tvRelease;
  }

  @NonNull
  public static ActivitySettingHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingHttpBinding>inflateInternal(inflater, R.layout.activity_setting_http, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingHttpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes have no
    // container to resolve against, and the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingHttpBinding>inflateInternal(inflater, R.layout.activity_setting_http, null, false, component);
  }

  @NonNull
  public static ActivitySettingHttpBinding bind(@NonNull View view) {
    // Pass the layout's root view; the default component is used, as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingHttpBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_setting_http carries the matching layout tag.
    return (ActivitySettingHttpBinding)bind(component, view, R.layout.activity_setting_http);
  }
}
