/*
 * Builds the result-list binding from an inflated root. mapBindings fills four slots: slot 0 is
 * the root, which the parent stores as srlSearch, so no separate root field is kept. The dirty
 * flags only mark one pending pass. invalidateAll sets bit 0 and requests a rebind, and
 * executeBindings clears the bit without touching any view.
 */
package com.dw.me.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.R;

/**
 * Implementation with no variables, where the root doubles as the srlSearch field.
 */
public class FragmentSearchResultListBindingImpl extends FragmentSearchResultListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 3 because slot 0 always holds the root; each index matches a cast in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSearch, 1);
        sViewsWithIds.put(R.id.ivRecommend, 2);
        sViewsWithIds.put(R.id.rvRecommend, 3);
    }

    public FragmentSearchResultListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one past the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to SmartRefreshLayout, so a root of any other type fails with
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The tag is cleared through srlSearch because that field is the root; after mapping, the
        // tag is no longer needed.
        this.srlSearch.setTag(null);
        setRootTag(root);
        // Schedules an empty pass whose only effect is clearing the pending bit.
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
                // True from construction, when the flags are all ones, until the first pass clears
                // them.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is declared, yet every id reports true, as generated code does.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the 0 passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags; no view is written.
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
