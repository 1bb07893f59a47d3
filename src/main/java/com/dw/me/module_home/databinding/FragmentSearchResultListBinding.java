/*
 * Exposes the four views of fragment_search_result_list as public final fields, with static
 * inflate and bind methods keyed to R.layout.fragment_search_result_list. Inflating under a
 * parent, inflating without one, and binding an existing root all end in ViewDataBinding helpers.
 * The forms without a component fill in DataBindingUtil.getDefaultComponent(). srlSearch receives
 * the root slot, so it is the same view getRoot() returns.
 */
package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dw.me.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_search_result_list: the result grid, then the "猜你喜欢" picture and the
 * recommendation grid, all inside the refresh layout that is the root. No variables.
 */
public abstract class FragmentSearchResultListBinding extends ViewDataBinding {
  /**
   * Sits between the two lists in the layout and only ever holds one fixed view.
   */
  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Wraps both lists, so refresh and load-more gestures on either list are handled by this one
   * view.
   */
  @NonNull
  public final SmartRefreshLayout srlSearch;

  protected FragmentSearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommend, RecyclerView rvRecommend, RecyclerView rvSearch,
      SmartRefreshLayout srlSearch) {
    // _localFieldCount is forwarded unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommend = ivRecommend;
    this.rvRecommend = rvRecommend;
    this.rvSearch = rvSearch;
    this.srlSearch = srlSearch;
  }

  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every path through these methods yields this layout.
    return ViewDataBinding.<FragmentSearchResultListBinding>inflateInternal(inflater, R.layout.fragment_search_result_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<FragmentSearchResultListBinding>inflateInternal(inflater, R.layout.fragment_search_result_list, null, false, component);
  }

  @NonNull
  public static FragmentSearchResultListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from fragment_search_result_list carries the matching layout tag.
    return (FragmentSearchResultListBinding)bind(component, view, R.layout.fragment_search_result_list);
  }
}
