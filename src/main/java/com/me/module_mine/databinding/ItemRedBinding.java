/*
 * Exposes the item_red layout's image, container and two text views as public fields next to a
 * bindable RedBean, and offers static ways to inflate that layout or bind a root that is already
 * inflated. The subclass maps the view references from the inflated tree and passes them in
 * through the constructor, so callers can change the picture or the look directly while the texts
 * follow the bean. Overloads without a component delegate with the default binding component.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.RedBean;
import com.me.module_mine.R;

/**
 * Binding for one red packet tile: picture, name and points; RedView drives the picture and the
 * selected look.
 */
public abstract class ItemRedBinding extends ViewDataBinding {
  /**
   * The binding's own update pass never writes to this view; code holding the binding sets its
   * image.
   */
  @NonNull
  public final ImageView iv;

  /**
   * The row's root, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Receives the points text, which the subclass formats from the bean's value.
   */
  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  /**
   * Source of the name and points texts; the subclass reads it each time its bindings run.
   */
  @Bindable
  protected RedBean mRed;

  protected ItemRedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
      LinearLayout ll, TextView tvIntegral, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ll = ll;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
  }

  /**
   * Null is accepted: the name is cleared and the points string is still formatted, with a null
   * argument.
   */
  public abstract void setRed(@Nullable RedBean red);

  @Nullable
  public RedBean getRed() {
    return mRed;
  }

  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the helper which concrete binding class to build for the inflated tree.
    return ViewDataBinding.<ItemRedBinding>inflateInternal(inflater, R.layout.item_red, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRedBinding>inflateInternal(inflater, R.layout.item_red, null, false, component);
  }

  @NonNull
  public static ItemRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_red has the matching layout tag.
    return (ItemRedBinding)bind(component, view, R.layout.item_red);
  }
}
