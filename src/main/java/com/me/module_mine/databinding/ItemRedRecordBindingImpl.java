/*
 * Shows a red packet record's name and creation time in two text views and leaves the status view
 * to callers. setRedRecord and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads both values from the bean and
 * writes them to the second and third slots. A null record clears both texts.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the record redRecord: the packet's name (binding_2) and the exchange time (binding_3);
 * RedRecordView sets tvStatus from its status.
 */
public class ItemRedRecordBindingImpl extends ItemRedRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvStatus takes slot 1; slots 0, 2 and 3 hold the root and the two text views that have
        // no id.
        sViewsWithIds.put(R.id.tvStatus, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRedRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the status view and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRedRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only tvStatus goes to the parent; the root and the two text views stay private to this
        // class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests a first pass, so the texts are set even if no record is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, caught by the 0x3 mask in executeBindings.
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
        // Any other variable id returns false and leaves the record unchanged.
        if (BR.redRecord == variableId) {
            setRedRecord((com.me.lib_common.bean.RedRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedRecord(@Nullable com.me.lib_common.bean.RedRecordBean RedRecord) {
        this.mRedRecord = RedRecord;
        synchronized(this) {
            // OR keeps any pending invalidate bit; 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.redRecord);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a later set during this pass schedule a fresh one.
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.RedRecordBean redRecord = mRedRecord;
        java.lang.String redRecordName = null;
        java.lang.String redRecordCreatetime = null;

        // True for 0x1, 0x2 or 0x3; for example, just after construction the flags are 0x2 and the
        // mask gives 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves both strings null, which empties the two text views.
                if (redRecord != null) {
                    // read redRecord.name
                    redRecordName = redRecord.getName();
                    // read redRecord.createtime
                    redRecordCreatetime = redRecord.getCreatetime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 2 gets the name and slot 3 the creation time; tvStatus is never touched here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, redRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, redRecordCreatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): redRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
