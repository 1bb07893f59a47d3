/*
 * Holds the views of activity_miao_sha as public final fields and offers static factories. The
 * inflate overloads build the view tree and its binding together, while the bind overloads wrap a
 * tree that is already inflated. Each path reaches ViewDataBinding with the layout id, and the
 * binding mapper picks the concrete class. That class fills the fields through the protected
 * constructor.
 */
package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dw.me.module_home.R;
import com.me.lib_base.widget.CountdownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_miao_sha, the 限时秒杀 / 超值折扣 / 每日爆品 list: a refresh layout around a scroll view
 * with the header picture, the countdown row and the goods list, under a top bar (back arrow and
 * title) that the screen fades in while scrolling. No variables.
 */
public abstract class ActivityMiaoShaBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llMiaoSha;

  @NonNull
  public final NestedScrollView nsvMiaoSha;

  @NonNull
  public final RecyclerView rvMiaoSha;

  @NonNull
  public final SmartRefreshLayout srlMiaoSha;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes the views it found by id. _localFieldCount is how many observable
   * fields it watches, and it passes 0.
   */
  protected ActivityMiaoShaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdownView, ImageView ivBack, ImageView ivBg, LinearLayout llMiaoSha,
      NestedScrollView nsvMiaoSha, RecyclerView rvMiaoSha, SmartRefreshLayout srlMiaoSha,
      RelativeLayout top, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llMiaoSha = llMiaoSha;
    this.nsvMiaoSha = nsvMiaoSha;
    this.rvMiaoSha = rvMiaoSha;
    this.srlMiaoSha = srlMiaoSha;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Either way, root, if given,
   * supplies the layout params.
   */
  @NonNull
  public static ActivityMiaoShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMiaoShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result; the returned object is whatever the mapper builds
    // for activity_miao_sha.
    return ViewDataBinding.<ActivityMiaoShaBinding>inflateInternal(inflater, R.layout.activity_miao_sha, root, attachToRoot, component);
  }

  /**
   * Parentless variant; delegates with the default component.
   */
  @NonNull
  public static ActivityMiaoShaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMiaoShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<ActivityMiaoShaBinding>inflateInternal(inflater, R.layout.activity_miao_sha, null, false, component);
  }

  /**
   * For a view that is already inflated, such as a content view the activity set itself.
   */
  @NonNull
  public static ActivityMiaoShaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMiaoShaBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_miao_sha carries the matching layout tag.
    return (ActivityMiaoShaBinding)bind(component, view, R.layout.activity_miao_sha);
  }
}
