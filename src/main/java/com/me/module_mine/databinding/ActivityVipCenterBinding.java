/*
 * Declares the typed view fields and the two bindable beans of the VIP centre layout, with the
 * inflate and bind entry points for activity_vip_center. The subclass maps the views and calls the
 * protected constructor. Callers then supply data through setUserBean and setVipListBean, which
 * the subclass implements, and read it back through the getters. Inflation always goes through
 * inflateInternal with this layout id, using the default component when none is given.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.VIPBean;
import com.me.module_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the VIP centre: the member header of userBean, the plan of vipListBean, the payment
 * choice, the agreement tick and the pay and renew buttons.
 */
public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final SmartRefreshLayout srlVip;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRenewal;

  /**
   * Read by getUserBean; it stays null until the subclass assigns it.
   */
  @Bindable
  protected VIPBean.UserBean mUserBean;

  /**
   * Read by getVipListBean; it stays null until the subclass assigns it.
   */
  @Bindable
  protected VIPBean.VipListBean mVipListBean;

  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAliPay, ImageView ivBack, ImageView ivWeChat, LinearLayout llAli,
      LinearLayout llWeChat, SmartRefreshLayout srlVip, TextView tvAgree, TextView tvAgreement,
      TextView tvPay, TextView tvRecord, TextView tvRenewal) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAliPay = ivAliPay;
    this.ivBack = ivBack;
    this.ivWeChat = ivWeChat;
    this.llAli = llAli;
    this.llWeChat = llWeChat;
    this.srlVip = srlVip;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvPay = tvPay;
    this.tvRecord = tvRecord;
    this.tvRenewal = tvRenewal;
  }

  /**
   * Implemented by the concrete binding; a null bean is accepted.
   */
  public abstract void setUserBean(@Nullable VIPBean.UserBean userBean);

  @Nullable
  public VIPBean.UserBean getUserBean() {
    // Returns the field as it stands, so it is null until a bean has been stored.
    return mUserBean;
  }

  public abstract void setVipListBean(@Nullable VIPBean.VipListBean vipListBean);

  @Nullable
  public VIPBean.VipListBean getVipListBean() {
    return mVipListBean;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is inflated without parent layout params.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, component);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_vip_center has the matching layout tag.
    return (ActivityVipCenterBinding)bind(component, view, R.layout.activity_vip_center);
  }
}
