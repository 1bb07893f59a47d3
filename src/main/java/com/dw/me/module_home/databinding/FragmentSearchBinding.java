/*
 * Exposes the three views of fragment_search as public final fields and offers static inflate and
 * bind entry points. Each entry point ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_search. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(); the forms taking one are deprecated.
 * FragmentSearchBindingImpl supplies the views through the protected constructor.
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

import com.dw.me.module_home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for fragment_search, the page shown before a search: the history tags with their clear
 * icon and the recommended tags. No variables.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flHistory;

  @NonNull
  public final TagFlowLayout flRecommended;

  @NonNull
  public final ImageView ivClear;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flHistory, TagFlowLayout flRecommended, ImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here, so a binding keeps the same views for its whole life.
    this.flHistory = flHistory;
    this.flRecommended = flRecommended;
    this.ivClear = ivClear;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, root only supplies layout params to the inflated
    // view; with true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates fragment_search whatever the caller wants.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Used where no parent exists yet, e.g. building the view before adding it anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    // The default component lets binding adapters provided through DataBindingUtil apply to this
    // view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from fragment_search carries the matching layout tag.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
