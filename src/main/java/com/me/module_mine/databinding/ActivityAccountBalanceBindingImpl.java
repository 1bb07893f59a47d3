/*
 * Concrete binding for the account balance layout that copies a WalletInfoBean's earnest money and
 * collaborate flag into the views. setWallet records the bean, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under a lock, and it updates the
 * views only when a wallet change or a full invalidation is pending. The included title layout is
 * a nested binding: this binding forwards invalidation, the pending check, the lifecycle owner and
 * execution to it.
 */
package com.me.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.WalletInfoBean;
import com.me.module_mine.BR;
import com.me.module_mine.R;

public class ActivityAccountBalanceBindingImpl extends ActivityAccountBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in the bindings array. Indices 0 to 3 are tagged views, 4 is the
        // title included at root index 0, and 5 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout2"},
            new int[] {4},
            new int[] {R.layout.title_back_222222_layout2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBalanceDetail, 5);
        sViewsWithIds.put(R.id.tvConsumptionToBeReturned, 6);
        sViewsWithIds.put(R.id.tvWithdraw, 7);
    }
    // views
    @NonNull
    private final TitleBack222222Layout2Binding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public ActivityAccountBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvPartner, and slot 1 is the unnamed earnest-money text. localFieldCount
        // is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (TitleBack222222Layout2Binding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers once the views are captured.
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPartner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must rebind. It lies inside the 0x3 mask, so the next
                // executeBindings refreshes all views even when the wallet has not changed.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.wallet is accepted; any other id returns false, telling the caller the variable
        // does not exist here.
        if (BR.wallet == variableId) {
            setWallet((WalletInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallet(@Nullable WalletInfoBean Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            // Bit 0x1 marks the wallet as changed. The lock keeps this from racing executeBindings
            // while it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int partnerVisibility = 0;
        com.me.lib_common.bean.WalletInfoBean wallet = mWallet;
        java.lang.String walletEarnestMoney = null;
        boolean walletCollaborate = false;

        // Example: after only setWallet, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // values are read. With a null wallet, the text becomes null and collaborate stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (wallet != null) {
                    // read wallet.earnestMoney
                    walletEarnestMoney = wallet.getEarnestMoney();
                    // read wallet.collaborate
                    walletCollaborate = wallet.isCollaborate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(walletCollaborate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read wallet.collaborate ? View.VISIBLE : View.GONE
                partnerVisibility = ((walletCollaborate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, walletEarnestMoney);
            // mboundView3 and tvPartner share one visibility. They are shown only when collaborate
            // is true, and otherwise set to GONE so they take no space.
            this.mboundView3.setVisibility(partnerVisibility);
            this.tvPartner.setVisibility(partnerVisibility);
        }
        // The included title runs its own pending bindings in every pass, whether or not the
        // wallet changed.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): null
        flag 2 (0x4L): wallet.isCollaborate() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): wallet.isCollaborate() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
