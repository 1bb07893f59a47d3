/*
 * Gives typed access to the binding of the item_red_record layout: a bindable RedRecordBean, the
 * status text view as a public field, and static factories that inflate the layout or bind an
 * existing root. The concrete subclass implements setRedRecord and fills the other texts.
 * Overloads without a component pass the default binding component on to the ones that take one.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.RedRecordBean;
import com.me.module_mine.R;

/**
 * Binding for one red packet exchange record with its payout state.
 */
public abstract class ItemRedRecordBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the binding's update pass never sets its text, so code holding the
   * binding must fill it.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Source of the name and time texts; the subclass reads it on each pass.
   */
  @Bindable
  protected RedRecordBean mRedRecord;

  protected ItemRedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
  }

  /**
   * Null is accepted and clears the name and time texts; tvStatus is left as it is.
   */
  public abstract void setRedRecord(@Nullable RedRecordBean redRecord);

  @Nullable
  public RedRecordBean getRedRecord() {
    return mRedRecord;
  }

  @NonNull
  public static ItemRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the row.
    return ViewDataBinding.<ItemRedRecordBinding>inflateInternal(inflater, R.layout.item_red_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters come from whichever container adds the row later.
    return ViewDataBinding.<ItemRedRecordBinding>inflateInternal(inflater, R.layout.item_red_record, null, false, component);
  }

  @NonNull
  public static ItemRedRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_red_record has the matching layout tag.
    return (ItemRedRecordBinding)bind(component, view, R.layout.item_red_record);
  }
}
