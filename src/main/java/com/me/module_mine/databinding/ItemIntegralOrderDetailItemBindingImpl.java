/*
 * Copies four fields of an OrderItemBean into the item's views. The image address goes to a
 * RoundedImageView through GlidLoadingPicUtil.setImgUrl, the name and spec name go straight to
 * text views, and the quantity is formatted into the R.string.x resource. setOrderItem stores the
 * bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock, reads each getter once, and writes all four
 * views when any bit in 0x3 is set. tvPrice is found by id and receives nothing here.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the picture, name, quantity and spec of orderItem; the points price is set by the item
 * view. Flag 0 is orderItem and flag 1 a full invalidate.
 */
public class ItemIntegralOrderDetailItemBindingImpl extends ItemIntegralOrderDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvPrice is slot 5 of the 6-slot array. Slots 0 to 4 are the tagged views bound below.
        sViewsWithIds.put(R.id.tvPrice, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * The array size 6 is one more than the highest slot used.
     */
    public ItemIntegralOrderDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIntegralOrderDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so changes inside the bean do not show until
        // setOrderItem or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes the views with null values until a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. An earlier 0x1 is covered by the same 0x3 test, so
                // nothing is missed.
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
        // Ids other than BR.orderItem return false, and a value that is not an OrderItemBean fails
        // the cast.
        if (BR.orderItem == variableId) {
            setOrderItem((com.me.lib_common.bean.OrderItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable com.me.lib_common.bean.OrderItemBean OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 = 1 makes the next pass rewrite all four
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of orderItem about the new bean before the rebind is requested.
        notifyPropertyChanged(BR.orderItem);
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
            // The take and the clear happen together under the lock, so a setter during the pass
            // leaves a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.OrderItemBean orderItem = mOrderItem;
        java.lang.String orderItemGetImage = null;
        java.lang.String orderItemGetName = null;
        java.lang.String orderItemGetNum = null;
        java.lang.String mboundView3StringX = null;
        java.lang.String orderItemGetGoods_spec_name = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean keeps all four values null, and the views are still written, so a
                // reused view does not keep an old item's values. The quantity string is then
                // formatted with a null argument.
                if (orderItem != null) {
                    // read orderItem.getImage()
                    orderItemGetImage = orderItem.getImage();
                    // read orderItem.getName()
                    orderItemGetName = orderItem.getName();
                    // read orderItem.getNum()
                    orderItemGetNum = orderItem.getNum();
                    // read orderItem.getGoods_spec_name()
                    orderItemGetGoods_spec_name = orderItem.getGoods_spec_name();
                }

                // read @string/x formatted with orderItem.getNum()
                mboundView3StringX = this.mboundView3.getResources().getString(R.string.x, orderItemGetNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.mboundView1, orderItemGetImage);
            // The name, the formatted quantity and the spec name are written in the same block as
            // the image. A pass with no dirty bit touches none of them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderItemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3StringX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderItemGetGoods_spec_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
    flag mapping end*/
}
