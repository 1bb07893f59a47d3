/*
 * Turns one VIP log entry into two formatted texts: a period and a price. setVipLog and
 * invalidateAll set dirty bits and request a rebind. executeBindings then takes and clears the
 * bits, reads start time, end time and price, and formats them with the vip_log_time and price
 * string resources. The results go to the first and second text views. Both strings are formatted
 * even when the entry is null, so neither view is ever given a null text.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the record vipLog: the period it ran (binding_1) and the price paid (binding_2).
 */
public class ItemVipRecordBindingImpl extends ItemVipRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: no included layouts and no views found by id, so the three views are
        // located only by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVipRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the LinearLayout root in slot 0 and the two text views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVipRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests a first pass, so both formatted texts appear before any entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // 0x2 marks everything stale; the 0x3 mask then rewrites both texts.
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
        // Returns false for any other variable id and leaves the entry untouched.
        if (BR.vipLog == variableId) {
            setVipLog((com.me.lib_common.bean.VIPRecordBean.VipLogListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipLog(@Nullable com.me.lib_common.bean.VIPRecordBean.VipLogListBean VipLog) {
        this.mVipLog = VipLog;
        synchronized(this) {
            // OR keeps a pending 0x2 bit; 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vipLog);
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
            // The flags are copied and cleared under the lock, so a set that arrives during this
            // pass schedules another one.
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.VIPRecordBean.VipLogListBean vipLog = mVipLog;
        java.lang.String vipLogStartTime = null;
        java.lang.String vipLogEndTime = null;
        java.lang.String vipLogVipPrice = null;
        java.lang.String mboundView1StringVipLogTime = null;
        java.lang.String mboundView2StringPrice = null;

        // True for a new entry (0x1), for invalidateAll (0x2) or for both; 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry the three values stay null, and both string resources below
                // are formatted with null arguments.
                if (vipLog != null) {
                    // read vipLog.startTime
                    vipLogStartTime = vipLog.getStartTime();
                    // read vipLog.endTime
                    vipLogEndTime = vipLog.getEndTime();
                    // read vipLog.vipPrice
                    vipLogVipPrice = vipLog.getVipPrice();
                }

                // read @string/vip_log_time formatted with vipLog.startTime and vipLog.endTime
                mboundView1StringVipLogTime = this.mboundView1.getResources().getString(R.string.vip_log_time, vipLogStartTime, vipLogEndTime);
                // read @string/price formatted with vipLog.vipPrice
                mboundView2StringPrice = this.mboundView2.getResources().getString(R.string.price, vipLogVipPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 shows the period built from start and end times, and slot 2 shows the
            // formatted price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1StringVipLogTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2StringPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipLog
        flag 1 (0x2L): null
    flag mapping end*/
}
