/*
 * Turns an inflated activity_payment_success root into a typed binding. The public constructor has
 * mapBindings gather the root and eight id-marked views into a nine-slot array, and the private
 * constructor casts each slot and hands it to the base class. A long dirty mask, read and written
 * only under the object's lock, records whether a binding pass is owed: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

/**
 * Maps the views of activity_payment_success; with no variables there is nothing to evaluate.
 */
public class ActivityPaymentSuccessBindingImpl extends ActivityPaymentSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because mapBindings keeps slot 0 for the root. For example, ivBack
        // is found by id and stored at index 1, which the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.smart, 2);
        sViewsWithIds.put(R.id.tvBackHome, 3);
        sViewsWithIds.put(R.id.tvViewOrder, 4);
        sViewsWithIds.put(R.id.rvSpecialty, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivPayState, 7);
        sViewsWithIds.put(R.id.tvPayState, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slot 0 plus the eight id slots, 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the slots
        // are passed as 1, 7, 5, 2, 3, 8, 6, 4. Each cast must match the view type in the layout
        // or construction fails with ClassCastException. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs right after the super call, so this call
        // replaces it with 0x1 before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
