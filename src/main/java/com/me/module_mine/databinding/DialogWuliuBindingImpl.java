/*
 * Builds the logistics binding and writes the tracking number from the wuliu bean into tvWuliuNum.
 * mapBindings fills a six-slot array. tvWuliuNum takes slot 1 through its binding tag, since it
 * carries an expression; the other views take slots 2 to 5 through sViewsWithIds. Two dirty bits
 * decide when executeBindings runs: setWuliu sets 0x1L and invalidateAll sets 0x2L.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the tracking number of wuliu; flag 0 is wuliu and flag 1 a full invalidate.
 */
public class DialogWuliuBindingImpl extends DialogWuliuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvWuliuNum has no entry here because mapBindings places it in slot 1 from its binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCopy, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.rvWuliu, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWuliuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogWuliuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots 5, 4, 3, 2, 1 so each view matches its superclass parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on tvWuliuNum once mapBindings has used it to fill slot 1.
        this.tvWuliuNum.setTag(null);
        setRootTag(root);
        // Sets flag 0x2L so the first rebind writes the number text, even if wuliu is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2L alone; executeBindings treats either bit as a
                // reason to rewrite the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit remains set after setWuliu or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.wuliu is accepted; the value is cast to WuLiuBean, so another type throws
        // ClassCastException.
        if (BR.wuliu == variableId) {
            setWuliu((com.me.lib_common.bean.WuLiuBean) variable);
        }
        else {
            // Unknown ids return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWuliu(@Nullable com.me.lib_common.bean.WuLiuBean Wuliu) {
        // The bean is stored before the flag is set, so the next rebind reads this value.
        this.mWuliu = Wuliu;
        synchronized(this) {
            // The OR keeps a pending 0x2L: after construction the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that wuliu has changed, then queues the rebind.
        notifyPropertyChanged(BR.wuliu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a setWuliu made during this run
        // marks the binding dirty again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the check and the read below use the same bean.
        com.me.lib_common.bean.WuLiuBean wuliu = mWuliu;
        // Stays null when wuliu is null, and then the number text is set to null.
        java.lang.String wuliuGetWuliu_num = null;

        // 0x3L covers both bits: flags of 0x1 after setWuliu, 0x2 after invalidateAll, or 0x3
        // after both, all lead to a text update.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean skips the read instead of throwing.
                if (wuliu != null) {
                    // read wuliu.getWuliu_num()
                    wuliuGetWuliu_num = wuliu.getWuliu_num();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWuliuNum, wuliuGetWuliu_num);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wuliu
        flag 1 (0x2L): null
    flag mapping end*/
}
