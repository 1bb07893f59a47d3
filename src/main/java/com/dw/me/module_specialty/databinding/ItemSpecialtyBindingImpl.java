/*
 * Binds a GoodsBean to the item_specialty row. It sets the name, the price and VIP price formatted
 * through string resources, and the goods image loaded through GlidLoadingPicUtil. Two dirty bits
 * drive the rebind: 0x1 is set by setGoods and 0x2 by invalidateAll, and executeBindings
 * recomputes everything when either is set. tvLocation and ivShopCar are only looked up here;
 * SpecialtyView and SpecialtyAdapter fill or handle them.
 */
package com.dw.me.module_specialty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_specialty.BR;
import com.dw.me.module_specialty.R;

public class ItemSpecialtyBindingImpl extends ItemSpecialtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views with no expressions are registered by id. Expression-bound views in
        // slots 1–4 are placed by mapBindings through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLocation, 5);
        sViewsWithIds.put(R.id.ivShopCar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSpecialtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root RelativeLayout in 0 and six views in 1–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSpecialtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags that mapBindings relied on for the expression-bound views and the
        // root.
        this.ivGoods.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVIPPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh; assigning it drops any separate 0x1 bit, which is
                // fine because 0x2 alone triggers the same recompute.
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
        // Only BR.goods is accepted; any other id returns false and nothing is stored.
        if (BR.goods == variableId) {
            setGoods((com.me.lib_common.bean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable com.me.lib_common.bean.GoodsBean Goods) {
        // The field is written before the flag is raised, so the scheduled executeBindings reads
        // the new bean.
        this.mGoods = Goods;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll intact.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the goods property hear of the change, then the rebind is scheduled.
        notifyPropertyChanged(BR.goods);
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
            // Taking and zeroing the flags under the lock means a setGoods arriving during this
            // pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvPricePriceGetResourcesGetStringCommonCommonBeanPriceTvPriceResourcesGetStringR2stringPrice = null;
        com.me.lib_common.bean.GoodsBean goods = mGoods;
        java.lang.String goodsName = null;
        java.lang.String tvVIPPricePriceGetResourcesGetStringCommonCommonBeanVipPriceTvVIPPriceResourcesGetStringR2stringVipPrice = null;
        java.lang.String goodsVipPrice = null;
        java.lang.String goodsPrice = null;
        java.lang.String goodsImage = null;

        // The mask 0x3 covers both bits. After construction the flags are 0x2, so 0x2 & 0x3 is
        // nonzero and the block runs; after setGoods alone the flags are 0x1, and it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four values stay null, and the views below are then cleared
                // or given null.
                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.vip_price
                    goodsVipPrice = goods.getVip_price();
                    // read goods.price
                    goodsPrice = goods.getPrice();
                    // read goods.image
                    goodsImage = goods.getImage();
                }


                // Both strings are formatted even when goods is null, with null passed as the
                // format argument.
                tvPricePriceGetResourcesGetStringCommonCommonBeanPriceTvPriceResourcesGetStringR2stringPrice = tvPrice.getResources().getString(R.string.price, goodsPrice);
                tvVIPPricePriceGetResourcesGetStringCommonCommonBeanVipPriceTvVIPPriceResourcesGetStringR2stringVipPrice = tvVIPPrice.getResources().getString(R.string.vip_price, goodsVipPrice);
        }
        // Computed values are applied under the same condition in a separate step, so views change
        // only after every value is ready.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null image url is handed to the loader as is.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.ivGoods, goodsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPricePriceGetResourcesGetStringCommonCommonBeanPriceTvPriceResourcesGetStringR2stringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVIPPrice, tvVIPPricePriceGetResourcesGetStringCommonCommonBeanVipPriceTvVIPPriceResourcesGetStringR2stringVipPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
