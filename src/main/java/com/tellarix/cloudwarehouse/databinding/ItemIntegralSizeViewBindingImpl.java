/*
 * Shows one SizeBean in tvRange as a selectable chip: the size name as text, plus a text color and
 * a background drawable chosen by whether the bean is checked. setBean, or setVariable with id 6,
 * sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits and,
 * when bit 0x1 or 0x2 is set, reads the bean and writes all three properties together. The bean
 * itself is not observed, so changing isCheck inside an existing bean only shows after setBean is
 * called again or invalidateAll runs.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public class ItemIntegralSizeViewBindingImpl extends ItemIntegralSizeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemIntegralSizeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, no id map: tvRange is the root and is found at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemIntegralSizeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvRange.setTag(null);
        setRootTag(root);
        // Must follow the tvRange assignment, because the pass it schedules styles that view.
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
        // Only id 6 is accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setBean((com.me.lib_common.bean.SizeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.me.lib_common.bean.SizeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so there is nothing to react to and it returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.SizeBean bean = mBean;
        java.lang.String beanSizeName = null;
        android.graphics.drawable.Drawable tvRangeAndroidDrawableTvRange = null;
        boolean beanIsCheck = false;
        int tvRangeAndroidColorTvRange = 0;

        // Example: setBean with isCheck true leaves the flags at 0x3, so tvRange gets
        // radius3_solid_white_stroke_29d647_shape and color_29d647. With isCheck false it gets
        // radius3_solid_f5f5f5_shape and color_333333.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null and isCheck false, so the unchecked drawable
                // and color are used.
                if (bean != null) {
                    // read bean.isCheck()
                    beanIsCheck = bean.isCheck();
                    // read bean.sizeName
                    beanSizeName = bean.getSizeName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsCheck) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read bean.isCheck() ? @drawable/radius3_solid_white_stroke_29d647_shape : @drawable/radius3_solid_f5f5f5_shape
            tvRangeAndroidDrawableTvRange = beanIsCheck ? (getDrawableFromResource(tvRange, R.drawable.radius3_solid_white_stroke_29d647_shape)) : (getDrawableFromResource(tvRange, R.drawable.radius3_solid_f5f5f5_shape));
            // read bean.isCheck() ? @color/color_29d647 : @color/color_333333
            tvRangeAndroidColorTvRange = beanIsCheck ? (getColorFromResource(tvRange, R.color.color_29d647)) : (getColorFromResource(tvRange, R.color.color_333333));
        }
        // Text, color and background are written together, so a row reused for another bean never
        // keeps the previous bean's checked styling.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRange, beanSizeName);
            this.tvRange.setTextColor(tvRangeAndroidColorTvRange);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvRange, tvRangeAndroidDrawableTvRange);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
