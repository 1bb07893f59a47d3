/*
 * Binds the default empty-state layout, whose root is a RelativeLayout holding an image view and a
 * text view. The constructor pulls these views out of the inflated tree and hands the two children
 * to LayoutEmptyDefaultBinding. A single long, guarded by the instance lock, tracks pending work:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it without
 * writing to any view. The EmptyBean passed through setEmpty or setVariable is only stored.
 */
package com.me.lib_base.databinding;

import android.view.View;

import com.me.lib_base.BR;
import com.me.lib_base.R;

public class LayoutEmptyDefaultBindingImpl extends LayoutEmptyDefaultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: slot 0 is the root, ivEmpty goes
     * to 1 and tvEmpty to 2, which is why the count passed is 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEmpty, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutEmptyDefaultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The cast assumes the layout root is a RelativeLayout; any other root type fails here
        // with ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already run by this point, so the all-ones starting
                // mask is replaced by 0x2 before any binding runs.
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
        // Only the empty variable is accepted; any other id returns false and changes nothing, and
        // a value that is not an EmptyBean fails the cast.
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
        // Stores the bean without setting a dirty bit or requesting a rebind.
        this.mEmpty = Empty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a rebind does here, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
