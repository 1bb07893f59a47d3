/*
 * Exposes the shop_car_empty_view layout as a binding with one view, tvGoStroll, and no bindable
 * variables. Callers inflate the layout or bind an existing view through ViewDataBinding, then use
 * tvGoStroll directly; nothing here sets data.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public abstract class ShopCarEmptyViewBinding extends ViewDataBinding {
    /**
     * Non-null once constructed, and the only view this binding exposes.
     */
    @NonNull
    public final TextView tvGoStroll;

    /**
     * There is no setBean, so nothing in this class changes the view after construction.
     */
    protected ShopCarEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvGoStroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoStroll = tvGoStroll;
    }

    @NonNull
    public static ShopCarEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopCarEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
        return ViewDataBinding.<ShopCarEmptyViewBinding>inflateInternal(inflater, R.layout.shop_car_empty_view, root, attachToRoot, component);
    }
    @NonNull
    public static ShopCarEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopCarEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached; the caller adds the root view where needed.
        return ViewDataBinding.<ShopCarEmptyViewBinding>inflateInternal(inflater, R.layout.shop_car_empty_view, null, false, component);
    }
    /**
     * The view must be the root of a shop_car_empty_view layout.
     */
    public static ShopCarEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopCarEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopCarEmptyViewBinding)bind(component, view, R.layout.shop_car_empty_view);
    }
}
