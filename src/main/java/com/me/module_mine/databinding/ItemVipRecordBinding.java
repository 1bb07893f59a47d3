/*
 * Gives typed access to the binding of the item_vip_record layout: a bindable
 * VIPRecordBean.VipLogListBean, a setter left abstract, and static factories that inflate the
 * layout or bind a root that already exists. No views are exposed as fields, so the concrete
 * subclass holds its own view references and fills them from the log entry. Overloads without a
 * component use the default binding component.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.VIPRecordBean;
import com.me.module_mine.R;

/**
 * Binding for one VIP purchase record.
 */
public abstract class ItemVipRecordBinding extends ViewDataBinding {
  /**
   * Source of the start time, end time and price that the subclass formats into its two texts.
   */
  @Bindable
  protected VIPRecordBean.VipLogListBean mVipLog;

  protected ItemVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the subclass still formats both strings, using null arguments.
   */
  public abstract void setVipLog(@Nullable VIPRecordBean.VipLogListBean vipLog);

  @Nullable
  public VIPRecordBean.VipLogListBean getVipLog() {
    return mVipLog;
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which concrete binding the helper builds.
    return ViewDataBinding.<ItemVipRecordBinding>inflateInternal(inflater, R.layout.item_vip_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters come only from the container that later adds
    // the row.
    return ViewDataBinding.<ItemVipRecordBinding>inflateInternal(inflater, R.layout.item_vip_record, null, false, component);
  }

  @NonNull
  public static ItemVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_vip_record has the matching layout tag.
    return (ItemVipRecordBinding)bind(component, view, R.layout.item_vip_record);
  }
}
