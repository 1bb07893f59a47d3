/*
 * Writes the order number of an OrderBean into tvOrderNum and leaves the other five exposed views
 * to code holding the binding. setOrder stores the bean, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, then
 * sets the text when any bit in 0x3 is set, using null when no order is bound.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the order number of order; status, total and buttons are set by the item view. Flag 0 is
 * order and flag 1 a full invalidate.
 */
public class ItemMyOrderMineBindingImpl extends ItemMyOrderMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderStatus, 2);
        sViewsWithIds.put(R.id.rvOrderItem, 3);
        sViewsWithIds.put(R.id.tvAllPrice, 4);
        sViewsWithIds.put(R.id.tvStatus1, 5);
        // Five views are found by id in slots 2 to 6 of the 7-slot array.
        sViewsWithIds.put(R.id.tvStatus2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyOrderMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is tvOrderNum. It is the one child not in sViewsWithIds, so mapBindings
        // finds it through its binding tag.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag is cleared because it is the tagged child. The id-mapped views were not tagged.
        this.tvOrderNum.setTag(null);
        setRootTag(root);
        // The first pass writes the order number, or null while no order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit. This is harmless because executeBindings tests 0x1
                // and 0x2 together.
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
        // Other ids return false, and a value that is not an OrderBean fails the cast.
        if (BR.order == variableId) {
            setOrder((com.me.lib_common.bean.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.me.lib_common.bean.OrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 = 1 makes the next pass reset the number
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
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
            // Clearing under the lock lets a setOrder during the pass set a new bit for a later
            // pass.
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.OrderBean order = mOrder;
        java.lang.String orderGetOrdernum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null order leaves the number null, and the text is still written, so a reused
                // view does not show a previous order's number.
                if (order != null) {
                    // read order.getOrdernum()
                    orderGetOrdernum = order.getOrdernum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, orderGetOrdernum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
