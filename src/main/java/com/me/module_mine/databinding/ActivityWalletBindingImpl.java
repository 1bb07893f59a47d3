/*
 * Copies four strings from a WalletInfoBean into the balance view and three state texts, and keeps
 * an included title binding in step with this one. setWallet records the bean and sets bit 0;
 * invalidateAll sets bit 1 and also invalidates the title. Each pass takes and clears the bits
 * under the lock and refreshes the four texts when either bit is set. It then always runs the
 * title's pending bindings.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the balance and the three binding states of wallet; flag 0 is wallet and flag 1 a full
 * invalidate.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the balance, 2 to 4 the state texts, 5 the included title
        // and 6 to 8 the id-only rows.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout2"},
            new int[] {5},
            new int[] {com.me.module_mine.R.layout.title_back_222222_layout2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRealName, 6);
        sViewsWithIds.put(R.id.llBank, 7);
        sViewsWithIds.put(R.id.llZfb, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.me.module_mine.databinding.TitleBack222222Layout2Binding mboundView5;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so a change inside the bean reaches the views only through
        // another setWallet or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.me.module_mine.databinding.TitleBack222222Layout2Binding) bindings[5];
        // Registering the include makes this binding its parent, so the title's rebind requests go
        // through this one.
        setContainedBinding(this.mboundView5);
        // tvAccountBalance is a superclass field, so only its tag is cleared here.
        this.tvAccountBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set; an earlier bit 0 is overwritten, which changes nothing
                // because the 0x3 mask below covers both.
                mDirtyFlags = 0x2L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included title can still be dirty after this binding's own flags were cleared.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a WalletInfoBean under BR.wallet fails
        // the cast.
        if (BR.wallet == variableId) {
            setWallet((com.me.lib_common.bean.WalletInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.me.lib_common.bean.WalletInfoBean Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title shares this owner, so both bindings follow the same lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.WalletInfoBean wallet = mWallet;
        java.lang.String walletGetEarnestMoney = null;
        java.lang.String walletGetAuthentication = null;
        java.lang.String walletGetBank = null;
        java.lang.String walletGetZhiFuBao = null;

        // Mask 0x3 covers the bean bit and the full-invalidate bit, so any pending flag triggers
        // the reads; with a null wallet the four strings stay null and all four views get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (wallet != null) {
                    // read wallet.getEarnestMoney()
                    walletGetEarnestMoney = wallet.getEarnestMoney();
                    // read wallet.getAuthentication()
                    walletGetAuthentication = wallet.getAuthentication();
                    // read wallet.getBank()
                    walletGetBank = wallet.getBank();
                    // read wallet.getZhiFuBao()
                    walletGetZhiFuBao = wallet.getZhiFuBao();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountBalance, walletGetEarnestMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walletGetAuthentication);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, walletGetBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, walletGetZhiFuBao);
        }
        // This runs outside the mask checks, so the title is rebound on every pass, even when no
        // flag of this binding was set.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): null
    flag mapping end*/
}
