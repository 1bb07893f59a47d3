/*
 * Gives typed access to two views of the fragment_integral_detail layout: a RecyclerView and a
 * SmartRefreshLayout. Callers get an instance only through the static inflate and bind methods.
 * Each short overload fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that names the layout resource, so every path resolves the same layout id. A concrete
 * subclass finds the views and passes them to the protected constructor, which keeps them in final
 * fields.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.cloudwarehouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentIntegralDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIntegralDetail;

  @NonNull
  public final SmartRefreshLayout srlIntegralDetail;

  /**
   * _localFieldCount is the number of observable fields the binding watches for changes; the view
   * arguments must arrive in the same order as the fields they fill.
   */
  protected FragmentIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIntegralDetail, SmartRefreshLayout srlIntegralDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIntegralDetail = rvIntegralDetail;
    this.srlIntegralDetail = srlIntegralDetail;
  }

  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add getRoot()
    // to a parent itself; with true the inflated tree is added to root at once.
    return ViewDataBinding.<FragmentIntegralDetailBinding>inflateInternal(inflater, R.layout.fragment_integral_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentIntegralDetailBinding>inflateInternal(inflater, R.layout.fragment_integral_detail, null, false, component);
  }

  public static FragmentIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_integral_detail, since the
    // layout id decides which binding class the library builds.
    return (FragmentIntegralDetailBinding)bind(component, view, R.layout.fragment_integral_detail);
  }
}
