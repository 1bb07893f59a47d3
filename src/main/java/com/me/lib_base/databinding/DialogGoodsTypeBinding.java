/*
 * Declares the typed view handles and the bean variable of dialog_goods_type, while
 * DialogGoodsTypeBindingImpl supplies the concrete views and the rebind logic. Each static inflate
 * and bind goes through ViewDataBinding, whose mapper chain returns that subclass for this layout,
 * so callers hold this abstract type. The usual order is inflate, then setBean, then read the
 * handles to wire up the spec rows and the quantity.
 */
package com.me.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_base.R;
import com.me.lib_base.widget.CartCountButton;
import com.me.lib_common.bean.GoodsDetailBean;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for dialog_goods_type. The bean fills the goods picture, name and price; the spec rows,
 * the chosen-spec text and the quantity are driven by GoodsTypeDialog through the fields below.
 */
public abstract class DialogGoodsTypeBinding extends ViewDataBinding {
  @NonNull
  public final CartCountButton goodsNum;

  @NonNull
  public final TagFlowLayout spec1TagFl;

  @NonNull
  public final TagFlowLayout spec2TagFl;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvSpec;

  /**
   * Held here so getBean works; the subclass's setBean stores it before flagging a rebind, and it
   * stays null until then.
   */
  @Bindable
  protected GoodsDetailBean mBean;

  protected DialogGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartCountButton goodsNum, TagFlowLayout spec1TagFl, TagFlowLayout spec2TagFl,
      TextView textView1, TextView textView2, TextView tvClose, TextView tvExchange,
      TextView tvSpec) {
    // The subclass passes 0 observable fields, so changes made inside the bean do not reach the
    // views until setBean is called again.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNum = goodsNum;
    this.spec1TagFl = spec1TagFl;
    this.spec2TagFl = spec2TagFl;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvClose = tvClose;
    this.tvExchange = tvExchange;
    this.tvSpec = tvSpec;
  }

  /**
   * Schedules a rebind; the views show the new bean on the next frame, or at once after
   * executePendingBindings.
   */
  public abstract void setBean(@Nullable GoodsDetailBean bean);

  @Nullable
  public GoodsDetailBean getBean() {
    // Returns what setBean last stored, even before the views have been rebound to it.
    return mBean;
  }

  @NonNull
  public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the mapper chain for its binding, so the cast
    // result is the Impl.
    return ViewDataBinding.<DialogGoodsTypeBinding>inflateInternal(inflater, R.layout.dialog_goods_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() itself, for example as a dialog's content
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoodsTypeBinding>inflateInternal(inflater, R.layout.dialog_goods_type, null, false, component);
  }

  @NonNull
  public static DialogGoodsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_goods_type has the matching layout tag.
    return (DialogGoodsTypeBinding)bind(component, view, R.layout.dialog_goods_type);
  }
}
