/*
 * Wraps the points checkout layout in a binding object. mapBindings splits the inflated tree into
 * 12 slots, and the constructor keeps the goods picture and two text views that it drives itself.
 * setVariable routes the addressBean and goodsDetail variables to setters, which set a dirty bit
 * and request a rebind. executeBindings takes a snapshot of the flags and clears them under the
 * lock. It then reads the goods image, name and spec through null checks, applies them to the
 * views, and finally binds the included title bar.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the picture, name and spec of goodsDetail; addressBean is only held for the screen. Flag 0
 * is addressBean, flag 1 goodsDetail and flag 2 a full invalidate.
 */
public class ActivityConfirmOrderMineBindingImpl extends ActivityConfirmOrderMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots are root 0, picture 1, name 2, spec 3, title bar 4, and the id views at 5
        // to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits at slot 4, after the three expression views, which have no entry in
        // sViewsWithIds.
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout2"},
            new int[] {4},
            new int[] {com.me.module_mine.R.layout.title_back_222222_layout2});
        // Only views without expressions are listed here; slots 1 to 3 are found without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlAddress, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.useIntegralTv, 8);
        sViewsWithIds.put(R.id.goodsNum, 9);
        sViewsWithIds.put(R.id.tvAllIntegral, 10);
        sViewsWithIds.put(R.id.tvSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.me.module_mine.databinding.TitleBack222222Layout2Binding mboundView4;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityConfirmOrderMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.me.lib_base.widget.CartCountButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 3 are kept as private fields because only executeBindings writes to them.
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.me.module_mine.databinding.TitleBack222222Layout2Binding) bindings[4];
        // Makes the title bar binding a child, so lifecycle and rebind calls reach it.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone forces a full pass. Since 0x4 & 0x6 is nonzero, the goods views get
                // bound even if goodsDetail was never set, and they receive nulls.
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, since executeBindings forwards to it.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for addressBean or goodsDetail. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.addressBean == variableId) {
            setAddressBean((com.me.lib_common.bean.AddressBean) variable);
        }
        else if (BR.goodsDetail == variableId) {
            setGoodsDetail((com.me.lib_common.bean.GoodsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressBean(@Nullable com.me.lib_common.bean.AddressBean AddressBean) {
        // Sets bit 0, which the pass's mask 0x6 excludes. A new address therefore schedules a pass
        // but updates no view in this binding.
        this.mAddressBean = AddressBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the variable changed, and then schedules
        // the pass.
        notifyPropertyChanged(BR.addressBean);
        super.requestRebind();
    }

    @Override
    public void setGoodsDetail(@Nullable com.me.lib_common.bean.GoodsDetailBean GoodsDetail) {
        this.mGoodsDetail = GoodsDetail;
        synchronized(this) {
            // Bit 1 falls inside mask 0x6, so the next pass rebinds the picture, name and spec.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goodsDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter racing with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.AddressBean addressBean = mAddressBean;
        // Working from a local copy keeps the whole pass on one value, even if the field is
        // replaced meanwhile.
        com.me.lib_common.bean.GoodsDetailBean goodsDetail = mGoodsDetail;
        com.me.lib_common.bean.GoodsDetailBean.GoodsBean goodsDetailGetGoods = null;
        java.lang.String goodsDetailGetGoodsGetImage = null;
        java.lang.String goodsDetailGetGoodsGetName = null;
        java.lang.String goodsDetailGetSpecs = null;

        // 0x6 covers bit 1 (goodsDetail) and bit 2 (full invalidate). For example, flags of 0x1
        // after only setAddressBean give 0x1 & 0x6 = 0, so both blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // If goodsDetail is null, all three strings stay null, and those nulls are still
                // passed to the setters below.
                if (goodsDetail != null) {
                    // read goodsDetail.getGoods()
                    goodsDetailGetGoods = goodsDetail.getGoods();
                    // read goodsDetail.getSpecs()
                    goodsDetailGetSpecs = goodsDetail.getSpecs();
                }

                // Checked separately, because getGoods may return null even when goodsDetail is
                // set; the spec is read regardless.
                if (goodsDetailGetGoods != null) {
                    // read goodsDetail.getGoods().getImage()
                    goodsDetailGetGoodsGetImage = goodsDetailGetGoods.getImage();
                    // read goodsDetail.getGoods().getName()
                    goodsDetailGetGoodsGetName = goodsDetailGetGoods.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.mboundView1, goodsDetailGetGoodsGetImage);
            // The adapter compares against the current text and skips setText when the content is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsDetailGetGoodsGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsDetailGetSpecs);
        }
        // Runs outside the flag test, so the title bar gets its pending pass even when only
        // addressBean changed.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressBean
        flag 1 (0x2L): goodsDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
