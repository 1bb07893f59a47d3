package com.dw.me.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.R;
import com.me.lib_common.bean.JinGangBean;

/**
 * Binding for item_jin_gang_tab, one tab of a 金刚 page. The tab bean carries no values that the
 * layout reads, so jingang is only kept for the caller.
 */
public abstract class ItemJinGangTabBinding extends ViewDataBinding {
  /**
   * Kept only so the caller can read it back. No view in the layout depends on it.
   */
  @Bindable
  protected JinGangBean.JingangClassBean mJingang;

  /**
   * _localFieldCount is the number of tracked observable fields. The implementation passes 0.
   */
  protected ItemJinGangTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the tab bean. It does not schedule a rebind, because the layout reads nothing from it.
   */
  public abstract void setJingang(@Nullable JinGangBean.JingangClassBean jingang);

  @Nullable
  public JinGangBean.JingangClassBean getJingang() {
    return mJingang;
  }

  @NonNull
  public static ItemJinGangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJinGangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tab's TextView is the root and has no id, so the binding exposes no view fields.
    return ViewDataBinding.<ItemJinGangTabBinding>inflateInternal(inflater, R.layout.item_jin_gang_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJinGangTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJinGangTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<ItemJinGangTabBinding>inflateInternal(inflater, R.layout.item_jin_gang_tab, null, false, component);
  }

  @NonNull
  public static ItemJinGangTabBinding bind(@NonNull View view) {
    // The view must be the root of an item_jin_gang_tab layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJinGangTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_jin_gang_tab carries the matching layout tag.
    return (ItemJinGangTabBinding)bind(component, view, R.layout.item_jin_gang_tab);
  }
}
