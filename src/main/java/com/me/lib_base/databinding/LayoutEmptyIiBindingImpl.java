/*
 * Concrete binding for layout_empty_ii, with a LinearLayout root. Construction maps the root,
 * ivEmpty and tvEmpty into a three-slot array and passes the two children to LayoutEmptyIiBinding.
 * Dirty state lives in one long guarded by the instance lock. invalidateAll sets bit 0x2 and asks
 * for a rebind, hasPendingBindings reports any set bit, and executeBindings clears the mask
 * without touching the views.
 */
package com.me.lib_base.databinding;

import android.view.View;

import com.me.lib_base.BR;
import com.me.lib_base.R;

public class LayoutEmptyIiBindingImpl extends LayoutEmptyIiBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivEmpty and tvEmpty land in slots 1 and 2, and slot 0 is kept for the root, so mapBindings
     * gets a size of 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEmpty, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutEmptyIiBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyIiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Unlike the default empty layout, the root here must be a LinearLayout, or the cast
        // throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs from the constructor after the field initializer, so the binding starts
                // with one pending rebind rather than the all-ones mask.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than empty returns false; a non-EmptyBean value throws on the
        // cast.
        if (BR.empty == variableId) {
            setEmpty((com.me.lib_common.bean.EmptyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(@androidx.annotation.Nullable com.me.lib_common.bean.EmptyBean Empty) {
        this.mEmpty = Empty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the mask is reset; mEmpty is never read, so the views keep whatever the layout
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
