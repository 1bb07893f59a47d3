/*
 * Fills the name and points text views of a red packet tile from a RedBean. setRed and
 * invalidateAll set dirty bits and request a rebind. executeBindings then reads the name and bean
 * fields from the bean, formats the integral_num string with the bean value and writes both texts.
 * The image and root views are mapped but never written here, so whatever callers set on them
 * survives each rebind.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the red packet red: its name (tvName) and its price in integral (tvIntegral); RedView
 * sets its picture and selected state.
 */
public class ItemRedBindingImpl extends ItemRedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a fixed slot in the bindings array: iv 1, tvName 2, tvIntegral 3;
        // the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvIntegral, 3);
    }
    // views

    public ItemRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: image 1, root 0,
        // points 3, name 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ll.setTag(null);
        setRootTag(root);
        // Requests a first pass, so the points text is formatted even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; the 0x3 mask lets it force a full rewrite.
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
        // Returns false for any other variable id, leaving the current bean in place.
        if (BR.red == variableId) {
            setRed((com.me.lib_common.bean.RedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRed(@Nullable com.me.lib_common.bean.RedBean Red) {
        this.mRed = Red;
        synchronized(this) {
            // OR keeps a pending 0x2 bit; for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.red);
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
            // Taking and clearing the flags under the lock lets a setter call during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.RedBean red = mRed;
        java.lang.String redName = null;
        java.lang.String redBean = null;
        java.lang.String tvIntegralStringIntegralNum = null;

        // Runs for a new bean (0x1), for invalidateAll (0x2) or for both (0x3).
        if ((dirtyFlags & 0x3L) != 0) {

                // If red is null, both strings stay null, yet the resource format below still runs
                // with redBean as a null argument.
                if (red != null) {
                    // read red.name
                    redName = red.getName();
                    // read red.bean
                    redBean = red.getBean();
                }

                // read @string/integral_num formatted with red.bean
                tvIntegralStringIntegralNum = this.tvIntegral.getResources().getString(R.string.integral_num, redBean);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The name is passed as is; only the points text goes through the string resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, redName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, tvIntegralStringIntegralNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): red
        flag 1 (0x2L): null
    flag mapping end*/
}
