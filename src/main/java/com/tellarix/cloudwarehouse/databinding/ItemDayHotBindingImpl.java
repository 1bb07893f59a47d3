/*
 * Fills one day-hot item view from a nullable SeckillBean. setSeckill stores the bean, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings later clears the bits and writes the image
 * and two price texts. Bit 0x2 is the full refresh from invalidateAll, so the mask 0x3 covers both
 * causes.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public class ItemDayHotBindingImpl extends ItemDayHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ivTag is found by id, in slot 4; slots 0 to 3 are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTag, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemDayHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, to match the ids and tags above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDayHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivTag is passed on to the superclass but executeBindings never writes to it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVIPPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 so the next pass refreshes every view.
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

    /**
     * Accepts only id 23, the seckill variable; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setSeckill((com.me.lib_common.bean.HomeBean.ActivityBean.SeckillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeckill(@Nullable com.me.lib_common.bean.HomeBean.ActivityBean.SeckillBean Seckill) {
        // null is accepted; price, vip_price and image then stay null in the next pass and are
        // still applied.
        this.mSeckill = Seckill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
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
        // Reads and zeroes the dirty bits under the lock, so a concurrent setSeckill marks the
        // next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.HomeBean.ActivityBean.SeckillBean seckill = mSeckill;
        android.content.res.Resources tvVIPPriceResources = null;
        java.lang.String tvVIPPriceResourcesGetStringTvPrice = null;
        android.content.res.Resources tvPriceResources = null;
        java.lang.String tvPriceResourcesGetStringTvPrice = null;
        java.lang.String seckillVip_price = null;
        java.lang.String seckillImage = null;
        java.lang.String seckillPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (seckill != null) {
                // read seckill.vip_price
                seckillVip_price = seckill.getVip_price();
                // read seckill.image
                seckillImage = seckill.getImage();
                // read seckill.price
                seckillPrice = seckill.getPrice();
            }


        }
        // Both prices use R.string.price: tvPrice is formatted with price and tvVIPPrice with
        // vip_price, each through its own view's resources.
        if ((dirtyFlags & 0x3L) != 0) {
            // read tvVIPPrice.getResources()
            tvVIPPriceResources = tvVIPPrice.getResources();
            tvVIPPriceResourcesGetStringTvPrice = tvVIPPriceResources.getString(R.string.price, seckillVip_price);
            // read tvPrice.getResources()
            tvPriceResources = tvPrice.getResources();
            tvPriceResourcesGetStringTvPrice = tvPriceResources.getString(R.string.price, seckillPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2, slot 2, shows the bean's image through GlidLoadingPicUtil.setImgUrl.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.mboundView2, seckillImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceResourcesGetStringTvPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVIPPrice, tvVIPPriceResourcesGetStringTvPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
