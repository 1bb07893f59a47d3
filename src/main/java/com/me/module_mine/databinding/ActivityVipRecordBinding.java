/*
 * Exposes the records screen's list, its refresh container and the included title bar as fields.
 * It creates instances either by inflating activity_vip_record or by binding a view already
 * inflated from it. Every static factory passes into the androidx data binding library, using the
 * default binding component unless one is passed in.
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

import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.me.module_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the VIP purchase records: a refreshable list.
 */
public abstract class ActivityVipRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout srlRecord;

  /**
   * The title is a nested binding, not a view; setContainedBinding in the constructor makes this
   * binding its parent.
   */
  @NonNull
  public final TitleBack222222LayoutBinding title;

  protected ActivityVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecord, SmartRefreshLayout srlRecord, TitleBack222222LayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecord = rvRecord;
    this.srlRecord = srlRecord;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent and attachToRoot false, the parent's layout params are applied but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipRecordBinding>inflateInternal(inflater, R.layout.activity_vip_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ActivityVipRecordBinding>inflateInternal(inflater, R.layout.activity_vip_record, null, false, component);
  }

  @NonNull
  public static ActivityVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_vip_record has the matching layout tag.
    return (ActivityVipRecordBinding)bind(component, view, R.layout.activity_vip_record);
  }
}
