/*
 * Declares the binding for the item_my_member layout: eight public view references, plus a
 * bindable MemberBean that a subclass stores and getMember returns. A subclass resolves the views
 * and passes them in through the protected constructor. The static inflate and bind methods create
 * the binding or attach it for R.layout.item_my_member, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import com.me.lib_common.bean.MemberBean;

public abstract class ItemMyMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final View mask;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpgrade;

  @Bindable
  protected MemberBean mMember;

  /**
   * Argument order must match the subclass call exactly: ivGrade, mask, rlMember, tvDistance,
   * tvGrade, tvNum, tvType, tvUpgrade. Swapping two TextViews here would still compile but would
   * bind the wrong views.
   */
  protected ItemMyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGrade, View mask, RelativeLayout rlMember, TextView tvDistance, TextView tvGrade,
      TextView tvNum, TextView tvType, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGrade = ivGrade;
    this.mask = mask;
    this.rlMember = rlMember;
    this.tvDistance = tvDistance;
    this.tvGrade = tvGrade;
    this.tvNum = tvNum;
    this.tvType = tvType;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Implementations store the member, mark it dirty and request a rebind that refreshes the row.
   */
  public abstract void setMember(@Nullable MemberBean member);

  @Nullable
  public MemberBean getMember() {
    return mMember;
  }

  @NonNull
  public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyMemberBinding>inflateInternal(inflater, R.layout.item_my_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached row for the caller to attach.
    return ViewDataBinding.<ItemMyMemberBinding>inflateInternal(inflater, R.layout.item_my_member, null, false, component);
  }

  public static ItemMyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_my_member, since the result is cast to this type.
    return (ItemMyMemberBinding)bind(component, view, R.layout.item_my_member);
  }
}
