/*
 * Abstract binding for layout_empty_default: it holds the empty-state image and text views and one
 * bindable EmptyBean variable. Views reach the constructor positionally from the generated
 * subclass, which also implements setEmpty. getEmpty only returns mEmpty, so it shows whatever
 * that implementation stored. The static inflate and bind methods pick the layout and component
 * and delegate to ViewDataBinding.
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

/**
 * Abstract binding for layout_empty_default; adapters reach its image and text through EmptyView
 * to show their own empty picture and message.
 */
public abstract class LayoutEmptyDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected EmptyBean mEmpty;

  /**
   * The views come positionally from the subclass constructor, in the order of the parameters.
   */
  protected LayoutEmptyDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Abstract: the subclass decides how the bean's values reach ivEmpty and tvEmpty; a null bean is
   * accepted.
   */
  public abstract void setEmpty(@Nullable EmptyBean Empty);

  @Nullable
  public EmptyBean getEmpty() {
    // Stays null until setEmpty stores a bean.
    return mEmpty;
  }

  @NonNull
  public static LayoutEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set DataBindingComponent, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params; the caller adds the returned root
    // view.
    return ViewDataBinding.<LayoutEmptyDefaultBinding>inflateInternal(inflater, R.layout.layout_empty_default, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root has no layout params until it is placed in a
    // container.
    return ViewDataBinding.<LayoutEmptyDefaultBinding>inflateInternal(inflater, R.layout.layout_empty_default, null, false, component);
  }

  @NonNull
  public static LayoutEmptyDefaultBinding bind(@NonNull View view) {
    // Same default-component lookup as inflate, then the layout-checked bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup keys on the layout id, so a view from any other layout throws here.
    return (LayoutEmptyDefaultBinding)bind(component, view, R.layout.layout_empty_default);
  }

}
