/*
 * Pushes a GoodsDetailBean into the views of the goods detail layout and keeps them in step with
 * it. The constructor resolves 43 views from the inflated tree, hands most of them to the parent
 * class's fields, keeps seven of its own and schedules a first binding pass. setGoods, or
 * setVariable with the goods id, stores the bean and raises a dirty bit. executeBindings later
 * takes and clears those bits under the object lock, reads the bean's fields once and writes texts
 * and drawables to the views. mDirtyFlags is the state these methods share, and each of them
 * touches it only inside synchronized(this).
 */
package com.dw.me.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dw.me.module_home.BR;
import com.dw.me.module_home.R;
import com.me.lib_common.bean.GoodsDetailBean;

/**
 * Fields such as ivCollection, ivCollection2, tvOldPrice and tvTitle come from the parent class;
 * the constructor fills them through the super call and this class writes to them during each
 * pass.
 */
public class ActivityGoodsDetailHomeBindingImpl extends ActivityGoodsDetailHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so slots 11 to 42 are found by id.
        // Slots 0 to 10 are not listed here: they hold the root and the views that receive values
        // in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsvGoods, 11);
        sViewsWithIds.put(R.id.flBanner, 12);
        sViewsWithIds.put(R.id.bannerGoods, 13);
        sViewsWithIds.put(R.id.tvIndicator, 14);
        sViewsWithIds.put(R.id.rlMiaoSha, 15);
        sViewsWithIds.put(R.id.tvPriceMS, 16);
        sViewsWithIds.put(R.id.llVIPPrice, 17);
        sViewsWithIds.put(R.id.tvType, 18);
        sViewsWithIds.put(R.id.tvVIPPriceMS, 19);
        sViewsWithIds.put(R.id.tvMS, 20);
        sViewsWithIds.put(R.id.countdownView, 21);
        sViewsWithIds.put(R.id.llPrice, 22);
        sViewsWithIds.put(R.id.tvPrice, 23);
        sViewsWithIds.put(R.id.tvVIPTag, 24);
        sViewsWithIds.put(R.id.tvVIPPrice, 25);
        sViewsWithIds.put(R.id.rlOpenVIP, 26);
        sViewsWithIds.put(R.id.tvPreferential, 27);
        sViewsWithIds.put(R.id.wvContent, 28);
        sViewsWithIds.put(R.id.rlTop, 29);
        sViewsWithIds.put(R.id.viewTop, 30);
        sViewsWithIds.put(R.id.ivBack, 31);
        sViewsWithIds.put(R.id.ivBack2, 32);
        sViewsWithIds.put(R.id.ivShare, 33);
        sViewsWithIds.put(R.id.ivShare2, 34);
        sViewsWithIds.put(R.id.ll_menu, 35);
        sViewsWithIds.put(R.id.tvCollect, 36);
        sViewsWithIds.put(R.id.rlCar, 37);
        sViewsWithIds.put(R.id.tv_gwc_num1, 38);
        sViewsWithIds.put(R.id.tvShoppingCar, 39);
        sViewsWithIds.put(R.id.tv_gwc_num, 40);
        sViewsWithIds.put(R.id.tvShareGoods, 41);
        sViewsWithIds.put(R.id.tvBuy, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityGoodsDetailHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the slot count, one for each index from 0 to 42 used by the private constructor.
        // sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is watched, which is why onFieldChange
        // has no cases. Each cast must match the view type actually found at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.me.lib_base.widget.banner.MZBannerView) bindings[13]
            , (com.me.lib_base.widget.CountdownView) bindings[21]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[30]
            , (android.webkit.WebView) bindings[28]
            );
        // Views located through their layout tag have the tag cleared once they are resolved; the
        // id-mapped views are not touched.
        this.ivCollection.setTag(null);
        this.ivCollection2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules writes to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 from setGoods it forms the 0x3
                // mask that executeBindings tests, so either bit alone refreshes every view.
                // Assigning rather than OR-ing replaces the all-ones starting value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the goods id is handled. Any other id leaves the state unchanged and returns false,
        // and a value of the wrong type throws ClassCastException from the cast.
        if (BR.goods == variableId) {
            setGoods((GoodsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable GoodsDetailBean Goods) {
        // The field is stored outside the lock; the dirty bit set next is what makes the coming
        // pass read it. Null is accepted and blanks the bean-derived texts on that pass.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the goods property changed.
        notifyPropertyChanged(BR.goods);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // pass collapse into one refresh.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a change to report, so false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock. A setGoods arriving after
            // this point sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single bean even if setGoods runs
        // meanwhile.
        GoodsDetailBean goods = mGoods;
        java.lang.String goodsIntegralTv = null;
        java.lang.String goodsProductionTv = null;
        java.lang.String goodsDetailTv = null;
        java.lang.String tvOldPriceAndroidStringPrice = null;
        java.lang.String goodsGoodsChandi = null;
        java.lang.String goodsNameSize = null;
        java.lang.String is_shoucang = null;
        boolean isCollection = false;
        com.me.lib_common.bean.GoodsDetailBean.GoodsBean goodsGoods = null;
        android.graphics.drawable.Drawable collectionIvCollectionAndroidDrawableColletionedIvCollectionAndroidDrawableCollection = null;
        java.lang.String goodsIntegralTvAndroidStringIntegralNumGoodsGoodsIntegral = null;
        android.graphics.drawable.Drawable collectionIvCollectionAndroidDrawableColletionedIvCollectionAndroidDrawableCollection2 = null;

        // Bit 0x1 (goods set) or 0x2 (invalidateAll) triggers the reads. With neither bit set,
        // every local stays null and the writes below are skipped too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, specs, is_shoucang and goods.goods stay null, so every text
                // below becomes null or a format string given a null argument.
                if (goods != null) {
                    // read goods.specs
                    goodsProductionTv = goods.getSpecs();
                    // read goods.is_shoucang
                    is_shoucang = goods.getIs_shoucang();
                    // read goods.goods
                    goodsGoods = goods.getGoods();
                }


                // read ("1").equals(goods.is_shoucang)
                isCollection = android.text.TextUtils.equals("1", is_shoucang);
            if((dirtyFlags & 0x3L) != 0) {
                if(isCollection) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // goods.goods can be null even when the bean is not; chandi, integral, name and
                // old_price then stay null.
                if (goodsGoods != null) {
                    // read goods.goods.chandi
                    goodsGoodsChandi = goodsGoods.getChandi();
                    // read goods.goods.integral
                    goodsIntegralTv = goodsGoods.getIntegral();
                    // read goods.goods.name
                    goodsNameSize = goodsGoods.getName();
                    // read goods.goods.old_price
                    goodsDetailTv = goodsGoods.getOld_price();
                }

            // read (is_shoucang) ? (@drawable/collectioned_circle) : (@drawable/collection_circle)
            collectionIvCollectionAndroidDrawableColletionedIvCollectionAndroidDrawableCollection = isCollection ? getDrawableFromResource(ivCollection, R.drawable.collectioned_circle) : getDrawableFromResource(ivCollection, R.drawable.collection_circle);
            // read (is_shoucang) ? (@drawable/collectioned) : (@drawable/collection)
            collectionIvCollectionAndroidDrawableColletionedIvCollectionAndroidDrawableCollection2 = isCollection ? getDrawableFromResource(ivCollection2, R.drawable.collectioned) : getDrawableFromResource(ivCollection2, R.drawable.collection);
            // read @string/integral_num
            goodsIntegralTvAndroidStringIntegralNumGoodsGoodsIntegral = mboundView3.getResources().getString(R.string.integral_num, goodsIntegralTv);
            // read @string/price
            tvOldPriceAndroidStringPrice = tvOldPrice.getResources().getString(R.string.price, goodsDetailTv);
        }
        // Trace: is_shoucang equal to "1" gives ivCollection collectioned_circle and ivCollection2
        // collectioned. "0", any other string or a null bean gives collection_circle and
        // collection, because TextUtils.equals("1", null) is false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollection, collectionIvCollectionAndroidDrawableColletionedIvCollectionAndroidDrawableCollection);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollection2, collectionIvCollectionAndroidDrawableColletionedIvCollectionAndroidDrawableCollection2);
            // chandi feeds both mboundView2 and mboundView7, and name feeds mboundView4,
            // mboundView5 and tvTitle, so one getter's value appears in each of those views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsGoodsChandi);
            // integral and old_price are shown only through the integral_num and price format
            // strings, never as raw values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsIntegralTvAndroidStringIntegralNumGoodsGoodsIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsNameSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsNameSize);
            // specs is written unformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goodsProductionTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodsGoodsChandi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPrice, tvOldPriceAndroidStringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, goodsNameSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
