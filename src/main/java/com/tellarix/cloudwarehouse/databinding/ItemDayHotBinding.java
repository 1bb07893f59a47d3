/*
 * Declares the views and the single SeckillBean variable of the item_day_hot layout. Static
 * factories either inflate that layout or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, so all
 * inflation goes through inflateInternal. Storing the variable and refreshing views is left to the
 * subclass.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;
import com.me.lib_common.bean.HomeBean;

public abstract class ItemDayHotBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final AppCompatTextView tvVIPPrice;

    /**
     * Holds the bean last passed to setSeckill, null until then; getSeckill returns it as stored
     * and the subclass reads it during a binding pass.
     */
    @Bindable
    protected HomeBean.ActivityBean.SeckillBean mSeckill;

    protected ItemDayHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTag, TextView tvPrice, AppCompatTextView tvVIPPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTag = ivTag;
        this.tvPrice = tvPrice;
        this.tvVIPPrice = tvVIPPrice;
    }

    /**
     * ItemDayHotBindingImpl stores the bean, marks it dirty and requests a rebind.
     */
    public abstract void setSeckill(@Nullable HomeBean.ActivityBean.SeckillBean seckill);

    @Nullable public HomeBean.ActivityBean.SeckillBean getSeckill() {
        return mSeckill;
    }

    /**
     * With attachToRoot true the new layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemDayHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDayHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDayHotBinding>inflateInternal(inflater, R.layout.item_day_hot, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDayHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDayHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere itself.
        return ViewDataBinding.<ItemDayHotBinding>inflateInternal(inflater, R.layout.item_day_hot, null, false, component);
    }
    public static ItemDayHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDayHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_day_hot, since bind looks the binding
        // up by that layout.
        return (ItemDayHotBinding)bind(component, view, R.layout.item_day_hot);
    }
}
