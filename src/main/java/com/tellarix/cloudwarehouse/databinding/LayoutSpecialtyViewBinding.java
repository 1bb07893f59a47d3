/*
 * Declares the binding for the layout_specialty_view layout: six views (four TextViews, an
 * ImageView and a RoundedImageView) plus a bindable UserLikeBean. Instances come from inflate or
 * bind through ViewDataBinding. The concrete subclass implements setBean and fills the views.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.me.lib_common.bean.UserLikeBean;

public abstract class LayoutSpecialtyViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final ImageView shopCarIv;
    @NonNull
    public final RoundedImageView specialtyIv;
    @NonNull
    public final TextView specialtyPriceTv;
    @NonNull
    public final TextView specialtyTitleTv;
    @NonNull
    public final TextView tvVIPPrice;
    /**
     * Null until setBean runs; getBean returns it unchanged.
     */
    @Bindable
    protected UserLikeBean mBean;

    /**
     * Stores views already located by the subclass. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected LayoutSpecialtyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView locationTv, ImageView shopCarIv, RoundedImageView specialtyIv,
        TextView specialtyPriceTv, TextView specialtyTitleTv, TextView tvVIPPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationTv = locationTv;
        this.shopCarIv = shopCarIv;
        this.specialtyIv = specialtyIv;
        this.specialtyPriceTv = specialtyPriceTv;
        this.specialtyTitleTv = specialtyTitleTv;
        this.tvVIPPrice = tvVIPPrice;
    }

    public abstract void setBean(@Nullable UserLikeBean Bean);

    @Nullable
    public UserLikeBean getBean() {
        return mBean;
    }

    @NonNull
    public static LayoutSpecialtyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpecialtyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
        return ViewDataBinding.<LayoutSpecialtyViewBinding>inflateInternal(inflater, R.layout.layout_specialty_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSpecialtyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSpecialtyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSpecialtyViewBinding>inflateInternal(inflater, R.layout.layout_specialty_view, null, false, component);
    }
    /**
     * The view must be the root of a layout_specialty_view layout.
     */
    public static LayoutSpecialtyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSpecialtyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSpecialtyViewBinding)bind(component, view, R.layout.layout_specialty_view);
    }
}
