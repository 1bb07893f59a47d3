/*
 * Wraps the partner subsidy layout in a binding object. mapBindings splits the inflated tree into
 * a 6-slot array. The constructor passes the banner, list, refresh layout and total text to the
 * parent, and keeps the root and the title bar binding. No variables are bound, so the dirty word
 * holds one full-invalidate bit. Each pass clears that bit and forwards to the title bar binding.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Concrete binding for the partner subsidy screen; it has no variables and only forwards binding
 * work to the included title bar.
 */
public class ActivityCollaborateBindingImpl extends ActivityCollaborateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 slots are root 0, the title bar at 1, and the four id views at 2 to 5; 6 is also
        // the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // With the include registered, slot 1 holds the title bar's binding rather than its root
        // view.
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout2"},
            new int[] {1},
            new int[] {com.me.module_mine.R.layout.title_back_222222_layout2});
        // Each value is the slot that the constructor reads and casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tvAllPrice, 3);
        sViewsWithIds.put(R.id.srlCollaborate, 4);
        sViewsWithIds.put(R.id.rvCollaborate, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.me.module_mine.databinding.TitleBack222222Layout2Binding mboundView1;

    public ActivityCollaborateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCollaborateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not the slot order. The banner comes from slot 2,
        // the list from slot 5, the refresh layout from slot 4 and the total text from slot 3.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.me.module_mine.databinding.TitleBack222222Layout2Binding) bindings[1];
        // Makes the title bar binding a child, so lifecycle and rebind calls reach it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Sets the full bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The title bar tracks its own flags, so it needs its own invalidate.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, since executeBindings forwards to it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar binding the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work is forwarded, so an invalidate
            // during the pass schedules another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
