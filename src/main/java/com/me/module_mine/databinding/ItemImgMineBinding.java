/*
 * Declares the typed handle for the item_img_mine layout: the ivDelete view, the bound img string,
 * and static inflate and bind factories. Each factory passes the layout id to ViewDataBinding,
 * which returns the binding for that layout. setImg is left to the subclass, which stores mImg and
 * schedules the image load.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.R;

/**
 * Binding for one proof picture with its delete mark.
 */
public abstract class ItemImgMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  /**
   * Written by the subclass setter. getImg returns the last value set, or null before any set.
   */
  @Bindable
  protected String mImg;

  protected ItemImgMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  public abstract void setImg(@Nullable String img);

  @Nullable
  public String getImg() {
    return mImg;
  }

  @NonNull
  public static ItemImgMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which the deprecated overloads take explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ItemImgMineBinding>inflateInternal(inflater, R.layout.item_img_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, and the caller adds it where it belongs.
    return ViewDataBinding.<ItemImgMineBinding>inflateInternal(inflater, R.layout.item_img_mine, null, false, component);
  }

  @NonNull
  public static ItemImgMineBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_img_mine has the matching layout tag.
    return (ItemImgMineBinding)bind(component, view, R.layout.item_img_mine);
  }
}
