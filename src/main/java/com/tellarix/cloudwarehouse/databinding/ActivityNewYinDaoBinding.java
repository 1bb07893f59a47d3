/*
 * Declares the single ViewPager of activity_new_yin_dao and the static factories that either
 * inflate the layout or bind a view already inflated from it. The subclass supplies the pager
 * through the protected constructor, and callers reach it as binding.viewPager.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tellarix.cloudwarehouse.R;

/**
 * Typed holder for R.layout.activity_new_yin_dao, the first-run guide: a full-screen pager of
 * guide pictures. The layout declares no variables.
 */
public abstract class ActivityNewYinDaoBinding extends ViewDataBinding {
  /**
   * The only view exposed; the binding sets no adapter on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes 0 as _localFieldCount, so nothing is observed.
   */
  protected ActivityNewYinDaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNewYinDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewYinDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityNewYinDaoBinding>inflateInternal(inflater, R.layout.activity_new_yin_dao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewYinDaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewYinDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewYinDaoBinding>inflateInternal(inflater, R.layout.activity_new_yin_dao, null, false, component);
  }

  @NonNull
  public static ActivityNewYinDaoBinding bind(@NonNull View view) {
    // For a root already inflated from activity_new_yin_dao, for example through setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewYinDaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_new_yin_dao carries the matching layout tag.
    return (ActivityNewYinDaoBinding)bind(component, view, R.layout.activity_new_yin_dao);
  }
}
