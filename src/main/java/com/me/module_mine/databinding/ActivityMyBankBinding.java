/*
 * Gives typed access to a swipe-menu list, a state layout and an add-card text view from the
 * activity_my_bank layout, with static factories that inflate that layout or attach to a view
 * already inflated from it. Factories without a component argument pass DataBindingUtil's default
 * component to those that take one. The class declares no bindable variables, so it only hands out
 * view references that a subclass supplies through the protected constructor.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.statelayout.StateLayout;
import com.me.module_mine.R;

public abstract class ActivityMyBankBinding extends ViewDataBinding {
  @NonNull
  public final SwipeMenuRecyclerView rvBank;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvAddBank;

  /**
   * Views arrive already found by the subclass; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityMyBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeMenuRecyclerView rvBank, StateLayout stateLayout, AppCompatTextView tvAddBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBank = rvBank;
    this.stateLayout = stateLayout;
    this.tvAddBank = tvAddBank;
  }

  @NonNull
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBankBinding>inflateInternal(inflater, R.layout.activity_my_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityMyBankBinding>inflateInternal(inflater, R.layout.activity_my_bank, null, false, component);
  }

  public static ActivityMyBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBankBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by activity_my_bank, so a view from another layout can fail this
    // cast.
    return (ActivityMyBankBinding)bind(component, view, R.layout.activity_my_bank);
  }
}
