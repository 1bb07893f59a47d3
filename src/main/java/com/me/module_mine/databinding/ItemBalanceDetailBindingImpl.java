/*
 * Fills the four text views of a LinearLayout row from a BalanceDetailBean, in view order:
 * description(), priceByType, receiptTime and consumePrice. setBalance records the bean, sets a
 * dirty bit and asks for a rebind. executeBindings then reads and clears the flags under the lock
 * and copies all four strings in one batch. The layout has no id-only views, so sViewsWithIds
 * stays null and every mapped slot is a bound view.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.BR;

public class ItemBalanceDetailBindingImpl extends ItemBalanceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemBalanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBalanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the lookup tag that mapBindings relied on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the row is written once even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it replaces the all-ones starting
                // value.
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
        if (BR.balance == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException; any other id
            // returns false and changes nothing.
            setBalance((com.me.lib_common.bean.BalanceDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBalance(@Nullable com.me.lib_common.bean.BalanceDetailBean Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the change survives a bind that
            // is already running.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.balance);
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
            // Snapshot then zero: changes made after this point request a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.BalanceDetailBean balance = mBalance;
        java.lang.String balanceGetPriceByType = null;
        java.lang.String balanceGetReceiptTime = null;
        java.lang.String balanceDescription = null;
        java.lang.String balanceGetConsumePrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and the views are bound with null
                // text.
                if (balance != null) {
                    // read balance.priceByType
                    balanceGetPriceByType = balance.getPriceByType();
                    // read balance.receiptTime
                    balanceGetReceiptTime = balance.getReceiptTime();
                    // read balance.description()
                    balanceDescription = balance.description();
                    // read balance.consumePrice
                    balanceGetConsumePrice = balance.getConsumePrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only bits 0x1 and 0x2 exist here, so any dirty state rewrites all four views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, balanceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, balanceGetPriceByType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, balanceGetReceiptTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, balanceGetConsumePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balance
        flag 1 (0x2L): null
    flag mapping end*/
}
