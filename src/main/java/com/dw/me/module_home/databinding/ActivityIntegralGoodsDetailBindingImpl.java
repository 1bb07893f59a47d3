/*
 * Fills the integral goods detail screen from a GoodsDetailBean: the name, chandi, specs and
 * use_integral values. The constructor resolves 30 views, passes 24 to the parent's fields, keeps
 * six of its own and schedules a first pass. setIntegralGoods stores the bean and sets dirty bit
 * 0x1. executeBindings takes and clears the bits under the lock, reads the bean once, formats
 * specs with the spec string and use_integral with the integral_sum string, and writes the results
 * to eight text views. No observable is watched, so a new pass comes from setIntegralGoods,
 * setVariable or invalidateAll.
 */
package com.dw.me.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dw.me.module_home.BR;
import com.dw.me.module_home.R;
import com.me.lib_common.bean.GoodsDetailBean;

public class ActivityIntegralGoodsDetailBindingImpl extends ActivityIntegralGoodsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 29 are found by id. Slots 0 to 8 are the root and the views that receive
        // values. ivCollection and ivCollection2 are id-mapped here and get nothing from
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvGoods, 9);
        sViewsWithIds.put(R.id.flBanner, 10);
        sViewsWithIds.put(R.id.bannerGoods, 11);
        sViewsWithIds.put(R.id.tvIndicator, 12);
        sViewsWithIds.put(R.id.tvLocation, 13);
        sViewsWithIds.put(R.id.goods_detail_tv, 14);
        sViewsWithIds.put(R.id.goods_name_tv, 15);
        sViewsWithIds.put(R.id.goods_name_size, 16);
        sViewsWithIds.put(R.id.goods_production_tv, 17);
        sViewsWithIds.put(R.id.goods_serve_tv, 18);
        sViewsWithIds.put(R.id.wvContent, 19);
        sViewsWithIds.put(R.id.rlTop, 20);
        sViewsWithIds.put(R.id.viewTop, 21);
        sViewsWithIds.put(R.id.ivBack, 22);
        sViewsWithIds.put(R.id.ivBack2, 23);
        sViewsWithIds.put(R.id.ivShare, 24);
        sViewsWithIds.put(R.id.ivCollection, 25);
        sViewsWithIds.put(R.id.ivCollection2, 26);
        sViewsWithIds.put(R.id.rlIntegral, 27);
        sViewsWithIds.put(R.id.tvCollect, 28);
        sViewsWithIds.put(R.id.tvExchange, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityIntegralGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots, one for each index from 0 to 29 used by the private constructor; there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. Each cast must match the view
        // type found at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.me.lib_base.widget.banner.MZBannerView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.webkit.WebView) bindings[19]
            );
        // initialize fields
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared on the nine views resolved by tag: the root, the five mboundView
        // fields, tvSpec, tvTitle and useIntegralTv.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSpec.setTag(null);
        this.tvTitle.setTag(null);
        this.useIntegralTv.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Called only after every field is assigned, because the scheduled pass writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces the all-ones starting value, and either
                // it or 0x1 satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the integralGoods id is handled. Other ids return false with no change, and a value
        // of the wrong type fails at the cast.
        if (BR.integralGoods == variableId) {
            setIntegralGoods((GoodsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntegralGoods(@Nullable GoodsDetailBean IntegralGoods) {
        // Null is accepted and clears every bean-derived text on the next pass.
        this.mIntegralGoods = IntegralGoods;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings uses to take and clear
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.integralGoods);
        // Schedules a pass rather than binding now, so repeated calls before the pass give one
        // refresh.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset together under the lock, so a setter call after this point schedules
            // a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps the whole pass on one bean.
        GoodsDetailBean integralGoods = mIntegralGoods;
        java.lang.String integralGoodsGoodsChandi = null;
        java.lang.String integralGoodsGoodsUseIntegral = null;
        java.lang.String integralGoodsGoodsName = null;
        java.lang.String AndroidStringIntegralSumIntegralGoodsGoodsUseIntegral = null;
        java.lang.String mboundView5AndroidStringSpecIntegralGoodsSpecs = null;
        com.me.lib_common.bean.GoodsDetailBean.GoodsBean integralGoodsGoods = null;
        java.lang.String tvSpecAndroidStringSpecIntegralGoodsSpecs = null;
        java.lang.String integralGoodsSpecs = null;

        // Runs when the bean was set (0x1) or everything was invalidated (0x2); otherwise all
        // locals stay null and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves specs and goods.goods null, so the spec and integral_sum
                // strings are formatted with null arguments.
                if (integralGoods != null) {
                    // read integralGoods.specs
                    integralGoodsSpecs = integralGoods.getSpecs();
                    // read integralGoods.goods
                    integralGoodsGoods = integralGoods.getGoods();
                    // read integralGoods.specs
                    mboundView5AndroidStringSpecIntegralGoodsSpecs = integralGoods.getSpecs();
                }


                // read @string/spec
                tvSpecAndroidStringSpecIntegralGoodsSpecs = tvSpec.getResources().getString(R.string.spec, integralGoodsSpecs);
                // The local first holds the raw specs and is then overwritten with the formatted
                // text. Example: specs "500g" gives getString(R.string.spec, "500g") for both
                // mboundView5 and tvSpec.
                mboundView5AndroidStringSpecIntegralGoodsSpecs = mboundView5.getResources().getString(R.string.spec, mboundView5AndroidStringSpecIntegralGoodsSpecs);

                // goods.goods can be null on its own; name, chandi and use_integral then stay
                // null.
                if (integralGoodsGoods != null) {
                    // read integralGoods.goods.chandi
                    integralGoodsGoodsChandi = integralGoodsGoods.getChandi();
                    // read integralGoods.goods.use_integral
                    integralGoodsGoodsUseIntegral = integralGoodsGoods.getUse_integral();
                    // read integralGoods.goods.name
                    integralGoodsGoodsName = integralGoodsGoods.getName();
                }


                // read @string/integral_sum
                AndroidStringIntegralSumIntegralGoodsGoodsUseIntegral = mboundView8.getResources().getString(R.string.integral_sum, integralGoodsGoodsUseIntegral);
        }
        // use_integral reaches useIntegralTv raw and mboundView8 through integral_sum. name goes
        // to mboundView2, mboundView4 and tvTitle.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, integralGoodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, integralGoodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringSpecIntegralGoodsSpecs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, integralGoodsGoodsChandi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, AndroidStringIntegralSumIntegralGoodsGoodsUseIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, tvSpecAndroidStringSpecIntegralGoodsSpecs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, integralGoodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useIntegralTv, integralGoodsGoodsUseIntegral);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integralGoods
        flag 1 (0x2L): null
    flag mapping end*/
}
