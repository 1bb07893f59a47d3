/*
 * Gives the address list screen typed access to its add button, its list, its refresh layout and
 * the binding of its included title bar. The inflate overloads build the tree from
 * activity_address_manage_mine, and the bind overloads wrap a tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component. The protected
 * constructor stores the views and links the title binding to this one, so rebind requests from
 * the title go through this binding.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.me.module_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the address list screen: the title with its manage toggle, the refreshable address
 * list and the add button.
 */
public abstract class ActivityAddressManageMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final SmartRefreshLayout srlAddress;

  /**
   * This field holds the included layout's binding, not a view; its views are reached as
   * title.ivBack, title.tvTitle and title.tvRight.
   */
  @NonNull
  public final TitleBack222222LayoutBinding title;

  /**
   * _localFieldCount counts the members this binding tracks; the subclass passes 1, for the
   * included title.
   */
  protected ActivityAddressManageMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, RecyclerView rvAddress, SmartRefreshLayout srlAddress,
      TitleBack222222LayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.rvAddress = rvAddress;
    this.srlAddress = srlAddress;
    this.title = title;
    // Makes this binding the title's container, so the title's rebind requests are routed through
    // this binding. The call needs the field to be set first.
    setContainedBinding(this.title);
  }

  /**
   * root lends its layout parameters; attachToRoot decides whether the screen's tree is also added
   * to root.
   */
  @NonNull
  public static ActivityAddressManageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressManageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManageMineBinding>inflateInternal(inflater, R.layout.activity_address_manage_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as an activity does before passing the root to setContentView.
   */
  @NonNull
  public static ActivityAddressManageMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressManageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManageMineBinding>inflateInternal(inflater, R.layout.activity_address_manage_mine, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated from this layout, such as one set by setContentView.
   */
  @NonNull
  public static ActivityAddressManageMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressManageMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from activity_address_manage_mine has the matching layout tag.
    return (ActivityAddressManageMineBinding)bind(component, view, R.layout.activity_address_manage_mine);
  }
}
