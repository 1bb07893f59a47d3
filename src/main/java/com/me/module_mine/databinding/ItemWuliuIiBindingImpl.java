/*
 * Binds a WuLiuBean.DataBean to the three text views of item_wuliu_ii through two dirty bits: 0x1
 * for a new bean and 0x2 for a full refresh. Setting a bean or invalidating only marks bits and
 * schedules a rebind. executeBindings does the reads and writes, on the framework's schedule. The
 * construction order is fixed: views are mapped, their binding tags are cleared, the root is
 * tagged, and only then does invalidateAll request the first pass.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the status, text and time of the step wuliu; flag 0 is wuliu and flag 1 a full invalidate.
 */
public class ItemWuliuIiBindingImpl extends ItemWuliuIiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The timeline view has no expression, so it gets a fixed slot, 4, after the root and the
        // three bound text views.
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWuliuIiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns all five views, indexed as the
        // casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWuliuIiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so that later lookups of the root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, which is harmless because 0x2 already
                // redraws all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this object's bits decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wuliu == variableId) {
            setWuliu((com.me.lib_common.bean.WuLiuBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWuliu(@Nullable com.me.lib_common.bean.WuLiuBean.DataBean Wuliu) {
        this.mWuliu = Wuliu;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a full refresh is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the wuliu property changed.
        notifyPropertyChanged(BR.wuliu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a concurrent setter set a fresh bit and schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.WuLiuBean.DataBean wuliu = mWuliu;
        java.lang.String wuliuGetStatus = null;
        java.lang.String wuliuGetContext = null;
        java.lang.String wuliuGetTime = null;

        // Either bit, 0x1 or 0x2, passes this mask. The getters run only for a non-null bean, so a
        // null bean blanks the row instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (wuliu != null) {
                    // read wuliu.getStatus()
                    wuliuGetStatus = wuliu.getStatus();
                    // read wuliu.getContext()
                    wuliuGetContext = wuliu.getContext();
                    // read wuliu.getTime()
                    wuliuGetTime = wuliu.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, wuliuGetStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wuliuGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, wuliuGetTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wuliu
        flag 1 (0x2L): null
    flag mapping end*/
}
