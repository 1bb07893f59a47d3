/*
 * Exposes the back arrow and title of title_back_white_layout_no_top as typed fields. The inflate
 * overloads build the tree from that layout, and the bind overloads wrap a tree that already
 * exists. The overloads without a component fall back to DataBindingUtil's default component. The
 * concrete subclass finds the two views and passes them to the protected constructor, which keeps
 * them.
 */
package com.me.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.R;

/**
 * Binding for the white title bar without the status bar strip, for screens that already pad
 * their content below the status bar.
 */
public abstract class TitleBackWhiteLayoutNoTopBinding extends ViewDataBinding {
  /**
   * Filled once from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount, because this layout binds nothing observable.
   */
  protected TitleBackWhiteLayoutNoTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout parameters; with attachToRoot true, the inflated tree is also added to
   * root.
   */
  @NonNull
  public static TitleBackWhiteLayoutNoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBackWhiteLayoutNoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBackWhiteLayoutNoTopBinding>inflateInternal(inflater, R.layout.title_back_white_layout_no_top, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets layout parameters only when it is later added to
   * one.
   */
  @NonNull
  public static TitleBackWhiteLayoutNoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBackWhiteLayoutNoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBackWhiteLayoutNoTopBinding>inflateInternal(inflater, R.layout.title_back_white_layout_no_top, null, false, component);
  }

  /**
   * Wraps a tree inflated elsewhere, such as an included copy of this layout.
   */
  @NonNull
  public static TitleBackWhiteLayoutNoTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBackWhiteLayoutNoTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from title_back_white_layout_no_top has the matching layout tag.
    return (TitleBackWhiteLayoutNoTopBinding)bind(component, view, R.layout.title_back_white_layout_no_top);
  }
}
