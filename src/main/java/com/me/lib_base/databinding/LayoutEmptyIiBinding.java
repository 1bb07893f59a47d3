/*
 * Declares the typed binding for layout_empty_ii. It exposes the image and text views as final
 * fields and holds the EmptyBean variable that subclasses set. It also offers static inflate and
 * bind factories. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and the twin hands the layout id to ViewDataBinding.
 */
package com.me.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_base.R;
import com.me.lib_common.bean.EmptyBean;

public abstract class LayoutEmptyIiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Written only by a subclass's setEmpty; getEmpty returns it as is, so it stays null until set.
   */
  @Bindable
  protected EmptyBean mEmpty;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutEmptyIiBindingImpl passes 0.
   */
  protected LayoutEmptyIiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setEmpty(@Nullable EmptyBean Empty);

  @Nullable
  public EmptyBean getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static LayoutEmptyIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<LayoutEmptyIiBinding>inflateInternal(inflater, R.layout.layout_empty_ii, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyIiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<LayoutEmptyIiBinding>inflateInternal(inflater, R.layout.layout_empty_ii, null, false, component);
  }

  @NonNull
  public static LayoutEmptyIiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyIiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast expects the view to come from
    // layout_empty_ii.
    return (LayoutEmptyIiBinding)bind(component, view, R.layout.layout_empty_ii);
  }

}
