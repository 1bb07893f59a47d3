/*
 * Holds the tab bean for a single-TextView tab layout that reads no values from it. The
 * constructor maps only the root, clears its tag and requests one pass. executeBindings then only
 * clears the flags, so neither setJingang nor any pass touches the text.
 */
package com.dw.me.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.BR;

/**
 * The layout is a single TextView and reads nothing from jingang, so setting it stores the bean
 * without a rebind.
 */
public class ItemJinGangTabBindingImpl extends ItemJinGangTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, not an empty map: no view has an id, so mapBindings fills only slot 0 with the
        // root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemJinGangTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is one past the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemJinGangTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone is used; flag 0 is never set, because setJingang stores the bean
                // without marking it.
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
        // Reports true for BR.jingang even though nothing visible changes; other ids return false.
        if (BR.jingang == variableId) {
            setJingang((com.me.lib_common.bean.JinGangBean.JingangClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJingang(@Nullable com.me.lib_common.bean.JinGangBean.JingangClassBean Jingang) {
        // There is no notifyPropertyChanged here, so listeners on BR.jingang are not told, and
        // hasPendingBindings stays as it was.
        this.mJingang = Jingang;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so a pass only resets the flags and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jingang
        flag 1 (0x2L): null
    flag mapping end*/
}
