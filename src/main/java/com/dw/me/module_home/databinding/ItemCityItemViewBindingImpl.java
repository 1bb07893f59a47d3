/*
 * Shows a CityBean's text in the single TextView of a LinearLayout row. setBean or setVariable
 * stores the bean, marks bit 0x1 and asks for a rebind. executeBindings then snapshots the dirty
 * bits under the object's lock and clears them. It copies getText() into the TextView when bit 0x1
 * or the full-rebind bit 0x2 is set, and invalidateAll at the end of construction guarantees that
 * first pass.
 */
package com.dw.me.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.BR;

public class ItemCityItemViewBindingImpl extends ItemCityItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCityItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are requested: slot 0 is the root LinearLayout and slot 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCityItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The pass this requests writes to mboundView1, so the view fields are assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-rebind bit set at construction, counts as
            // pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is handled here; any other id leaves the binding untouched and returns
        // false.
        if (BR.bean == variableId) {
            setBean((com.me.lib_common.bean.CityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.me.lib_common.bean.CityBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners on this binding that the bean property changed. The view update
        // itself waits for the requested rebind.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind; only
        // setBean and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.CityBean bean = mBean;
        java.lang.String beanText = null;

        // 0x3 covers the bean bit and the full-rebind bit. For example, after construction the
        // flags are 0x2, so the text is set, to null if there is no bean yet. After setBean the
        // flags are 0x1 and getText() is read.
        long dirtyFlagsError = dirtyFlags & 0x3l;
        if (dirtyFlagsError != 0) {


                if (bean != null) {
                    // read bean.text
                    beanText = bean.getText();
                }
        }
        // batch finished
        if (dirtyFlagsError != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
