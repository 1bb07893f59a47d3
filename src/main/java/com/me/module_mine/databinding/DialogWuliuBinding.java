/*
 * Binds the logistics layout: a close image, a RecyclerView of steps, and three text views, one of
 * which shows the tracking number. It also holds the bindable wuliu variable. The subclass's
 * setWuliu stores a bean there and schedules a rebind that copies its number into tvWuliuNum.
 * getWuliu reads the stored bean. Static inflate overloads build a dialog_wuliu tree, and bind
 * wraps an existing one.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_common.bean.WuLiuBean;
import com.me.module_mine.R;

/**
 * Binding for the logistics dialog: the tracking number with its copy action, the platform note,
 * the list of logistics steps and the close mark.
 */
public abstract class DialogWuliuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvWuliu;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvWuliuNum;

  /**
   * Holds the bean last given to setWuliu, or null; it is read only when bindings execute.
   */
  @Bindable
  protected WuLiuBean mWuliu;

  /**
   * Views are passed in field-name order: ivDelete, rvWuliu, tv, tvCopy, tvWuliuNum.
   */
  protected DialogWuliuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RecyclerView rvWuliu, TextView tv, TextView tvCopy, TextView tvWuliuNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.rvWuliu = rvWuliu;
    this.tv = tv;
    this.tvCopy = tvCopy;
    this.tvWuliuNum = tvWuliuNum;
  }

  /**
   * Implementations must store the bean and mark it dirty so the next rebind refreshes the number
   * text.
   */
  public abstract void setWuliu(@Nullable WuLiuBean wuliu);

  @Nullable
  public WuLiuBean getWuliu() {
    // Returns the stored reference as is, null until a bean is set.
    return mWuliu;
  }

  @NonNull
  public static DialogWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged to the inflation of dialog_wuliu.
    return ViewDataBinding.<DialogWuliuBinding>inflateInternal(inflater, R.layout.dialog_wuliu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from XML.
    return ViewDataBinding.<DialogWuliuBinding>inflateInternal(inflater, R.layout.dialog_wuliu, null, false, component);
  }

  @NonNull
  public static DialogWuliuBinding bind(@NonNull View view) {
    // Requires the root of a dialog_wuliu tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWuliuBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_wuliu has the matching layout tag.
    return (DialogWuliuBinding)bind(component, view, R.layout.dialog_wuliu);
  }
}
