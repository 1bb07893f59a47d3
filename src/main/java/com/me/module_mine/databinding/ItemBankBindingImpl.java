/*
 * Maps a BankBean onto the CardView row of item_bank. The icon URL goes to iv through
 * GlidLoadingPicUtil.setImgUrl, and the bank name, formatted number, status text and branch name
 * go into text views. Two booleans set visibility: tvBankState is gone when pass() is true, and
 * tvEdit is visible only when isEdit is true. setBank or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then takes the bits under the lock, reads each bean value
 * once and writes all views in one batch.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.BR;
import com.me.module_mine.R;

public class ItemBankBindingImpl extends ItemBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take the slots after the bound ones: tvDelete 7, rl 8, tvBackground 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDelete, 7);
        sViewsWithIds.put(R.id.rl, 8);
        sViewsWithIds.put(R.id.tvBackground, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the bound views at 1 to 6 and the id-only views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the bound views have their tags cleared; the id-only views were found by id.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankName.setTag(null);
        this.tvBankNumber.setTag(null);
        this.tvBankState.setTag(null);
        this.tvBankType.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // Guarantees a first full bind. With no bank, every text is null, tvBankState is visible
        // and tvEdit is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bank == variableId) {
            // A value for this id that is not a BankBean throws ClassCastException.
            setBank((com.me.lib_common.bean.BankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBank(@Nullable com.me.lib_common.bean.BankBean Bank) {
        this.mBank = Bank;
        synchronized(this) {
            // Uses the lock shared with executeBindings, so a bank set mid-bind is rebound on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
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
            // Reads and clears in one step; anything dirtied afterwards triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.BankBean bank = mBank;
        java.lang.String bankGetStatusFormat = null;
        java.lang.String bankGetIcon_url = null;
        java.lang.String bankGetBank_branch_name = null;
        java.lang.String bankGetBankNumberFormat = null;
        java.lang.String bankGetBank_name = null;
        int bankPassInt8Int0Int8 = 0;
        boolean bankPass = false;
        int bankIsEditInt0Int8 = 0;
        boolean bankIsEdit = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The seven bean reads happen only for a non-null bank; otherwise the defaults of
                // null and false apply.
                if (bank != null) {
                    // read bank.statusFormat
                    bankGetStatusFormat = bank.getStatusFormat();
                    // read bank.icon_url
                    bankGetIcon_url = bank.getIcon_url();
                    // read bank.pass()
                    bankPass = bank.pass();
                    // read bank.bank_branch_name
                    bankGetBank_branch_name = bank.getBank_branch_name();
                    // read bank.isEdit
                    bankIsEdit = bank.isEdit();
                    // read bank.bankNumberFormat
                    bankGetBankNumberFormat = bank.getBankNumberFormat();
                    // read bank.bank_name
                    bankGetBank_name = bank.getBank_name();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bankPass) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bank.pass() ? 8 : 0
                bankPassInt8Int0Int8 = ((bankPass) ? (8) : (0));
            if((dirtyFlags & 0x3L) != 0) {
                if(bankIsEdit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bank.isEdit ? 0 : 8
                bankIsEditInt0Int8 = ((bankIsEdit) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every rebind, and receives a null URL when the bank is null.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.iv, bankGetIcon_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, bankGetBank_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankNumber, bankGetBankNumberFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankState, bankGetStatusFormat);
            this.tvBankState.setVisibility(bankPassInt8Int0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankType, bankGetBank_branch_name);
            this.tvEdit.setVisibility(bankIsEditInt0Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bank
        flag 1 (0x2L): null
        flag 2 (0x4L): bank.isEdit ? 0 : 8
        flag 3 (0x8L): bank.isEdit ? 0 : 8
        flag 4 (0x10L): bank.pass() ? 8 : 0
        flag 5 (0x20L): bank.pass() ? 8 : 0
    flag mapping end*/
}
