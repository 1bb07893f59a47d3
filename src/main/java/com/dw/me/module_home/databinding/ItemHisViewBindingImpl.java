/*
 * Shows one district's name in a grid cell and keeps the location icon reachable as ivLocation.
 * setBean or setVariable stores the bean, marks flag 0 and asks for a rebind, while invalidateAll
 * marks flag 1. executeBindings takes and clears the flags under the lock, then reads the current
 * bean and writes its district into the text view whenever either flag is set.
 */
package com.dw.me.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.BR;
import com.dw.me.module_home.R;

/**
 * Binds bean.district into the cell text of item_his_view; flag 0 is bean and flag 1 a full
 * invalidate.
 */
public class ItemHisViewBindingImpl extends ItemHisViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon has an id; the text view in slot 1 has no id and is reached through its
        // binding tag.
        sViewsWithIds.put(R.id.ivLocation, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHisViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one past the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHisViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // The layout/ and binding_N tags have done their job once mapped, so they are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Any other id returns false and leaves the bean alone; a value under BR.bean that is not
        // a DistrictBean fails the cast.
        if (BR.bean == variableId) {
            setBean((com.me.lib_common.bean.DistrictBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.me.lib_common.bean.DistrictBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so flags of 0x2 become 0x3 and the next pass
            // still runs once for both.
            mDirtyFlags |= 0x1L;
        }
        // Registered property listeners hear of the change at once, before the views catch up on
        // the rebind.
        notifyPropertyChanged(BR.bean);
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
            mDirtyFlags = 0;
        }
        java.lang.String beanDistrict = null;
        com.me.lib_common.bean.DistrictBean bean = mBean;

        // 0x3 covers both flags: 0x1 after setBean, 0x2 after invalidateAll, and either one is
        // enough to rewrite the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the text null, which clears the view.
                if (bean != null) {
                    // read bean.district
                    beanDistrict = bean.getDistrict();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written even when the district did not change, since only the flag, not
            // the value, is checked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDistrict);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
