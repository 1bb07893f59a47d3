/*
 * Binds the integral screen's inflated views and keeps its included title binding in step with it.
 * The public constructor maps the view tree into a slot array and hands the title binding and
 * three text views to the parent class. It then marks everything dirty so the first rebind runs.
 * No variables are bound, so the dirty bits only record title changes and full invalidation.
 * executeBindings clears them and forwards to the title binding.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public class ActivityMyIntegralBindingImpl extends ActivityMyIntegralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the included title binding, and 2 to 4 the
        // text views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 0 (the root), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout"},
            new int[] {1},
            new int[] {R.layout.title_back_222222_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvIntegral, 2);
        sViewsWithIds.put(R.id.tvExchangeGift, 3);
        sViewsWithIds.put(R.id.tvIntegralDetail, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count given to mapBindings must cover every index used by the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the title binding, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (com.me.lib_common.databinding.TitleBack222222LayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass runs even though no
        // variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending title bit 0x1 is dropped;
                // the full rebind that follows covers it.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here too, so a caller that only checks this binding
        // still flushes the title.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.me.lib_common.databinding.TitleBack222222LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.me.lib_common.databinding.TitleBack222222LayoutBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole child changed. Returning true lets the base class
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change made during execution sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Skip executing Expressions because no dirty flags and
        // all variables and setters are unbound.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag mapping end*/
}
