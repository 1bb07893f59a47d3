/*
 * Typed holder for the fragment_specialty layout. It exposes a recommendation image, two
 * RecyclerViews and the SmartRefreshLayout that wraps them as final fields. Static inflate and
 * bind factories are provided, and each overload resolves to inflateInternal or bind with this
 * layout's id. A concrete subclass passes in the located views through the protected constructor.
 */
package com.dw.me.module_specialty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dw.me.module_specialty.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSpecialtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSpecialty;

  @NonNull
  public final SmartRefreshLayout srlSpecialty;

  /**
   * The subclass passes 0 for _localFieldCount and hands over views already cast from its lookup
   * array.
   */
  protected FragmentSpecialtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommend, RecyclerView rvRecommend, RecyclerView rvSpecialty,
      SmartRefreshLayout srlSpecialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommend = ivRecommend;
    this.rvRecommend = rvRecommend;
    this.rvSpecialty = rvSpecialty;
    this.srlSpecialty = srlSpecialty;
  }

  @NonNull
  public static FragmentSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added here; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialtyBinding>inflateInternal(inflater, R.layout.fragment_specialty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialtyBinding>inflateInternal(inflater, R.layout.fragment_specialty, null, false, component);
  }

  public static FragmentSpecialtyBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_specialty rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding for fragment_specialty, which this layout id
    // selects.
    return (FragmentSpecialtyBinding)bind(component, view, R.layout.fragment_specialty);
  }
}
