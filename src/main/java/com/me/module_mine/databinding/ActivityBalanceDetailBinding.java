/*
 * Declares the balance detail layout's list and its SmartRefreshLayout wrapper as public final
 * fields, plus inflate and bind entry points for R.layout.activity_balance_detail. Each inflate
 * overload ends in inflateInternal, and those without a component pass DataBindingUtil's default
 * one. The bind overloads work on a view already inflated from that layout. The protected
 * constructor sets both fields once from views supplied by a concrete subclass.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.me.module_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the balance detail screen: a refreshable list of balance changes.
 */
public abstract class ActivityBalanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBalanceDetail;

  @NonNull
  public final SmartRefreshLayout srlBalanceDetail;

  protected ActivityBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBalanceDetail, SmartRefreshLayout srlBalanceDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBalanceDetail = rvBalanceDetail;
    this.srlBalanceDetail = srlBalanceDetail;
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root, for example as the
    // activity's content.
    return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, null, false, component);
  }

  @NonNull
  public static ActivityBalanceDetailBinding bind(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_balance_detail has the matching layout tag.
    return (ActivityBalanceDetailBinding)bind(component, view, R.layout.activity_balance_detail);
  }
}
