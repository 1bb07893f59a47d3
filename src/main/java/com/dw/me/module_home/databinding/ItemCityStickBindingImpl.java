/*
 * Binds a DistrictBean to a layout whose root is itself a TextView, showing the bean's stick name.
 * setBean records bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * consumes both bits and writes getStickName() into that root view. Only one view is mapped, so
 * the root and the bound text are the same object.
 */
package com.dw.me.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.BR;

public class ItemCityStickBindingImpl extends ItemCityStickBinding {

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
    private final android.widget.TextView mboundView0;

    public ItemCityStickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is used: the root TextView is both the layout root and the bound view, at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCityStickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends by marking the binding dirty, so the first pass sets the text even if
        // setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-rebind bit alone. Because the bind
                // mask is 0x3, this still redraws the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.me.lib_common.bean.DistrictBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.me.lib_common.bean.DistrictBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit, so setting the bean before the first pass
            // still gives a complete rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under one lock; a bit set after this point belongs
            // to the next pass.
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.DistrictBean bean = mBean;
        java.lang.String beanStickName = null;

        long dirtyFlagsError = dirtyFlags & 0x3l;
        if (dirtyFlagsError != 0) {


                // A null bean leaves beanStickName null, so the TextView's text is cleared rather
                // than kept.
                if (bean != null) {
                    // read bean.stickName
                    beanStickName = bean.getStickName();
                }
        }
        // batch finished
        if (dirtyFlagsError != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, beanStickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
