/*
 * Binds an OrderItemBean to the apply-after-sales views: the product image, the name, a formatted
 * quantity, the spec name, and a price that is either the VIP price or the regular price.
 * setOrderItem or setVariable stores the item, marks it dirty and schedules a rebind.
 * executeBindings then copies and clears mDirtyFlags under the lock and reads the item's fields
 * only when the item or the full-invalidate bit is dirty. It picks the price branch, writes the
 * views, and finally runs the included title binding. Two extra flags record which price getter
 * the pass read.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.R;
import com.me.module_mine.BR;

public class ActivityApplyAfterSalesBindingImpl extends ActivityApplyAfterSalesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: the root at 0, the image at 1, the price at 2, the three
        // expression TextViews at 3 to 5, the title include at 6, and id-only views at 7 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout"},
            new int[] {6},
            new int[] {com.me.lib_common.R.layout.title_back_222222_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRefundOrGoods, 7);
        sViewsWithIds.put(R.id.ivRefundOrGoods, 8);
        sViewsWithIds.put(R.id.llRefund, 9);
        sViewsWithIds.put(R.id.ivRefund, 10);
        sViewsWithIds.put(R.id.tvNext, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityApplyAfterSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAfterSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.me.lib_common.databinding.TitleBack222222LayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Views with bound expressions carry a layout tag that mapBindings uses only to find them;
        // it is cleared once they are mapped.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate flag 0x4, so the first pass binds with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderItem == variableId) {
            setOrderItem((com.me.lib_common.bean.OrderItemBean) variable);
        }
        else {
            variableSet = false;
        }
            // Only BR.orderItem is accepted. Any other id returns false and leaves all state
            // unchanged.
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable com.me.lib_common.bean.OrderItemBean OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's orderItem property are told now, but the views change only
        // when executeBindings later runs.
        notifyPropertyChanged(BR.orderItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.me.lib_common.databinding.TitleBack222222LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.me.lib_common.databinding.TitleBack222222LayoutBinding Title, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A whole-object change in the title sets flag 0x1, which runs only the
                        // title pass and skips the item block.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so that flags set by another thread during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.OrderItemBean orderItem = mOrderItem;
        java.lang.String orderItemGetVipPrice = null;
        java.lang.String orderItemNum = null;
        java.lang.String orderItemGetGoodsSpecName = null;
        boolean isVip = false;
        java.lang.String orderItemImage = null;
        java.lang.String orderItemPriceOrderItemVipPrice = null;
        java.lang.String textViewAndroidStringXOrderItemBeanNum = null;
        java.lang.String orderItemName = null;
        java.lang.String orderItemGetPrice = null;

        // 0x6 covers orderItem (0x2) and full invalidate (0x4). A title-only change (0x1) skips
        // every read and view write below.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null item, these strings stay null, and those nulls are still passed on
                // to the text views and the image loader.
                if (orderItem != null) {
                    // read orderItem.name
                    orderItemName = orderItem.getName();
                    // read orderItem.num
                    orderItemNum = orderItem.getNum();
                    // read orderItem.getGoods_spec_name()
                    orderItemGetGoodsSpecName = orderItem.getGoods_spec_name();
                    // read orderItem.image
                    orderItemImage = orderItem.getImage();
                }


                // read android.text.TextUtils.equals(com.me.lib_common.config.DWConstants.IS_VIP, "1")
                isVip = android.text.TextUtils.equals(com.me.lib_common.config.DWConstants.IS_VIP, "1");
            // Example: after setOrderItem, the copy is 0x2. If IS_VIP equals "1", it becomes 0x12
            // and only getVip_price is read. Otherwise it becomes 0xA and only getPrice is read.
            // IS_VIP is only re-read on passes where 0x2 or 0x4 is dirty.
            if((dirtyFlags & 0x6L) != 0) {
                if(isVip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read @string/x formatted with orderItem.num
                textViewAndroidStringXOrderItemBeanNum = mboundView4.getResources().getString(R.string.x, orderItemNum);
        }

        // Read orderItem.vip_price
        if (((dirtyFlags & 0x10L) != 0) && (orderItem != null)) {
            // read orderItem.vip_price
            orderItemGetVipPrice = orderItem.getVip_price();
        }

        // Read orderItem.price
        if (((dirtyFlags & 0x8L) != 0) && (orderItem != null)) {
            // read orderItem.price
            orderItemGetPrice = orderItem.getPrice();
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // isVip and the branch flag always agree, so the getter that was read supplies the
            // price and the other value stays null.
            orderItemPriceOrderItemVipPrice = ((isVip) ? (orderItemGetVipPrice) : (orderItemGetPrice));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The image URL goes through GlidLoadingPicUtil. The quantity text was formatted from
            // R.string.x with num, which is null when no item is set.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.iv, orderItemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, textViewAndroidStringXOrderItemBeanNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderItemGetGoodsSpecName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, orderItemPriceOrderItemVipPrice);
        }
        // Runs after the item writes on every pass, so pending title changes are applied even when
        // only 0x1 was dirty.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): orderItem
        flag 2 (0x4L): null
        flag 3 (0x8L): orderItem.price
        flag 4 (0x10L): orderItem.vip_price
        flag mapping end*/
}
