/*
 * Exposes the back arrow and title of title_back_white_layout as typed fields. The inflate
 * overloads create the tree from that layout, and the bind overloads wrap a tree that already
 * exists. The overloads without a component use DataBindingUtil's default component. The concrete
 * subclass supplies the mapped views to the protected constructor, which stores them.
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
 * Binding for the white-on-transparent title bar laid over a coloured header. Its first child
 * is a blank strip the height of the status bar, so the bar sits below it.
 */
public abstract class TitleBackWhiteLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped views; the status bar strip gets no
   * field.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing in this layout is observed.
   */
  protected TitleBackWhiteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the tree is also added to it.
   */
  @NonNull
  public static TitleBackWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBackWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBackWhiteLayoutBinding>inflateInternal(inflater, R.layout.title_back_white_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no layout parameters until it is added somewhere.
   */
  @NonNull
  public static TitleBackWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBackWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBackWhiteLayoutBinding>inflateInternal(inflater, R.layout.title_back_white_layout, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, for example through an include.
   */
  @NonNull
  public static TitleBackWhiteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBackWhiteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from title_back_white_layout has the matching layout tag.
    return (TitleBackWhiteLayoutBinding)bind(component, view, R.layout.title_back_white_layout);
  }
}
