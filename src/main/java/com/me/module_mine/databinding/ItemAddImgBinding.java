/*
 * Gives typed inflate and bind entry points for the item_add_img layout, which exposes no views
 * and no variables, so the class holds no fields. The overloads without a component fill in the
 * default binding component and forward to the one that takes it. There the data binding runtime
 * inflates or looks up the layout and builds the concrete subclass.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.R;

/**
 * Binding for the add-picture tile of the proof picture grid.
 */
public abstract class ItemAddImgBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count reach the runtime; no child views are passed because
   * none are exposed.
   */
  protected ItemAddImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root at once; when it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemAddImgBinding>inflateInternal(inflater, R.layout.item_add_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemAddImgBinding>inflateInternal(inflater, R.layout.item_add_img, null, false, component);
  }

  @NonNull
  public static ItemAddImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_add_img has the matching layout tag.
    return (ItemAddImgBinding)bind(component, view, R.layout.item_add_img);
  }
}
