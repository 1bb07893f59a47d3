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
import com.makeramen.roundedimageview.RoundedImageView;
import com.me.lib_common.bean.GoodsBean;

/**
 * Binding for item_search_result, one cell of the two-column result grid; goods drives the picture,
 * name and both prices, SearchResultView the location line and the picture's square size.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  /**
   * A RoundedImageView, not a plain ImageView; the picture url goes here.
   */
  @NonNull
  public final RoundedImageView ivGoods;

  @NonNull
  public final ImageView ivShopCar;

  /**
   * Filled directly, since goods binds nothing into it.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVIPPrice;

  /**
   * Written only by setGoods; getGoods returns the last value, possibly null.
   */
  @Bindable
  protected GoodsBean mGoods;

  /**
   * Arguments follow field order, not slot order; the subclass maps each slot to its parameter.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivGoods, ImageView ivShopCar, TextView tvLocation, TextView tvName,
      TextView tvPrice, TextView tvVIPPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivShopCar = ivShopCar;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvVIPPrice = tvVIPPrice;
  }

  /**
   * Null is accepted: picture and name get null and the prices are formatted with a null argument.
   */
  public abstract void setGoods(@Nullable GoodsBean goods);

  @Nullable
  public GoodsBean getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root; false uses root only for layout params.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's own layout params are not applied.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View view) {
    // The view must be an item_search_result root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from item_search_result carries the matching layout tag.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
