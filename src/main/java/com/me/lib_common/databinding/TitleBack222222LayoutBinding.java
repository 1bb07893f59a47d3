/*
 * Gives typed access to the back arrow, title and right-hand action of title_back_222222_layout.
 * The inflate overloads build the view tree from that layout and return its binding. The bind
 * overloads wrap a tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component on. The concrete subclass finds the views and hands them to
 * the protected constructor, which keeps them in the public final fields.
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
 * Binding for the dark-on-white title bar, included by activity layouts as "title": a back
 * arrow, a centred title and an optional right-hand action that is empty until a screen sets it.
 */
public abstract class TitleBack222222LayoutBinding extends ViewDataBinding {
  /**
   * The subclass maps these views by id, so each field refers to a view inside this layout's own
   * tree.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observed members this binding tracks; the
   * subclass passes 0 because the layout observes nothing.
   */
  protected TitleBack222222LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * root lends its layout parameters; attachToRoot decides whether the inflated tree is also added
   * to root.
   */
  @NonNull
  public static TitleBack222222LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBack222222LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBack222222LayoutBinding>inflateInternal(inflater, R.layout.title_back_222222_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is added to one.
   */
  @NonNull
  public static TitleBack222222LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBack222222LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBack222222LayoutBinding>inflateInternal(inflater, R.layout.title_back_222222_layout, null, false, component);
  }

  /**
   * For a tree that is already inflated, such as a view included by another layout.
   */
  @NonNull
  public static TitleBack222222LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBack222222LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from title_back_222222_layout has the matching layout tag.
    return (TitleBack222222LayoutBinding)bind(component, view, R.layout.title_back_222222_layout);
  }
}
