/*
 * Concrete binding for the red-exchange screen. It has no variables of its own, and its only work
 * is keeping the included title bar binding in step. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the title binding. executeBindings clears the local dirty mask
 * and then runs the title's pending bindings. onFieldChange treats local field 0 as the title.
 */
package com.me.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.me.lib_common.R;
import com.me.lib_common.databinding.TitleBackWhiteLayoutBinding;
import com.me.module_mine.BR;

public class ActivityRedExchangeBindingImpl extends ActivityRedExchangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included title, and 2 to 6 the views with ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title layout is included from the root (index 0) into slot 1. Its layout id comes
        // from lib_common's R, which is why the module_mine ids below are written out in full.
        sIncludes.setIncludes(0, new String[] {"title_back_white_layout"},
                new int[] {1}, new int[] {R.layout.title_back_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.me.module_mine.R.id.tv, 2);
        sViewsWithIds.put(com.me.module_mine.R.id.tvRecord, 3);
        sViewsWithIds.put(com.me.module_mine.R.id.rvRed, 4);
        sViewsWithIds.put(com.me.module_mine.R.id.tvExchange, 5);
        sViewsWithIds.put(com.me.module_mine.R.id.tvInstructions, 6);
    }
    private final RelativeLayout mboundView0;

    public ActivityRedExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRedExchangeBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // A local field count of 1 reserves tracking for the title binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[4]
                , (TitleBackWhiteLayoutBinding) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Although declared after the constructor, this is initialised before the constructor body
     * runs. So invalidateAll's 0x2 replaces the -1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The title is invalidated as well, so both redraw together.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending work for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleBackWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(TitleBackWhiteLayoutBinding titleBackWhiteLayoutBinding, int fieldId) {
        // Only a change reported for all properties sets bit 0x1; any specific field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view in this layout is bound to an expression, so the mask is just cleared and
            // the title then executes its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
