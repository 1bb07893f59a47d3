/*
 * Holds final, typed references to the ten id-bearing views of the activity_city layout and offers
 * static factories that either inflate that layout or bind a view that was already inflated. Each
 * factory without an explicit component delegates to its deprecated sibling, passing
 * DataBindingUtil's default component. Those siblings call the base class's inflateInternal or
 * bind with R.layout.activity_city and cast the result. A concrete subclass finds the views and
 * passes them into the protected constructor.
 */
package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dw.me.module_home.R;
import com.dw.me.module_home.city.adapter.CityLetterView;

public abstract class ActivityCityBinding extends ViewDataBinding {
  @NonNull
  public final CityLetterView cityLetterListView;

  @NonNull
  public final RelativeLayout cityRl;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView overlay;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TextView tvSearch;

  /**
   * The views arrive already located; _localFieldCount, the number of observable fields the
   * binding will track, is handed unchanged to ViewDataBinding.
   */
  protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CityLetterView cityLetterListView, RelativeLayout cityRl, RecyclerView cityRv,
      EditText etSearch, ImageView ivBack, ImageView ivClear, LinearLayout llSearch,
      TextView overlay, RecyclerView searchRv, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLetterListView = cityLetterListView;
    this.cityRl = cityRl;
    this.cityRv = cityRv;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.overlay = overlay;
    this.searchRv = searchRv;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null nothing is attached, and no layout params from a parent are applied to the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCityBinding)inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityCityBinding)inflateInternal(inflater, R.layout.activity_city, null, false, component);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the layout id tells the base binder which binding class to
    // create for that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if activity_city maps to this binding type.
    return (ActivityCityBinding)bind(component, view, R.layout.activity_city);
  }
}
