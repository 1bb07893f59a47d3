/*
 * Binding for the item_head_city layout, which has no data variables and only exposes four views:
 * two TextViews and two RecyclerViews. Static inflate methods create the layout with or without a
 * parent, and bind wraps a view already inflated from it. Methods without a component argument use
 * DataBindingUtil.getDefaultComponent(). Callers fill the texts and lists themselves through the
 * public fields.
 */
package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dw.me.module_home.R;

public abstract class ItemHeadCityBinding extends ViewDataBinding {
  @NonNull
  public static ItemHeadCityBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Delegates to the four-argument overload, so each inflate path ends in inflateInternal with
    // R.layout.item_head_city.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadCityBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemHeadCityBinding>inflateInternal(inflater, R.layout.item_head_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadCityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadCityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the root view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemHeadCityBinding>inflateInternal(inflater, R.layout.item_head_city, null, false, component);
  }

  public static ItemHeadCityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadCityBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (ItemHeadCityBinding)bind(component, view, R.layout.item_head_city);
  }

  @NonNull
  public final TextView tvHis;

  @NonNull
  public final TextView tvHost;

  /**
   * tvLocationHis and tvLocationHost hold RecyclerViews, so callers give them adapters rather than
   * text.
   */
  @NonNull
  public final RecyclerView tvLocationHis;

  @NonNull
  public final RecyclerView tvLocationHost;

  /**
   * The view arguments arrive in the same order as the fields and are each assigned once.
   */
  protected ItemHeadCityBinding(@Nullable final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, final TextView tvHis, final TextView tvHost,
      final RecyclerView tvLocationHis, final RecyclerView tvLocationHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHis = tvHis;
    this.tvHost = tvHost;
    this.tvLocationHis = tvLocationHis;
    this.tvLocationHost = tvLocationHost;
  }
}
