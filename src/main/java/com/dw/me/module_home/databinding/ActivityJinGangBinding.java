/*
 * Holds typed handles to the views of the activity_jin_gang layout, including a
 * SmartRefreshLayout, two RecyclerViews and an included title layout exposed as its own binding.
 * Static factories inflate that layout or bind a view already inflated from it. No bindable
 * variable is declared, so this binding only gives access to views.
 */
package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dw.me.module_home.R;
import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityJinGangBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvJinGang;

  @NonNull
  public final SmartRefreshLayout srlJiuCha;

  @NonNull
  public final NestedScrollView sv;

  /**
   * A binding for the included title layout rather than a plain view, so that layout's own fields
   * are reachable through it.
   */
  @NonNull
  public final TitleBack222222LayoutBinding title;

  protected ActivityJinGangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView ivBg, RecyclerView rv, RecyclerView rvJinGang,
      SmartRefreshLayout srlJiuCha, NestedScrollView sv, TitleBack222222LayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivBg = ivBg;
    this.rv = rv;
    this.rvJinGang = rvJinGang;
    this.srlJiuCha = srlJiuCha;
    this.sv = sv;
    this.title = title;
    // Links the included binding to this one, so its rebind requests and passes run through this
    // binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityJinGangBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJinGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the new views get no parent layout params.
    return ViewDataBinding.<ActivityJinGangBinding>inflateInternal(inflater, R.layout.activity_jin_gang, null, false, component);
  }

  @NonNull
  public static ActivityJinGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJinGangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and this binding together from the layout resource.
    return ViewDataBinding.<ActivityJinGangBinding>inflateInternal(inflater, R.layout.activity_jin_gang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJinGangBinding bind(@NonNull View view) {
    // For a view already inflated from activity_jin_gang.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJinGangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityJinGangBinding)bind(component, view, R.layout.activity_jin_gang);
  }
}
