/*
 * Exposes typed handles to the partner subsidy screen views, plus static entry points that create
 * a binding from an inflater or from an existing view. Overloads without a component fill in the
 * default component and delegate to the ones that take one. Those inflate or bind
 * activity_collaborate through ViewDataBinding. The final view fields are set once by the
 * constructor, which a concrete subclass calls with the located views.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.me.module_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Binding for the partner subsidy screen: the level banner, the total subsidy and the refreshable
 * subsidy list.
 */
public abstract class ActivityCollaborateBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final RecyclerView rvCollaborate;

  @NonNull
  public final SmartRefreshLayout srlCollaborate;

  @NonNull
  public final TextView tvAllPrice;

  /**
   * Views come in already located, and _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityCollaborateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, RecyclerView rvCollaborate, SmartRefreshLayout srlCollaborate,
      TextView tvAllPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvCollaborate = rvCollaborate;
    this.srlCollaborate = srlCollaborate;
    this.tvAllPrice = tvAllPrice;
  }

  @NonNull
  public static ActivityCollaborateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollaborateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityCollaborateBinding>inflateInternal(inflater, R.layout.activity_collaborate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollaborateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollaborateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply until the view is added
    // somewhere.
    return ViewDataBinding.<ActivityCollaborateBinding>inflateInternal(inflater, R.layout.activity_collaborate, null, false, component);
  }

  @NonNull
  public static ActivityCollaborateBinding bind(@NonNull View view) {
    // Uses the same default-component substitution as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollaborateBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_collaborate has the matching layout tag.
    return (ActivityCollaborateBinding)bind(component, view, R.layout.activity_collaborate);
  }
}
