/*
 * Gives typed access to fifteen views of the fragment_vip_center layout and carries two bindable
 * data objects, a VIPBean.UserBean and a VIPBean.VipListBean. Callers obtain instances through the
 * static inflate or bind methods. Each short overload supplies DataBindingUtil's default component
 * and forwards to a deprecated overload that names R.layout.fragment_vip_center. Data enters
 * through the abstract setters, which a concrete subclass implements to store the value and
 * refresh the views. The getters only read back the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_common.bean.VIPBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final RelativeLayout llAli;

  @NonNull
  public final RelativeLayout llWeChat;

  @NonNull
  public final SmartRefreshLayout srlVip;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ImageView tvRenewal;

  /**
   * Holds the last user object given to setUserBean; it stays null until a setter call stores one.
   */
  @Bindable
  protected VIPBean.UserBean mUserBean;

  /**
   * Holds the last VIP list entry given to setVipListBean and is null until one is stored.
   */
  @Bindable
  protected VIPBean.VipListBean mVipListBean;

  /**
   * The subclass must pass the views in this exact order, which follows the field names
   * alphabetically; a mismatch assigns views to the wrong fields.
   */
  protected FragmentVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAliPay, CircleImageView ivHead, ImageView ivWeChat, RelativeLayout llAli,
      RelativeLayout llWeChat, SmartRefreshLayout srlVip, TextView tvAgree, TextView tvAgreement,
      TextView tvName, TextView tvNoLogin, TextView tvOriginalPrice, TextView tvPay,
      TextView tvPrice, TextView tvRecord, ImageView tvRenewal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAliPay = ivAliPay;
    this.ivHead = ivHead;
    this.ivWeChat = ivWeChat;
    this.llAli = llAli;
    this.llWeChat = llWeChat;
    this.srlVip = srlVip;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvName = tvName;
    this.tvNoLogin = tvNoLogin;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRecord = tvRecord;
    this.tvRenewal = tvRenewal;
  }

  /**
   * Abstract because storing the value and marking the affected views for rebinding is done by the
   * concrete subclass; null is accepted.
   */
  public abstract void setUserBean(@Nullable VIPBean.UserBean userBean);

  @Nullable
  public VIPBean.UserBean getUserBean() {
    // Returns whatever the subclass last stored, or null before any setUserBean call.
    return mUserBean;
  }

  /**
   * Accepts null; the subclass decides how the views reflect a missing list entry.
   */
  public abstract void setVipListBean(@Nullable VIPBean.VipListBean vipListBean);

  @Nullable
  public VIPBean.VipListBean getVipListBean() {
    // Returns the stored list entry or null, without triggering a rebind.
    return mVipListBean;
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a parent itself.
    return ViewDataBinding.<FragmentVipCenterBinding>inflateInternal(inflater, R.layout.fragment_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated tree detached and without parent layout params.
    return ViewDataBinding.<FragmentVipCenterBinding>inflateInternal(inflater, R.layout.fragment_vip_center, null, false, component);
  }

  public static FragmentVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views inflated from
    // fragment_vip_center.
    return (FragmentVipCenterBinding)bind(component, view, R.layout.fragment_vip_center);
  }
}
