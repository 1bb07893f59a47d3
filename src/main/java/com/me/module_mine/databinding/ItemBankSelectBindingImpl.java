/*
 * Shows one bank row: the bank name, its masked number and whether the row is chosen, all read
 * from the bank object given through setBank or setVariable. Setting bank marks flag 0, notifies
 * listeners and requests a rebind. executeBindings later copies and clears the flags under the
 * lock, reads the three values once, and writes both texts and the tick's visibility. The logo
 * view is only exposed and is never written here.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the name, masked number and chosen tick of bank; flag 0 is bank and flag 1 a full
 * invalidate.
 */
public class ItemBankSelectBindingImpl extends ItemBankSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo is found by id into slot 4; slots 1 to 3 (the two texts and the tick) are found
        // by their binding tags.
        sViewsWithIds.put(R.id.ivLogo, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBankSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, name, number, tick and logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBankSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            );
        // The tick is a bound view, so its binding tag is cleared like those of the text views.
        this.ivChoose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings tests the mask 0x3, so either this
                // bit or the bank bit on its own triggers the same work.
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
        // Any id other than bank returns false and leaves the binding unchanged.
        if (BR.bank == variableId) {
            setBank((com.me.lib_common.bean.BankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBank(@Nullable com.me.lib_common.bean.BankBean Bank) {
        // The bank is stored first and then bit 0x1 is ORed in, so a pending full refresh is kept:
        // 0x2 | 0x1 = 0x3.
        this.mBank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that bank changed before the views are redrawn.
        notifyPropertyChanged(BR.bank);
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
            // Takes a snapshot of the flags and resets them under the lock, so a setBank that
            // arrives during the writes below sets a new bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.BankBean bank = mBank;
        java.lang.String bankGetBank_name = null;
        java.lang.String bankGetBankNumberFormat = null;
        boolean bankIsChoose = false;

        // Example: after setBank alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bank every value keeps its default: both texts receive null and the
                // tick is hidden.
                if (bank != null) {
                    // read bank.getBank_name()
                    bankGetBank_name = bank.getBank_name();
                    // read bank.getBankNumberFormat()
                    bankGetBankNumberFormat = bank.getBankNumberFormat();
                    // read bank.isChoose()
                    bankIsChoose = bank.isChoose();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bankGetBank_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bankGetBankNumberFormat);
            // The tick shows only for a chosen bank; GONE also removes its space from the row.
            this.ivChoose.setVisibility(bankIsChoose ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bank
        flag 1 (0x2L): null
    flag mapping end*/
}
