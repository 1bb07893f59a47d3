/*
 * Declares the typed holder for the sign-in item layout. It keeps final references to two
 * TextViews and an ImageView and offers static inflate and bind factories for
 * R.layout.item_sign_in. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the Object-component versions. Those versions call ViewDataBinding's inflateInternal
 * or bind with this layout id, so every factory resolves to the same layout.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public abstract class ItemSignInBinding extends ViewDataBinding {

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView fen;

  @NonNull
  public final ImageView ivSign;

  /**
   * The views arrive already located and are stored as given. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected ItemSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView data, TextView fen, ImageView ivSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.fen = fen;
    this.ivSign = ivSign;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, null, false, component);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_sign_in inflation.
    return (ItemSignInBinding)bind(component, view, R.layout.item_sign_in);
  }
}
