/*
 * Declares the two text views and the IntegralOrderBean variable of the item_integral_detail
 * layout. Static factories either inflate that layout or bind a view already inflated from it.
 * Setting the bean is abstract, so a subclass decides how tvIntegral and tvSource are filled.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_common.bean.IntegralOrderBean;

public abstract class ItemIntegralDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvSource;

    /**
     * Holds the bean last passed to setIntegral, null until then; getIntegral returns it as
     * stored.
     */
    @Bindable
    protected IntegralOrderBean mIntegral;

    protected ItemIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvIntegral, TextView tvSource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIntegral = tvIntegral;
        this.tvSource = tvSource;
    }

    public abstract void setIntegral(@Nullable IntegralOrderBean integral);

    @Nullable public IntegralOrderBean getIntegral() {
        return mIntegral;
    }

    @NonNull
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the new layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIntegralDetailBinding>inflateInternal(inflater, R.layout.item_integral_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemIntegralDetailBinding>inflateInternal(inflater, R.layout.item_integral_detail, null, false, component);
    }
    public static ItemIntegralDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIntegralDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_integral_detail.
        return (ItemIntegralDetailBinding)bind(component, view, R.layout.item_integral_detail);
    }
}
