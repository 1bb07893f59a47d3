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
 * Turns a GoodsBean into the cell views of item_search_result; flag 0 is goods and flag 1 a full
 * invalidate.
 */
public class ItemSearchResultBindingImpl extends ItemSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are views bound by expressions; only these two have ids alone.
        sViewsWithIds.put(R.id.tvLocation, 5);
        // Slot 6, the highest, hence 7 mapping entries.
        sViewsWithIds.put(R.id.ivShopCar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by view: ivGoods 1, tvName 2, tvPrice 3, tvVIPPrice 4, tvLocation 5, ivShopCar 6.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The layout/ and binding_N tags have done their job once mapped, so they are cleared.
        this.ivGoods.setTag(null);
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVIPPrice.setTag(null);
        setRootTag(root);
        // The first bind runs with goods null, so the prices show their templates formatted with
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone passes the 0x3 mask and rewrites all four views.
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
        // Only BR.goods is accepted. A non-GoodsBean value throws ClassCastException, and other
        // ids return false.
        if (BR.goods == variableId) {
            setGoods((com.me.lib_common.bean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.me.lib_common.bean.GoodsBean Goods) {
        // The field is set first, so the rebind reads this goods.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Read and clear together, so a setGoods during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsName = null;
        java.lang.String goodsImage = null;
        java.lang.String goodsPrice = null;
        java.lang.String goodsVipPrice = null;
        java.lang.String tvPriceAndroidStringPriceGoodsPrice = null;
        java.lang.String tvVIPPriceAndroidStringVipPriceGoodsVipPrice = null;
        com.me.lib_common.bean.GoodsBean goods = mGoods;

        // Entered on a goods change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.image
                    goodsImage = goods.getImage();
                    // read goods.price
                    goodsPrice = goods.getPrice();
                    // read goods.vip_price
                    goodsVipPrice = goods.getVip_price();
                }


                // read @string/price and @string/vip_price; a null goods still formats, with a null
                // argument.
                tvPriceAndroidStringPriceGoodsPrice = tvPrice.getResources().getString(R.string.price, goodsPrice);
                // The raw vip_price string is the format argument; nothing here parses it or
                // converts it to a number.
                tvVIPPriceAndroidStringVipPriceGoodsVipPrice = tvVIPPrice.getResources().getString(R.string.vip_price, goodsVipPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture goes through GlidLoadingPicUtil, even when the url is null.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.ivGoods, goodsImage);
            // The name is null when goods is null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringPriceGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVIPPrice, tvVIPPriceAndroidStringVipPriceGoodsVipPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
