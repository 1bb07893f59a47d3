/*
 * Renders a goods row: image, spec text, price (VIP or regular) and name, plus one view whose
 * visibility depends on VIP status. setGoodsDetail marks bit 0x1, setGoods marks bit 0x2 and
 * invalidateAll marks the full-rebind bit 0x4. executeBindings snapshots those bits and derives
 * extra decision bits (0x8 to 0x100) for the VIP and price branches. It then updates only the
 * views whose inputs changed. DWConstants.IS_VIP and DWConstants.COLLABORATE_STATUS are read
 * during such a pass, not observed, so a change to them shows only after the next rebind.
 */
package com.dw.me.module_home.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.BR;
import com.dw.me.module_home.R;
import com.me.lib_common.config.DWConstants;

public class ItemGoodsHomeBindingImpl extends ItemGoodsHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // goodsNum receives no data in executeBindings. It is found by its id and placed in slot
        // 6, after slots 0 to 5 of the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodsNum, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemGoodsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 ivGoods, 2 tvGoodsName, 3 tvSpec, 4 tvPrice, 5 the unnamed
        // TextView, 6 goodsNum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGoodsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.me.lib_base.widget.CartCountButton1) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivGoods.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // mboundView5 has no public field; executeBindings changes only its visibility.
        this.mboundView5.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpec.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that reaches the mboundView5
                // visibility update.
                mDirtyFlags = 0x4L;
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
        // goodsDetail and goods have separate ids; a value of the wrong class for either fails at
        // its cast.
        if (BR.goodsDetail == variableId) {
            setGoodsDetail((com.me.lib_common.bean.GoodsDetailBean) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.me.lib_common.bean.GoodsDetailBean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsDetail(@Nullable com.me.lib_common.bean.GoodsDetailBean GoodsDetail) {
        this.mGoodsDetail = GoodsDetail;
        synchronized(this) {
            // Bit 0x1 on its own refreshes only tvGoodsName, through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsDetail);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.me.lib_common.bean.GoodsDetailBean.GoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x2 on its own refreshes the image, price and spec through the 0x6 mask, but not
            // the name or the VIP visibility.
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.GoodsDetailBean goodsDetail = mGoodsDetail;
        com.me.lib_common.bean.GoodsDetailBean.GoodsBean goods = mGoods;
        com.me.lib_common.bean.GoodsDetailBean.GoodsBean goodsDetailGoods = null;
        java.lang.String goodsDetailGoodsName = null;
        java.lang.String goodsImage = null;
        java.lang.String goodsGoodsSpecOneName = null;
        java.lang.String goodsGoodsSpecTwoName = null;
        java.lang.String goodsGoodsSpecOneNameGoodsGoodsSpecTwoName = null;
        java.lang.String collaborateStatus = null;
        java.lang.String goodsVipPrice = null;
        java.lang.String goodsPrice = null;
        android.text.SpannableString priceGoodsPrice = null;
        boolean isVip = false;
        boolean showVipPrice = false;
        int vipVisibility = 0;

        // 0x5 means goodsDetail changed or a full rebind. The name is read behind two null checks,
        // so a null detail or a null nested goods leaves it null.
        if ((dirtyFlags & 0x5l) != 0) {


                if (goodsDetail != null) {
                    // read goodsDetail.goods
                    goodsDetailGoods = goodsDetail.getGoods();
                }
                if (goodsDetailGoods != null) {
                    // read goodsDetail.goods.name
                    goodsDetailGoodsName = goodsDetailGoods.getName();
                }
        }
        // 0x6 means goods changed or a full rebind. This block also settles VIP state for the
        // price chosen below.
        if ((dirtyFlags & 0x6l) != 0) {


                if (goods != null) {
                    goodsImage = goods.getImage();
                    goodsGoodsSpecOneName = goods.getGoods_spec_one_name();
                    goodsGoodsSpecTwoName = goods.getGoods_spec_two_name();
                }


                // read ("1").equals(DWConstants.IS_VIP)
                isVip = TextUtils.equals("1", DWConstants.IS_VIP);
            // Records the VIP result as bit 0x40 or 0x20 so later blocks can branch on the
            // snapshot. Bit 0x20 causes the collaborate status to be read.
            if(isVip) {
                    dirtyFlags |= 0x40l;
            }
            else {
                    dirtyFlags |= 0x20l;
            }
            // Bits 0x100 and 0x80 record the same VIP result, but only when this pass is a full
            // rebind.
            if((dirtyFlags & 0x4l) != 0) {
                if(isVip) {
                        dirtyFlags |= 0x100l;
                }
                else {
                        dirtyFlags |= 0x80l;
                }
            }

                // With null goods or null spec names, string concatenation inserts "null" for each
                // missing part; two nulls give "nullnull".
                goodsGoodsSpecOneNameGoodsGoodsSpecTwoName = goodsGoodsSpecOneName + goodsGoodsSpecTwoName;
                // hidden for non-VIP users, only applied on a full rebind
                vipVisibility = ((dirtyFlags & 0x4l) != 0 && !isVip) ? View.GONE : View.VISIBLE;
        }
        // Only non-VIP passes get here. For example, IS_VIP "0" with COLLABORATE_STATUS "1" sets
        // bit 0x20 and then showVipPrice true; a null status leaves it false.
        if ((dirtyFlags & 0x20l) != 0) {
                collaborateStatus = DWConstants.COLLABORATE_STATUS;
                if (collaborateStatus != null) {
                    showVipPrice = collaborateStatus.equals("1");
                }
        }
        // Turns showVipPrice into bit 0x10 (VIP price) or 0x8 (regular price), so at most one of
        // the two price getters runs below.
        if ((dirtyFlags & 0x6l) != 0) {
                // the VIP price is shown to VIP users or when the collaborate status is "1"
                if (isVip) {
                    showVipPrice = true;
                }
            if(showVipPrice) {
                    dirtyFlags |= 0x10l;
            }
            else {
                    dirtyFlags |= 0x8l;
            }
        }
        else {
                // No price is rebuilt in this pass, so the value is only reset.
                showVipPrice = false;
        }
        if ((dirtyFlags & 0x10l) != 0 && goods != null) {
                // read goods.vipPrice
                goodsVipPrice = goods.getVip_price();
        }
        if ((dirtyFlags & 0x8l) != 0 && goods != null) {
                // read goods.price
                goodsPrice = goods.getPrice();
        }
        if ((dirtyFlags & 0x6l) != 0) {
                // The chosen price is passed as the format argument of R.string.price. The result
                // goes to TextViewSpannableUtils.setSizeSpan with range 0 to 1 and factor 0.7f;
                // with null goods the argument is null.
                priceGoodsPrice = com.me.lib_base.util.textviewSpanable.TextViewSpannableUtils.setSizeSpan(this.tvPrice.getResources().getString(R.string.price, showVipPrice ? goodsVipPrice : goodsPrice), 0, 1, 0.7f);
        }
        // batch finished
        if ((dirtyFlags & 0x6l) != 0) {

            // The image, price and spec are written together whenever bit 0x2 or 0x4 was set.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.ivGoods, goodsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, goodsGoodsSpecOneNameGoodsGoodsSpecTwoName);
        }
        if ((dirtyFlags & 0x4l) != 0) {

            // vipVisibility is computed in the 0x6 block, which always runs when 0x4 is set, so it
            // is ready here.
            this.mboundView5.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x5l) != 0) {

            // tvGoodsName changes only on a goodsDetail change or a full rebind; setGoods never
            // touches it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, goodsDetailGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsDetail
        flag 1 (0x2L): goods
        flag 2 (0x4L): null
        flag 3 (0x8L): showVipPrice false
        flag 4 (0x10L): showVipPrice true
        flag 5 (0x20L): isVip false
        flag 6 (0x40L): isVip true
        flag 7 (0x80L): isVip false, full rebind
        flag 8 (0x100L): isVip true, full rebind
    flag mapping end*/
}
