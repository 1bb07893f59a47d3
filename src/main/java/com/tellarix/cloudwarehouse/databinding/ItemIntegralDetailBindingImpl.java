/*
 * Fills one list row from an IntegralOrderBean: its create time goes into one text view, and its
 * consume score, formatted through the integral_balances string resource, goes into another.
 * setIntegral or setVariable marks dirty bit 0x1 and asks for a rebind. executeBindings later
 * reads and clears the bits under a lock, and writes both texts when bit 0x1 or 0x2 is set. The
 * constructor calls invalidateAll, so the first pass writes both views even if no bean was ever
 * set.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public class ItemIntegralDetailBindingImpl extends ItemIntegralDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag get fixed slots 3 and 4 of the five-slot
        // array that mapBindings fills. The constructor hands those two slots to the base class as
        // tvIntegral and tvSource.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvIntegral, 3);
        sViewsWithIds.put(R.id.tvSource, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemIntegralDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIntegralDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 2 hold the root layout and the two text views this class writes; each tag is
        // cleared once its view sits in its slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules the first
        // executeBindings, which reads mboundView1 and mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone makes executeBindings rewrite every view,
                // so any bits already set add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings clears the bits, and true
            // again after each setIntegral.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 belongs to this layout; any other id returns false and leaves the bean
        // unchanged.
        if (13 == variableId) {
            setIntegral((com.me.lib_common.bean.IntegralOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegral(@Nullable com.me.lib_common.bean.IntegralOrderBean Integral) {
        this.mIntegral = Integral;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 13 that setVariable accepts, and notifies before the rebind is
        // requested.
        notifyPropertyChanged(13);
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
            // Copying and zeroing under the same lock the setters use means a bean set during
            // binding raises a fresh bit and another rebind, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Integralbalances = null;
        com.me.lib_common.bean.IntegralOrderBean Integral = mIntegral;
        java.lang.String IntegralcreateTime = null;
        java.lang.String ConsumeScore = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, yet the format call below still runs
                // with a null argument.
                if (Integral != null) {
                    // read Integral.createTime
                    IntegralcreateTime = Integral.getCreateTime();
                    // read Integral.consumeScore
                    ConsumeScore = Integral.getConsumeScore();
                }


                // read @{@string/integral_balances(Integral.consumeScore)}
                Integralbalances = mboundView2.getResources().getString(R.string.integral_balances, ConsumeScore);
        }
        // Example: after construction and one setIntegral the flags are 0x2 | 0x1 = 0x3, so this
        // block writes the date and the formatted balance once, and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, IntegralcreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Integralbalances);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Integral
        flag 1 (0x2L): null
    flag mapping end*/
}
