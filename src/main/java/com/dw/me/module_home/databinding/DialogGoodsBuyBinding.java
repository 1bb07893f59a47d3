package com.dw.me.module_home.databinding;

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

import com.dw.me.module_home.R;
import com.me.lib_base.widget.CartCountButton;
import com.me.lib_common.bean.GoodsDetailBean;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for dialog_goods_buy, the bottom sheet for choosing specs and quantity. The bean fills
 * the goods name; the picture, the prices, the spec rows and the chosen-spec text depend on the
 * chosen stock entry and are set by GoodsBuyDialog through the fields below.
 */
public abstract class DialogGoodsBuyBinding extends ViewDataBinding {
  @NonNull
  public final CartCountButton goodsNum;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TagFlowLayout spec1TagFl;

  @NonNull
  public final TagFlowLayout spec2TagFl;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvVIPPrice;

  /**
   * Kept in this base class so that getBean works. Only setBean in the implementation writes it
   * and marks it dirty.
   */
  @Bindable
  protected GoodsDetailBean mBean;

  protected DialogGoodsBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartCountButton goodsNum, ImageView ivGoods, TagFlowLayout spec1TagFl,
      TagFlowLayout spec2TagFl, TextView textView1, TextView textView2, TextView tv,
      TextView tvAddCar, TextView tvBuy, TextView tvClose, TextView tvPrice, TextView tvSpec,
      TextView tvVIPPrice) {
    // The implementation passes 0 local fields because nothing observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNum = goodsNum;
    this.ivGoods = ivGoods;
    this.spec1TagFl = spec1TagFl;
    this.spec2TagFl = spec2TagFl;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tv = tv;
    this.tvAddCar = tvAddCar;
    this.tvBuy = tvBuy;
    this.tvClose = tvClose;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvVIPPrice = tvVIPPrice;
  }

  /**
   * Schedules a rebind; the name shows on the next frame, or at once after executePendingBindings.
   */
  public abstract void setBean(@Nullable GoodsDetailBean bean);

  /**
   * Returns the last value passed to setBean, or null before any call. The implementation stores
   * the reference as given.
   */
  @Nullable
  public GoodsDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the dialog view is not added
    // to it.
    return ViewDataBinding.<DialogGoodsBuyBinding>inflateInternal(inflater, R.layout.dialog_goods_buy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<DialogGoodsBuyBinding>inflateInternal(inflater, R.layout.dialog_goods_buy, null, false, component);
  }

  @NonNull
  public static DialogGoodsBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoodsBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from dialog_goods_buy carries the matching layout tag.
    return (DialogGoodsBuyBinding)bind(component, view, R.layout.dialog_goods_buy);
  }
}
