/*
 * Binds a SpecialityBean to the home specialty card. The name goes straight into the title view,
 * while the normal and VIP prices are each formatted through their own string resource and shown
 * in separate views. setBean and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock and writes all three texts
 * whenever bit 0x1 (bean changed) or bit 0x2 (full refresh) is set.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellarix.cloudwarehouse.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.me.lib_base.widget.CartCountButton1;
import com.me.lib_common.bean.SpecialityBean;

public class LayoutHomeSpecialtyViewBindingImpl extends LayoutHomeSpecialtyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 hold views located only by id. Slots 0 to 3 hold the root and the three
        // text views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.specialty_iv, 4);
        sViewsWithIds.put(R.id.locationTv, 5);
        sViewsWithIds.put(R.id.shop_car_iv, 6);
        sViewsWithIds.put(R.id.goodsNum, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutHomeSpecialtyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the indices 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHomeSpecialtyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CartCountButton1) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (RoundedImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.specialtyPriceTv.setTag(null);
        this.specialtyTitleTv.setTag(null);
        this.tvVIPPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers every write in executeBindings, so overwriting the flags
                // loses nothing.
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
        // Variable id 6 is the only one handled here; any other id returns false.
        if (6 == variableId) {
            setBean((SpecialityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SpecialityBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 passes the same 0x3 checks as a full refresh, so a new bean rewrites all
            // three texts.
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
            // The flags are taken and zeroed in one locked step, so a setBean during binding
            // raises a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialityBean bean = mBean;
        String priceText = null;
        String vipPriceText = null;
        String beanPrice = null;
        String beanVip_price = null;
        String beanName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the three values stay null: the title is set to null, and both
                // format calls receive a null argument.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.vip_price
                    beanVip_price = bean.getVip_price();
                    // read bean.name
                    beanName = bean.getName();
                }

                // read @string/price
                priceText = specialtyPriceTv.getResources().getString(R.string.price, beanPrice);
                // read @string/vip_price
                vipPriceText = tvVIPPrice.getResources().getString(R.string.vip_price, beanVip_price);
        }
        // Example: setBean gives dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so the getters above
        // run and all three views are rewritten in this block.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.specialtyPriceTv, priceText);
            TextViewBindingAdapter.setText(this.specialtyTitleTv, beanName);
            TextViewBindingAdapter.setText(this.tvVIPPrice, vipPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
