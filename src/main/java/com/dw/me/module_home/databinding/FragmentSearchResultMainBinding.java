/*
 * Exposes the tab indicator and pager of fragment_search_result_main as public final fields, with
 * static inflate and bind methods tied to R.layout.fragment_search_result_main. Every path ends in
 * ViewDataBinding's inflateInternal or bind. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so callers drive both views
 * directly.
 */
package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dw.me.module_home.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_search_result_main: the tab indicator over the pager of result lists. No
 * variables.
 */
public abstract class FragmentSearchResultMainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; it holds the tab strip shown above vpSearch.
   */
  @NonNull
  public final MagicIndicator magicSearch;

  /**
   * Holds the result-list pages; the indicator above it is a separate view, so any link between
   * the two is made by callers.
   */
  @NonNull
  public final ViewPager vpSearch;

  protected FragmentSearchResultMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicSearch, ViewPager vpSearch) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicSearch = magicSearch;
    this.vpSearch = vpSearch;
  }

  @NonNull
  public static FragmentSearchResultMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate here yields fragment_search_result_main.
    return ViewDataBinding.<FragmentSearchResultMainBinding>inflateInternal(inflater, R.layout.fragment_search_result_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<FragmentSearchResultMainBinding>inflateInternal(inflater, R.layout.fragment_search_result_main, null, false, component);
  }

  @NonNull
  public static FragmentSearchResultMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from fragment_search_result_main carries the matching layout tag.
    return (FragmentSearchResultMainBinding)bind(component, view, R.layout.fragment_search_result_main);
  }
}
