/*
 * Keeps the three text views of a negotiation row in step with a NegotiationBean. Setting the bean
 * or calling invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, reads name, creation time and content from the bean,
 * and writes them in that order to the first, second and third text views. A null bean gives null
 * texts, so a reused row is emptied rather than keeping the previous message.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the message negotiation: who wrote it (binding_1), when (binding_2) and what (binding_3).
 */
public class ItemNegotiationBindingImpl extends ItemNegotiationBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id;
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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

    public ItemNegotiationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: slot 0 is the LinearLayout root and slots 1 to 3
        // are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNegotiationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that located the view, which leaves the tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views get their values even if setNegotiation is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is stale; the 0x3 mask in executeBindings includes it, so
                // every text is rewritten.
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
        // Any other variable id leaves the binding untouched and returns false, since this layout
        // has no such variable.
        if (BR.negotiation == variableId) {
            setNegotiation((com.me.lib_common.bean.NegotiationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNegotiation(@Nullable com.me.lib_common.bean.NegotiationBean Negotiation) {
        this.mNegotiation = Negotiation;
        synchronized(this) {
            // OR keeps a pending invalidate bit, for example 0x2 | 0x1 = 0x3, so neither request
            // is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.negotiation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable fields are tracked, so this method always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter call during the pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.NegotiationBean negotiation = mNegotiation;
        java.lang.String negotiationName = null;
        java.lang.String negotiationCreateTime = null;
        java.lang.String negotiationContent = null;

        // Either bit gets through: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (negotiation != null) {
                    // read negotiation.name
                    negotiationName = negotiation.getName();
                    // read negotiation.createTime
                    negotiationCreateTime = negotiation.getCreateTime();
                    // read negotiation.content
                    negotiationContent = negotiation.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Name goes to the first text view, creation time to the second and content to the
            // third.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, negotiationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, negotiationCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, negotiationContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): negotiation
        flag 1 (0x2L): null
    flag mapping end*/
}
