/*
 * Fills the specialty layout from a UserLikeBean. goods_image supplies the image and name the
 * title, and the price and VIP price go through the R.string.price and R.string.vip_price format
 * strings. shopCarIv and locationTv are located but never set here. setBean and invalidateAll
 * raise a bit in mDirtyFlags and request a rebind, and executeBindings takes and clears the bits
 * under the lock before writing all four bound views.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public class LayoutSpecialtyViewBindingImpl extends LayoutSpecialtyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Views with ids and no expressions take slots 5 and 6, after the root and the four bound
        // views at slots 0 to 4.
        sViewsWithIds.put(R.id.shopCarIv, 5);
        sViewsWithIds.put(R.id.locationTv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutSpecialtyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSpecialtyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order. Slot 6 becomes locationTv, 5
        // shopCarIv, 1 specialtyIv, 3 specialtyPriceTv, 2 specialtyTitleTv and 4 tvVIPPrice.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root sits at slot 0 as a RelativeLayout. Its marker tag and the tags of the four
        // bound views are cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.specialtyIv.setTag(null);
        this.specialtyPriceTv.setTag(null);
        this.specialtyTitleTv.setTag(null);
        this.tvVIPPrice.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces a first pass before any bean exists, so both price lines are formatted
        // with a null argument.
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
            // Only id 6 is handled, the same id setBean passes to notifyPropertyChanged. Other ids
            // return false.
            if (6 == variableId) {
                setBean((com.me.lib_common.bean.UserLikeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.me.lib_common.bean.UserLikeBean Bean) {
        // Assigned before the flag is raised, so the scheduled pass sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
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
            // Copies and zeroes the flags under the lock. A concurrent setBean sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfRPriceBeanGetPrice = null;
        java.lang.String stringValueOfRVip_priceBeanGetVip_price = null;
        java.lang.String beanGetName = null;
        com.me.lib_common.bean.UserLikeBean bean = mBean;
        java.lang.String beanGetGoods_image = null;
        java.lang.String beanGetPrice = null;
        java.lang.String beanGetVip_price = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, but the two format calls below
                // still run.
                if (bean != null) {
                    // read bean.price
                    beanGetPrice = bean.getPrice();
                    // read bean.vip_price
                    beanGetVip_price = bean.getVip_price();
                    // read bean.name
                    beanGetName = bean.getName();
                    // read bean.goods_image
                    beanGetGoods_image = bean.getGoods_image();
                }
                // read specialtyPriceTv.getResources().getString(R.string.price,BeanGetPrice)
                stringValueOfRPriceBeanGetPrice = specialtyPriceTv.getResources().getString(R.string.price, beanGetPrice);
                // read tvVIPPrice.getResources().getString(R.string.vip_price,BeanGetVip_price)
                stringValueOfRVip_priceBeanGetVip_price = tvVIPPrice.getResources().getString(R.string.vip_price, beanGetVip_price);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // goods_image, which is null when there is no bean, goes to
            // GlidLoadingPicUtil.setImgUrl for specialtyIv.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.specialtyIv, beanGetGoods_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialtyPriceTv, stringValueOfRPriceBeanGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialtyTitleTv, beanGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVIPPrice, stringValueOfRVip_priceBeanGetVip_price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
