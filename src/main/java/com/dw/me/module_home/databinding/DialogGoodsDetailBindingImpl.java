/*
 * Turns an inflated dialog_goods_detail root into a binding: mapBindings fills eleven slots, eight
 * go to the parent's public fields, and the root, picture and name are kept here. setIntegralGoods
 * and invalidateAll set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later swaps the bits out, walks integralGoods to its goods, and writes the image
 * URL and the name. The eight public views carry no expression in this class.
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
 * Binds integralGoods.goods.image and .name into the header of dialog_goods_detail; flag 0 is
 * integralGoods and flag 1 a full invalidate.
 */
public class DialogGoodsDetailBindingImpl extends DialogGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 3 to 10, slots 1 and 2 being tag-bound. Each index here is the one the
        // private constructor casts, so changing one without the other hands a field the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the bound picture and name (tags binding_1, binding_2).
        sViewsWithIds.put(R.id.tvIntegral, 3);
        sViewsWithIds.put(R.id.tvNumber, 4);
        sViewsWithIds.put(R.id.tvSpec, 5);
        sViewsWithIds.put(R.id.tvClose, 6);
        sViewsWithIds.put(R.id.rvSpec1, 7);
        sViewsWithIds.put(R.id.rvSpec2, 8);
        sViewsWithIds.put(R.id.goodsNum, 9);
        sViewsWithIds.put(R.id.tvExchange, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one past the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order: slot 9 (goodsNum) is first and
     * slot 3 (tvIntegral) is sixth. The 0 says no fields are observed.
     */
    private DialogGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.me.lib_base.widget.CartCountButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The layout/ and binding_N tags have done their job once mapped, so they are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root so a later lookup from that view returns it.
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes the picture and the name even when
        // integralGoods stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing; under mask 0x3 either bit gives the same
                // full recompute, so a pending goods bit is not lost in effect.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the flags start as all ones and
            // then hold 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.integralGoods == variableId) {
            // Any object for BR.integralGoods that is not a GoodsDetailBean throws
            // ClassCastException here; other ids return false.
            setIntegralGoods((com.me.lib_common.bean.GoodsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegralGoods(@Nullable com.me.lib_common.bean.GoodsDetailBean IntegralGoods) {
        this.mIntegralGoods = IntegralGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.integralGoods);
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
            // Copies and clears the bits together under the lock, so a setter call during the view
            // writes raises a new bit and triggers one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String integralGoodsGoodsImage = null;
        java.lang.String integralGoodsGoodsName = null;
        com.me.lib_common.bean.GoodsDetailBean integralGoods = mIntegralGoods;
        com.me.lib_common.bean.GoodsDetailBean.GoodsBean integralGoodsGoods = null;

        // With flags 0x2 after invalidateAll, 0x2 & 0x3 = 2, so both values are recomputed just as
        // after a setter call.
        if ((dirtyFlags & 0x3L) != 0) {



                if (integralGoods != null) {
                    // read integralGoods.goods
                    integralGoodsGoods = integralGoods.getGoods();
                }


                // Image and name come from the same goods object, so they always match one value
                // of mIntegralGoods; if integralGoods or its goods is null, both stay null.
                if (integralGoodsGoods != null) {
                    // read integralGoods.goods.image
                    integralGoodsGoodsImage = integralGoodsGoods.getImage();
                    // read integralGoods.goods.name
                    integralGoodsGoodsName = integralGoodsGoods.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views receive null when the chain broke; the image goes through the lib_base
            // helper and the name through the stock TextView adapter.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.mboundView1, integralGoodsGoodsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, integralGoodsGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integralGoods
        flag 1 (0x2L): null
    flag mapping end*/
}
