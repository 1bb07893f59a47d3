/*
 * Binds one shopping-cart row to a ShopCarBean. The bean's image, name, spec name and quantity go
 * into their views, and the price view shows either the VIP price or the normal price depending on
 * the global DWConstants.IS_VIP value. setBean and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes the values into the views. Bit 0x1 means the bean changed, bit 0x2 means a full refresh,
 * and the mask 0x3 covers either case.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellarix.cloudwarehouse.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.me.lib_base.util.GlidLoadingPicUtil;
import com.me.lib_common.bean.ShopCarBean;
import com.me.lib_common.config.DWConstants;

public class ItemShopCarBindingImpl extends ItemShopCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound values get slots 7 to 10 in the bindings array. Slots 0
        // to 6 hold the root and the six views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.jianIv, 9);
        sViewsWithIds.put(R.id.addIv, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    public ItemShopCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShopCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must hold the view type it is cast to here, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.goodsIv.setTag(null);
        this.goodsTitleTv.setTag(null);
        this.goodsTypeTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.numTv.setTag(null);
        this.sumTv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which runs even if setBean is never called; in that case
        // the views receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed because bit 0x2 alone already drives every
        // write in executeBindings.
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
        // Variable id 6 is routed to setBean. Any other id returns false, so the caller can tell
        // it was not applied.
        boolean variableSet = true;
        if (6 == variableId) {
            setBean((ShopCarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ShopCarBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only bit 0x1 is set here, without 0x2, so the next pass refreshes the image, texts
            // and price but leaves mboundView5's visibility as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // The flags are read and cleared in one locked step. A setBean that arrives during the
            // bind then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIsVIP = false;
        String beanNum = null;
        String beanVip_price = null;
        ShopCarBean bean = mBean;
        String beanImage = null;
        String beanGoods_spec_one_name = null;
        int sumTvVISIBLESumTvVISIBLE = 0;
        String beanName = null;
        String beanPrice = null;
        String sumTvAndroidStringCommonVipPriceBeanVip_pricesumTvAndroidStringCommonPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The VIP decision reads a global constant, not the bean, so a change to that
                // constant alone does not mark this binding dirty.
                beanIsVIP = TextUtils.equals(DWConstants.IS_VIP, "1");
            if((dirtyFlags & 0x2L) != 0) {
                if(beanIsVIP) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Picks which price getter runs: bit 0x20 leads to getVip_price and bit 0x10 to
            // getPrice, so only one is fetched per pass. Example: setBean with IS_VIP equal to "1"
            // turns the flags from 0x1 into 0x21, getVip_price is read, beanPrice stays null, and
            // the VIP price is shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsVIP) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // With a null bean these four strings stay null, and the views below receive null.
            if (bean != null) {
                // read bean.num
                beanNum = bean.getNum();
                // read bean.name
                beanName = bean.getName();
                // read bean.image
                beanImage = bean.getImage();
                // read bean.getGoods_spec_one_name()
                beanGoods_spec_one_name = bean.getGoods_spec_one_name();
            }
            if((dirtyFlags & 0x2L) != 0) {
                // visible only when IS_VIP is "1"
                sumTvVISIBLESumTvVISIBLE = (beanIsVIP) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (bean != null) {
                    // read bean.vip_price
                    beanVip_price = bean.getVip_price();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // VIP members see the VIP price, everyone else the normal price
                sumTvAndroidStringCommonVipPriceBeanVip_pricesumTvAndroidStringCommonPrice = ((beanIsVIP) ? (beanVip_price) : (beanPrice));
        }
        // Any bean change or full refresh rewrites all five content views together, so no view
        // keeps data from a previous bean.
        if ((dirtyFlags & 0x3L) != 0) {
            GlidLoadingPicUtil.setImgUrl(this.goodsIv, beanImage);
            TextViewBindingAdapter.setText(this.goodsTitleTv, beanName);
            TextViewBindingAdapter.setText(this.goodsTypeTv, beanGoods_spec_one_name);
            TextViewBindingAdapter.setText(this.numTv, beanNum);
            TextViewBindingAdapter.setText(this.sumTv, sumTvAndroidStringCommonVipPriceBeanVip_pricesumTvAndroidStringCommonPrice);
        }
        // Visibility is applied only on a full refresh (bit 0x2), such as the first bind started
        // by the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setVisibility(sumTvVISIBLESumTvVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
