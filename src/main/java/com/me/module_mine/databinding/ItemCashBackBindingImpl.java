/*
 * Fills one cash-back row from a price entry: the amount is put into a formatted string resource
 * and shown next to the entry's creation time. setPrice stores the entry, sets flag 0 and requests
 * a rebind, and invalidateAll sets flag 1. executeBindings takes and clears the flags under the
 * lock; when either flag is set, it reads the entry and writes both texts. The bottom view is
 * handed to the base class but never written here.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the cash-back entry price: its amount (binding_2) and time (binding_3); CashBackAdapter
 * hides the timeline's bottom on the last entry.
 */
public class ItemCashBackBindingImpl extends ItemCashBackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bottom view is found by id into slot 1; the two texts in slots 2 and 3 are found by
        // their binding tags.
        sViewsWithIds.put(R.id.bottom, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCashBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, bottom view and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCashBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clearing the binding tags frees each view's tag once the views have been captured.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing the all-ones initial value, so
                // hasPendingBindings stays true until the first executeBindings.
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
        if (BR.price == variableId) {
            setPrice((com.me.lib_common.bean.ConsumptionReturnBean.PriceListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable com.me.lib_common.bean.ConsumptionReturnBean.PriceListBean Price) {
        // ORing in bit 0x1 keeps a pending full refresh: 0x2 | 0x1 = 0x3, which is still handled
        // in one pass.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.price);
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
            // Because the flags are cleared under the lock, a setPrice during the writes below
            // raises a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.ConsumptionReturnBean.PriceListBean price = mPrice;
        java.lang.String pricePrice = null;
        java.lang.String priceCreatetime = null;
        java.lang.String mboundView2StringCashBackPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry both values stay null: the time text receives null, and the
                // amount string is still formatted, with a null argument.
                if (price != null) {
                    // read price.price
                    pricePrice = price.getPrice();
                    // read price.createtime
                    priceCreatetime = price.getCreatetime();
                }

                // read @string/cash_back_price formatted with price.price
                mboundView2StringCashBackPrice = this.mboundView2.getResources().getString(R.string.cash_back_price, pricePrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount uses the formatted resource string, while the time uses the raw value
            // from the entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2StringCashBackPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, priceCreatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): null
    flag mapping end*/
}
