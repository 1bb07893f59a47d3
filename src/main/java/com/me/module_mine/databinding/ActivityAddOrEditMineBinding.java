/*
 * Typed binding for the add-or-edit address layout. It holds name, phone and detail inputs, a
 * default-address icon, area, delete and save text views, an included title binding and a bindable
 * AddressBean. Static inflate and bind methods create it from R.layout.activity_add_or_edit_mine,
 * using DataBindingUtil's default component unless one is given. The subclass implements
 * setAddress, which fills the inputs and the icon from the bean.
 */
package com.me.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.databinding.TitleBack222222LayoutBinding;
import com.me.module_mine.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAddOrEditMineBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDetail;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivDefault;
    
    /**
     * The address last given to setAddress, null until set. The subclass reads it when binding,
     * and getAddress returns it.
     */
    @Bindable
    protected AddressBean mAddress;

    /**
     * Nested binding of the included title layout.
     */
    @NonNull
    public final TitleBack222222LayoutBinding title;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSave;

    protected ActivityAddOrEditMineBinding(Object component, View root, int localFieldCount, EditText etDetail, EditText etName, EditText etPhone, ImageView ivDefault, TitleBack222222LayoutBinding title, TextView tvArea, TextView tvDelete, TextView tvSave) {
        super(component, root, localFieldCount);
        this.etDetail = etDetail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivDefault = ivDefault;
        this.title = title;
        // setContainedBinding makes the title report its rebind requests to this binding, so both
        // refresh in one pass.
        setContainedBinding(this.title);
        this.tvArea = tvArea;
        this.tvDelete = tvDelete;
        this.tvSave = tvSave;
    }

    public abstract void setAddress(@Nullable AddressBean address);

    @Nullable
    public AddressBean getAddress() {
        return mAddress;
    }


    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityAddOrEditMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddOrEditMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddOrEditMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_or_edit_mine, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddOrEditMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddOrEditMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form, with no parent and no attachment.
        return (ActivityAddOrEditMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_or_edit_mine, null, false, component);
    }

    /**
     * The view must have been inflated from activity_add_or_edit_mine. The layout id tells the
     * library which binding class to build.
     */
    public static ActivityAddOrEditMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddOrEditMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddOrEditMineBinding) bind(component, view, R.layout.activity_add_or_edit_mine);
    }
}
