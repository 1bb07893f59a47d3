/*
 * Declares the typed holder for the profile header layout. It keeps final references to the
 * header's views and a bindable MyDataBean. Among the views are four groups of a RelativeLayout
 * and two TextViews, a RecyclerView, several ConstraintLayouts and a CircleImageView. setBean is
 * abstract, so a concrete subclass decides how a new bean schedules a rebind, while getBean only
 * returns the stored mBean. The static inflate and bind overloads all resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_mine_head_view. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_common.bean.MyDataBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutMineHeadViewBinding extends ViewDataBinding {

  /**
   * afterSaleNotify, afterSaleRl and afterSaleTv follow the same Notify, Rl and Tv pattern
   * (TextView, RelativeLayout, TextView) as the obligation, sendGoods and waitReceiving fields
   * below.
   */
  @NonNull
  public final TextView afterSaleNotify;

  @NonNull
  public final RelativeLayout afterSaleRl;

  @NonNull
  public final TextView afterSaleTv;

  @NonNull
  public final ImageView dianzhuIv;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final TextView lookAllTv;

  @NonNull
  public final ConstraintLayout mineOrderCl;

  @NonNull
  public final TextView mineOrderTv;

  @NonNull
  public final ConstraintLayout mineToolCl;

  /**
   * Nothing here gives this RecyclerView an adapter or layout manager, so code using the binding
   * must set them before it shows any rows.
   */
  @NonNull
  public final RecyclerView mineToolRv;

  @NonNull
  public final TextView mineToolTv;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView obligationNotify;

  @NonNull
  public final RelativeLayout obligationRl;

  @NonNull
  public final TextView obligationTv;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final TextView sendGoodsNotify;

  @NonNull
  public final RelativeLayout sendGoodsRl;

  @NonNull
  public final TextView sendGoodsTv;

  @NonNull
  public final ImageView setIv;

  @NonNull
  public final ConstraintLayout shareCl;

  @NonNull
  public final TextView signInTv;

  @NonNull
  public final ImageView textView4;

  @NonNull
  public final TextView textview1;

  /**
   * tv and tvWallet are declared as AppCompatTextView rather than TextView, so the views placed in
   * them must be of that type.
   */
  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final ImageView tvVip;

  @NonNull
  public final AppCompatTextView tvWallet;

  @NonNull
  public final TextView waitReceivingNotify;

  @NonNull
  public final RelativeLayout waitReceivingRl;

  @NonNull
  public final TextView waitReceivingTv;

  @Bindable
  protected MyDataBean mBean;

  /**
   * Every view is assigned by position. With this many TextView and RelativeLayout parameters in a
   * row, a misordered call would still compile but would put views into the wrong fields.
   */
  protected LayoutMineHeadViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView afterSaleNotify, RelativeLayout afterSaleRl,
      TextView afterSaleTv, ImageView dianzhuIv, TextView integralTv, CircleImageView ivHead,
      RelativeLayout ll1, TextView lookAllTv, ConstraintLayout mineOrderCl, TextView mineOrderTv,
      ConstraintLayout mineToolCl, RecyclerView mineToolRv, TextView mineToolTv, TextView nickName,
      TextView obligationNotify, RelativeLayout obligationRl, TextView obligationTv,
      RelativeLayout rlWallet, TextView sendGoodsNotify, RelativeLayout sendGoodsRl,
      TextView sendGoodsTv, ImageView setIv, ConstraintLayout shareCl, TextView signInTv,
      ImageView textView4, TextView textview1, AppCompatTextView tv, ImageView tvVip,
      AppCompatTextView tvWallet, TextView waitReceivingNotify, RelativeLayout waitReceivingRl,
      TextView waitReceivingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterSaleNotify = afterSaleNotify;
    this.afterSaleRl = afterSaleRl;
    this.afterSaleTv = afterSaleTv;
    this.dianzhuIv = dianzhuIv;
    this.integralTv = integralTv;
    this.ivHead = ivHead;
    this.ll1 = ll1;
    this.lookAllTv = lookAllTv;
    this.mineOrderCl = mineOrderCl;
    this.mineOrderTv = mineOrderTv;
    this.mineToolCl = mineToolCl;
    this.mineToolRv = mineToolRv;
    this.mineToolTv = mineToolTv;
    this.nickName = nickName;
    this.obligationNotify = obligationNotify;
    this.obligationRl = obligationRl;
    this.obligationTv = obligationTv;
    this.rlWallet = rlWallet;
    this.sendGoodsNotify = sendGoodsNotify;
    this.sendGoodsRl = sendGoodsRl;
    this.sendGoodsTv = sendGoodsTv;
    this.setIv = setIv;
    this.shareCl = shareCl;
    this.signInTv = signInTv;
    this.textView4 = textView4;
    this.textview1 = textview1;
    this.tv = tv;
    this.tvVip = tvVip;
    this.tvWallet = tvWallet;
    this.waitReceivingNotify = waitReceivingNotify;
    this.waitReceivingRl = waitReceivingRl;
    this.waitReceivingTv = waitReceivingTv;
  }

  /**
   * Implementations must write mBean, or getBean keeps returning the previous bean.
   */
  public abstract void setBean(@Nullable MyDataBean bean);

  @Nullable
  public MyDataBean getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; when false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineHeadViewBinding>inflateInternal(inflater, R.layout.layout_mine_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMineHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<LayoutMineHeadViewBinding>inflateInternal(inflater, R.layout.layout_mine_head_view, null, false, component);
  }

  @NonNull
  public static LayoutMineHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMineHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_mine_head_view inflation.
    return (LayoutMineHeadViewBinding)bind(component, view, R.layout.layout_mine_head_view);
  }
}
