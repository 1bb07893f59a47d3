/*
 * Finds the views of the second apply-after-sales layout, passes them to the parent, reads an
 * OrderItemBean and writes its name, quantity, spec and price texts; its image string goes to
 * GlidLoadingPicUtil.setImgUrl. setOrderItem sets bit 0x2, invalidateAll sets 0x4 and a
 * whole-title change sets 0x1. executeBindings takes and clears these bits under the lock, rereads
 * the bean only when 0x2 or 0x4 is present, and runs the included title's bindings on every pass.
 * Views with only an id, in slots 7 to 14, are found here but get no values.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the picture, name, price, quantity and spec of orderItem; flag 0 is the included title,
 * flag 1 orderItem and flag 2 a full invalidate.
 */
public class ActivityApplyAfterSalesIiBindingImpl extends ActivityApplyAfterSalesIiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: the title include binds into slot 6 and the views with only an
        // id fill slots 7 to 14, leaving slots 0 to 5 for the root and the views with expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout"},
            new int[] {6},
            new int[] {com.me.lib_common.R.layout.title_back_222222_layout});
        // The id table lets mapBindings place views that have no binding tag, such as etBreaks in
        // slot 10 and tvSubmit in slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodsTitleTv, 7);
        sViewsWithIds.put(R.id.tvRefund1, 8);
        sViewsWithIds.put(R.id.tvRefund2, 9);
        sViewsWithIds.put(R.id.etBreaks, 10);
        sViewsWithIds.put(R.id.tvMumLimit, 11);
        sViewsWithIds.put(R.id.tvAdd, 12);
        sViewsWithIds.put(R.id.rvImg, 13);
        sViewsWithIds.put(R.id.tvSubmit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView4 are expression views that the parent exposes no field for, so
     * they are kept private here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityApplyAfterSalesIiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 15 slots from the tags, the include
        // table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAfterSalesIiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the title at id 0. The other arguments are cast from
        // their slots in the parent's parameter order; for example, etBreaks is first, from slot
        // 10.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.me.lib_common.databinding.TitleBack222222LayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Views already passed up through the super call are cleared through the parent's fields;
        // the others are cleared through the private ones below.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPrice.setTag(null);
        // Stores this binding on the root, so a later lookup on the view returns it.
        setRootTag(root);
        // A full invalidate makes the first pass read orderItem, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone forces every expression.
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
        // A title with pending work counts as pending here too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.orderItem is the only variable taken. Other ids return false, so the caller can tell
        // the value was not used.
        if (BR.orderItem == variableId) {
            // The cast throws ClassCastException for a non-null value that is not an
            // OrderItemBean.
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
            // OR keeps any pending 0x4 or 0x1 bit.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told now; the views change only when the scheduled executeBindings runs.
        notifyPropertyChanged(BR.orderItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title registered by setContainedBinding; any other id is
                // ignored.
                return onChangeTitle((com.me.lib_common.databinding.TitleBack222222LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.me.lib_common.databinding.TitleBack222222LayoutBinding Title, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change marks the title dirty. It sets 0x1, which does not make
            // the bean be reread.
            case BR._all: {
                synchronized(this) {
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
            // Copying and clearing together inside the lock means a setter that runs mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.OrderItemBean orderItem = mOrderItem;
        java.lang.String orderItemGetImage = null;
        java.lang.String orderItemGetName = null;
        java.lang.String orderItemGetNum = null;
        java.lang.String mboundView3StringX = null;
        java.lang.String orderItemGetGoods_spec_name = null;
        java.lang.String orderItemGetPrice = null;
        java.lang.String tvPriceStringPrice = null;

        // After setOrderItem alone, the flags are 0x2, and 0x2 & 0x6 = 0x2, so every orderItem
        // getter is read again and all five setters run; a title-only 0x1 skips them.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every value stays null, yet the x and price resource strings
                // below are still formatted with those nulls.
                if (orderItem != null) {
                    // read orderItem.getImage()
                    orderItemGetImage = orderItem.getImage();
                    // read orderItem.getName()
                    orderItemGetName = orderItem.getName();
                    // read orderItem.getNum()
                    orderItemGetNum = orderItem.getNum();
                    // read orderItem.getGoods_spec_name()
                    orderItemGetGoods_spec_name = orderItem.getGoods_spec_name();
                    // read orderItem.getPrice()
                    orderItemGetPrice = orderItem.getPrice();
                }

                // read @string/x formatted with orderItem.getNum()
                mboundView3StringX = this.mboundView3.getResources().getString(R.string.x, orderItemGetNum);

                // read @string/price formatted with orderItem.getPrice()
                tvPriceStringPrice = this.tvPrice.getResources().getString(R.string.price, orderItemGetPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.iv, orderItemGetImage);
            // Name and spec are written raw, while quantity and price go through the x and price
            // resource strings computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderItemGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3StringX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderItemGetGoods_spec_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceStringPrice);
        }
        // Runs the title's pending bindings on every pass, whether or not the bean was reread.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): orderItem
        flag 2 (0x4L): null
    flag mapping end*/
}
