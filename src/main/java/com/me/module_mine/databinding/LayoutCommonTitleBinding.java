/*
 * Typed handle for the layout_common_title layout. It exposes its back arrow and title view as
 * fields, and has no variables. The inflate overloads build a new copy, and the bind overloads
 * wrap an already inflated root. Every overload ends in the framework call for
 * R.layout.layout_common_title, using DataBindingUtil's default component unless one is given.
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

import com.me.module_mine.R;

/**
 * Binding for layout_common_title, the plain title bar that other screens include: a back arrow
 * and a centred title that the host screen fills in.
 */
public abstract class LayoutCommonTitleBinding extends ViewDataBinding {
  /**
   * Back arrow, found by id R.id.back. This binding sets no click handler on it.
   */
  @NonNull
  public final ImageView back;

  /**
   * Title view, found by id R.id.title. No expression sets its text.
   */
  @NonNull
  public final TextView title;

  protected LayoutCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title) {
    // The caller passes the local field count; the generated implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonTitleBinding>inflateInternal(inflater, R.layout.layout_common_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<LayoutCommonTitleBinding>inflateInternal(inflater, R.layout.layout_common_title, null, false, component);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from layout_common_title has the matching layout tag.
    return (LayoutCommonTitleBinding)bind(component, view, R.layout.layout_common_title);
  }
}
