/*
 * Gives typed access to the my-points screen: the shared title include and three text views. With
 * no variables there are no setters, so any text must be set on these views directly. The
 * factories resolve the layout through ViewDataBinding, and the constructor registers the title
 * binding as a child so it is rebound along with this one.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.tellarix.cloudwarehouse.R;

/**
 * Typed holder for R.layout.activity_my_integral: the shared title include, the points balance
 * and the two links below it. The layout declares no variables.
 */
public abstract class ActivityMyIntegralBinding extends ViewDataBinding {
  /**
   * The include as a nested binding; its views are reached through title.
   */
  @NonNull
  public final TitleBack222222LayoutBinding title;

  @NonNull
  public final TextView tvExchangeGift;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralDetail;

  /**
   * The parameters after _localFieldCount come in name order, and the implementing subclass passes
   * its slots to match.
   */
  protected ActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBack222222LayoutBinding title, TextView tvExchangeGift, TextView tvIntegral,
      TextView tvIntegralDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Links title to this binding, so rebind requests from the include are routed through this
    // one.
    setContainedBinding(this.title);
    this.tvExchangeGift = tvExchangeGift;
    this.tvIntegral = tvIntegral;
    this.tvIntegralDetail = tvIntegralDetail;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; when false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, R.layout.activity_my_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityMyIntegralBinding>inflateInternal(inflater, R.layout.activity_my_integral, null, false, component);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View view) {
    // For a view already inflated from activity_my_integral, for example by setContentView(int).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_my_integral carries the matching layout tag.
    return (ActivityMyIntegralBinding)bind(component, view, R.layout.activity_my_integral);
  }
}
