/*
 * Maps the root and the tvEmpty message view of item_search_city_empty, and keeps the EmptyBean
 * without drawing anything from it. The constructor runs invalidateAll, which sets flag 1 and
 * requests a rebind. executeBindings only zeroes the flags, since no view depends on them.
 */
package com.dw.me.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.BR;
import com.dw.me.module_home.R;

/**
 * Maps the message view of item_search_city_empty; no view reads empty, so setting it stores the
 * bean without a rebind.
 */
public class ItemSearchCityEmptyBindingImpl extends ItemSearchCityEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the message view, found by its id; slot 0 is the root.
        sViewsWithIds.put(R.id.tvEmpty, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchCityEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is one past the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchCityEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; hasPendingBindings stays true until the
                // next executeBindings.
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
        // Returns true for BR.empty even though no view changes; any other id gives false.
        if (BR.empty == variableId) {
            setEmpty((com.me.lib_common.bean.EmptyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(@Nullable com.me.lib_common.bean.EmptyBean Empty) {
        // mDirtyFlags is left alone, so this call on its own leaves hasPendingBindings unchanged.
        this.mEmpty = Empty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for any field, since this binding has no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it is what turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
