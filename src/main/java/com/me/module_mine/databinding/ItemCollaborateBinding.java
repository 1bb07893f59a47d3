/*
 * Declares the typed handle for one partner subsidy row, which exposes its level text view and
 * holds the collaborate record as a bindable property. setCollaborate is abstract; the concrete
 * subclass stores the record and schedules the redraw, and getCollaborate returns the last stored
 * record. Each static overload without a component fills in the default one and forwards. The data
 * binding runtime then inflates or looks up item_collaborate and builds the subclass.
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

import com.me.lib_common.bean.CollaborateBean;
import com.me.module_mine.R;

/**
 * Binding for one partner subsidy: level, time, consumption and subsidy amount of collaborate.
 */
public abstract class ItemCollaborateBinding extends ViewDataBinding {
  /**
   * The rebind in the concrete subclass never writes this view, so any text it shows comes from
   * the layout or from code holding the binding.
   */
  @NonNull
  public final TextView tvLevel;

  @Bindable
  protected CollaborateBean mCollaborate;

  protected ItemCollaborateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once, so the same view object is kept for the life of the binding.
    this.tvLevel = tvLevel;
  }

  public abstract void setCollaborate(@Nullable CollaborateBean collaborate);

  @Nullable
  public CollaborateBean getCollaborate() {
    return mCollaborate;
  }

  @NonNull
  public static ItemCollaborateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollaborateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollaborateBinding>inflateInternal(inflater, R.layout.item_collaborate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollaborateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollaborateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add the root to a container.
    return ViewDataBinding.<ItemCollaborateBinding>inflateInternal(inflater, R.layout.item_collaborate, null, false, component);
  }

  @NonNull
  public static ItemCollaborateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollaborateBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_collaborate has the matching layout tag.
    return (ItemCollaborateBinding)bind(component, view, R.layout.item_collaborate);
  }
}
