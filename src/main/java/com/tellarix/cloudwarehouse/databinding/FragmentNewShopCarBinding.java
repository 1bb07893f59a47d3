/*
 * Exposes seventeen views of the fragment_new_shop_car layout as final fields: two RecyclerViews,
 * a SmartRefreshLayout, two ConstraintLayout Groups, image views, text views and containers.
 * Instances come from the static inflate and bind methods. Each short overload passes
 * DataBindingUtil's default component to a deprecated overload that names
 * R.layout.fragment_new_shop_car. The concrete subclass pulls the views out of the inflated tree
 * and hands them to the protected constructor, which stores them in final fields. No bindable
 * variables are declared, so callers set view contents directly through the fields.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.cloudwarehouse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNewShopCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allCheckLl;

  @NonNull
  public final TextView carManage;

  @NonNull
  public final RecyclerView carRv;

  @NonNull
  public final SmartRefreshLayout carSmart;

  @NonNull
  public final ImageView checkBoxIv;

  @NonNull
  public final ImageView imageView1;

  /**
   * A ConstraintLayout Group; changing its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group moveFavoriteGroup;

  @NonNull
  public final TextView moveFavoriteTv;

  @NonNull
  public final RelativeLayout rvRl1;

  @NonNull
  public final RecyclerView specialtyRv;

  @NonNull
  public final TextView sumTv;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textview1;

  /**
   * Also a Group, so a single visibility call toggles all the views it lists.
   */
  @NonNull
  public final Group totalGroup;

  @NonNull
  public final TextView tvSettlement;

  /**
   * The parameters follow the field names in alphabetical order, not layout order, and the
   * subclass must supply views in exactly this order; a mismatch fails the casts or assigns views
   * to the wrong fields.
   */
  protected FragmentNewShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allCheckLl, TextView carManage, RecyclerView carRv, SmartRefreshLayout carSmart,
      ImageView checkBoxIv, ImageView imageView1, Group moveFavoriteGroup, TextView moveFavoriteTv,
      RelativeLayout rvRl1, RecyclerView specialtyRv, TextView sumTv, TextView textView2,
      TextView textView3, TextView textView4, TextView textview1, Group totalGroup,
      TextView tvSettlement) {
    // The fields are final and assigned once here, so callers keep these references for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheckLl = allCheckLl;
    this.carManage = carManage;
    this.carRv = carRv;
    this.carSmart = carSmart;
    this.checkBoxIv = checkBoxIv;
    this.imageView1 = imageView1;
    this.moveFavoriteGroup = moveFavoriteGroup;
    this.moveFavoriteTv = moveFavoriteTv;
    this.rvRl1 = rvRl1;
    this.specialtyRv = specialtyRv;
    this.sumTv = sumTv;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textview1 = textview1;
    this.totalGroup = totalGroup;
    this.tvSettlement = tvSettlement;
  }

  @NonNull
  public static FragmentNewShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root right away; with false root only
    // supplies layout params.
    return ViewDataBinding.<FragmentNewShopCarBinding>inflateInternal(inflater, R.layout.fragment_new_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout params are taken from a container, and the root stays detached
    // until the caller adds it.
    return ViewDataBinding.<FragmentNewShopCarBinding>inflateInternal(inflater, R.layout.fragment_new_shop_car, null, false, component);
  }

  public static FragmentNewShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_new_shop_car, because the layout id
    // picks the binding class.
    return (FragmentNewShopCarBinding)bind(component, view, R.layout.fragment_new_shop_car);
  }
}
