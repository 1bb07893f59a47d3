/*
 * Builds the dialog_integral_screen binding. mapBindings collects the root and six id-marked views
 * into a seven-slot array, and the private constructor casts them to ImageView, SeekBar,
 * RecyclerView and TextView and passes them up. A dirty mask, guarded by synchronizing on this,
 * says whether a binding pass is owed; the constructor sets it and executeBindings clears it
 * without touching any view.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

/**
 * Maps the views of dialog_integral_screen; with no variables there is nothing to evaluate.
 */
public class DialogIntegralScreenBindingImpl extends DialogIntegralScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.rvIntegral, 3);
        sViewsWithIds.put(R.id.rvSize, 4);
        // tvReset takes slot 5 and tvConfirm slot 6, so the constructor reads these two in reverse
        // order.
        sViewsWithIds.put(R.id.tvReset, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogIntegralScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogIntegralScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base parameter order: 1, 2, 3, 4, then 6 for tvConfirm before 5 for
        // tvReset.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every call sets the mask to 0x1 and requests a rebind, whatever was pending
                // before.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable object is registered; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
