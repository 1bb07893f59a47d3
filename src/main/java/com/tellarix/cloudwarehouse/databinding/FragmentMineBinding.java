/*
 * Exposes the two views of the fragment_mine layout, a SmartRefreshLayout and a RecyclerView, as
 * final fields. Instances come from the static inflate or bind methods. Each convenience overload
 * supplies DataBindingUtil's default component and delegates to a deprecated overload that carries
 * the layout id. The subclass resolves the views and fills the fields through the protected
 * constructor.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mineSmart;

  @NonNull
  public final RecyclerView specialtyRv;

  /**
   * The subclass must pass the refresh layout first and the list second, matching the parameter
   * order here.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mineSmart, RecyclerView specialtyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineSmart = mineSmart;
    this.specialtyRv = specialtyRv;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the returned binding's root is not yet in the view tree; the
    // caller adds it, as a fragment does by returning it from onCreateView.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated views get no layout params from a container until they are
    // attached.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the cast only holds for
    // views inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
