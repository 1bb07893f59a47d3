/*
 * Turns a ConsumptionReturnBean into two resource-formatted lines of text, an order number and a
 * cash-back total, inside a LinearLayout, and leaves the RecyclerView to code outside this
 * binding. Setting the bean through setConsumptionReturn or setVariable sets dirty bit 0x1 and
 * asks for a rebind, and invalidateAll in the constructor sets bit 0x2. When the rebind runs,
 * executeBindings takes and clears the bits under the object lock, and any set bit within 0x3
 * makes it format both strings and write them. mDirtyFlags is the state shared by the setters and
 * the binding pass, and every access to it is synchronized.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the order consumptionReturn: its number (binding_2) and its cash-back total (binding_3);
 * ConsumptionToBeReturnedView fills rvCashBack with the entries.
 */
public class ItemConsumptionToBeReturnedBindingImpl extends ItemConsumptionToBeReturnedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the rvCashBack id to slot 1 of the array that mapBindings fills, so that view is found
     * by its id and not by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvCashBack, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root and returns a 4-slot array: slot 0 is the LinearLayout, slot 1 is
     * rvCashBack, and slots 2 and 3 are the two text views.
     */
    public ItemConsumptionToBeReturnedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConsumptionToBeReturnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup frees the view tag that mapBindings relied on to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to write both text views before any bean is set, so they show the
        // resource strings formatted with null arguments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This has no effect because
                // executeBindings treats 0x1 and 0x2 alike under the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.consumptionReturn, so a caller can tell the variable
     * is not in this layout. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.consumptionReturn == variableId) {
            setConsumptionReturn((com.me.lib_common.bean.ConsumptionReturnBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsumptionReturn(@Nullable com.me.lib_common.bean.ConsumptionReturnBean ConsumptionReturn) {
        this.mConsumptionReturn = ConsumptionReturn;
        synchronized(this) {
            // Example: flags 0 become 0x1 here, and 0x1 & 0x3 is nonzero, so the next pass
            // rewrites both texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the consumptionReturn property about the new bean before the rebind
        // is requested.
        notifyPropertyChanged(BR.consumptionReturn);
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
            // The snapshot and the clear happen together under the lock. A setter that runs during
            // the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.ConsumptionReturnBean consumptionReturn = mConsumptionReturn;
        java.lang.String consumptionReturnOrdernum = null;
        java.lang.String consumptionReturnTotalPrice = null;
        java.lang.String mboundView2StringOrderNum = null;
        java.lang.String mboundView3StringCashBackTotal = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both values null, and both strings are still formatted and
                // set.
                if (consumptionReturn != null) {
                    // read consumptionReturn.ordernum
                    consumptionReturnOrdernum = consumptionReturn.getOrdernum();
                    // read consumptionReturn.totalPrice
                    consumptionReturnTotalPrice = consumptionReturn.getTotalPrice();
                }

                // read @string/order_num formatted with consumptionReturn.ordernum
                mboundView2StringOrderNum = this.mboundView2.getResources().getString(R.string.order_num, consumptionReturnOrdernum);
                // read @string/cash_back_total formatted with consumptionReturn.totalPrice
                mboundView3StringCashBackTotal = this.mboundView3.getResources().getString(R.string.cash_back_total, consumptionReturnTotalPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Written only when a bit in 0x3 was set. A pass with no dirty bits leaves the texts
            // as they were.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2StringOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3StringCashBackTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumptionReturn
        flag 1 (0x2L): null
    flag mapping end*/
}
