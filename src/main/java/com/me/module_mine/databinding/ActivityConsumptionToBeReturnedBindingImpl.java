/*
 * Finds the views of the consumption layout and keeps the binding of its included title layout in
 * step with this one. Static tables give each view a slot in a four-entry array: slot 0 is the
 * root, slot 1 the included title binding, and slots 2 and 3 the refresh layout and the list. The
 * constructor casts the slots to fields. Invalidation, pending checks, the lifecycle owner and
 * each binding pass are all forwarded to the title binding. The layout declares no variables, so
 * the single dirty bit only marks that a pass is due.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.R;

public class ActivityConsumptionToBeReturnedBindingImpl extends ActivityConsumptionToBeReturnedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the array size given to mapBindings, since both index the same slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout2"},
            new int[] {1},
            new int[] {R.layout.title_back_222222_layout2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlConsumption, 2);
        sViewsWithIds.put(R.id.rvConsumption, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.me.module_mine.databinding.TitleBack222222Layout2Binding mboundView01;

    public ActivityConsumptionToBeReturnedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by slot number; the private
        // constructor then casts each entry by index, so these indices must stay in step with the
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConsumptionToBeReturnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0] ;
        // Clears the marker tag that the layout used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.me.module_mine.databinding.TitleBack222222Layout2Binding) bindings[1];
        // Registers the title binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks the binding dirty so that the first pass also rebinds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value, leaving 0x1 as
                // the only bit in use.
                mDirtyFlags = 0x1L;
        }
        // The title binding is invalidated too, so both bindings rebind together.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work now, inside this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
