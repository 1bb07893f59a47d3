/*
 * Holds the five views of activity_sign_in that callers reach directly (two lists, the refresh
 * container and two text views) and gives static factories to inflate the layout or bind an
 * existing root. Non-deprecated factories add DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads pass this layout's id to ViewDataBinding and cast the
 * result back to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellarix.cloudwarehouse.R;

/**
 * Typed holder for R.layout.activity_sign_in, the daily sign-in page: the streak and sign
 * button, the week strip and the recommended goods, all in one refreshable page. The title bar
 * is a plain include that the base activity reaches by id. No variables.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStudent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvData;

  /**
   * Subclasses supply the views in this parameter order. Two parameters share the RecyclerView
   * type, so swapping bRecycler and rvStudent would still compile but wire each field to the other
   * list.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bRecycler, SmartRefreshLayout refreshLayout, RecyclerView rvStudent,
      TextView tv1, TextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRecycler = bRecycler;
    this.refreshLayout = refreshLayout;
    this.rvStudent = rvStudent;
    this.tv1 = tv1;
    this.tvData = tvData;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent at once; with false
    // the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller must place the root, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_sign_in carries the matching layout tag.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
