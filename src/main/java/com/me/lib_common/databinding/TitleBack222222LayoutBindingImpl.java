/*
 * Turns a title_back_222222_layout tree into its binding and keeps one dirty flag for a pending
 * rebind. The public constructor asks mapBindings to fill four slots: the root at index 0, and the
 * views whose ids appear in sViewsWithIds at indices 1 to 3. The private constructor then casts
 * those slots into the parent's fields. The layout binds no expressions, so invalidateAll only
 * sets the flag and schedules a rebind, and executeBindings only clears it.
 */
package com.me.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.R;

/**
 * Maps the back arrow, title and right action of title_back_222222_layout; the layout has no
 * variables, so a host binding only forwards invalidation to it.
 */
public class TitleBack222222LayoutBindingImpl extends TitleBack222222LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indices in the array mapBindings returns. The private constructor
        // reads the same indices, so both places must change together.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvRight, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TitleBack222222LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBack222222LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, ivBack, tvRight, tvTitle, so tvRight
        // comes from slot 3 and tvTitle from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag the root carried, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first scheduled rebind run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flag is checked, since nothing is included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is declared, yet every id reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing observable is bound, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
