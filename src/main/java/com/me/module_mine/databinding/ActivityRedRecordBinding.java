/*
 * Gives typed access to the red-record layout: a RecyclerView, a SmartRefreshLayout and the
 * binding of an included title bar. Instances come from the static inflate or bind methods, all
 * resolved against activity_red_record. The protected constructor stores the three references and
 * registers the title as a contained binding, so lifecycle and rebind calls pass through to it.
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

public abstract class ActivityRedRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout srlRecord;

  @NonNull
  public final TitleBack222222LayoutBinding title;

  /**
   * Subclasses pass the mapped views. The title field must be assigned before setContainedBinding
   * reads it.
   */
  protected ActivityRedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecord, SmartRefreshLayout srlRecord, TitleBack222222LayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecord = rvRecord;
    this.srlRecord = srlRecord;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedRecordBinding>inflateInternal(inflater, R.layout.activity_red_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityRedRecordBinding>inflateInternal(inflater, R.layout.activity_red_record, null, false, component);
  }

  public static ActivityRedRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_red_record; the base lookup result is cast to this
    // type.
    return (ActivityRedRecordBinding)bind(component, view, R.layout.activity_red_record);
  }
}
