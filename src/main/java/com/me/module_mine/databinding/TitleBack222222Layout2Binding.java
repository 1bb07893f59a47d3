/*
 * Typed handle for the title_back_222222_layout2 layout, with its back arrow and title as public
 * fields and no bindable variables. The inflate overloads create the layout, with or without a
 * parent, and the bind overloads wrap a root that already exists. Overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.R;

/**
 * Binding for title_back_222222_layout2, the title bar that wallet and order screens include
 * without an id: MVVMBaseActivity.initTitle and setBackClick find its tvTitle and ivBack by id.
 */
public abstract class TitleBack222222Layout2Binding extends ViewDataBinding {
  /**
   * Back arrow, with id R.id.ivBack. Any click handling is attached outside this binding.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Title text view, with id R.id.tvTitle. The binding writes no text into it.
   */
  @NonNull
  public final TextView tvTitle;

  protected TitleBack222222Layout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleBack222222Layout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, or only measured against
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBack222222Layout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.title_back_222222_layout2 and returns the binding the framework creates
    // for it.
    return ViewDataBinding.<TitleBack222222Layout2Binding>inflateInternal(inflater, R.layout.title_back_222222_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBack222222Layout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBack222222Layout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places the root.
    return ViewDataBinding.<TitleBack222222Layout2Binding>inflateInternal(inflater, R.layout.title_back_222222_layout2, null, false, component);
  }

  @NonNull
  public static TitleBack222222Layout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBack222222Layout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from title_back_222222_layout2 has the matching layout tag.
    return (TitleBack222222Layout2Binding)bind(component, view, R.layout.title_back_222222_layout2);
  }
}
