/*
 * Declares the binding for the layout_mine_menu_view layout: an icon ImageView, a label TextView
 * and a bindable MenuInfoBean. Callers get an instance from inflate or bind, which both go through
 * ViewDataBinding with this layout's id. They then call setBean, which a concrete subclass
 * implements to fill the views.
 */
package com.tellarix.cloudwarehouse.databinding;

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

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.ui.mine.bean.MenuInfoBean;

public abstract class LayoutMineMenuViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mineMenuViewIv;
    @NonNull
    public final TextView mineMenuViewTv;
    /**
     * Set only through the subclass's setBean. getBean returns it as is, so it is null before the
     * first setBean.
     */
    @Bindable
    protected MenuInfoBean mBean;

    /**
     * The views arrive already located by the subclass. _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected LayoutMineMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView mineMenuViewIv, TextView mineMenuViewTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineMenuViewIv = mineMenuViewIv;
        this.mineMenuViewTv = mineMenuViewTv;
    }

    public abstract void setBean(@Nullable MenuInfoBean Bean);

    @Nullable
    public MenuInfoBean getBean() {
        return mBean;
    }

    @NonNull
    public static LayoutMineMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated view is added
        // to root.
        return ViewDataBinding.<LayoutMineMenuViewBinding>inflateInternal(inflater, R.layout.layout_mine_menu_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMineMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutMineMenuViewBinding>inflateInternal(inflater, R.layout.layout_mine_menu_view, null, false, component);
    }
    /**
     * The view must be the root of a layout_mine_menu_view layout.
     */
    public static LayoutMineMenuViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMineMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMineMenuViewBinding)bind(component, view, R.layout.layout_mine_menu_view);
    }
}
