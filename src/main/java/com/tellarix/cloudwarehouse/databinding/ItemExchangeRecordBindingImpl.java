/*
 * Fills one exchange-record row from a nullable ExchangeRecordBean. setBean stores the bean, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings takes and clears the bits and copies
 * six bean values to the views. Bit 0x2 is the full refresh set by invalidateAll, and the mask 0x3
 * matches either cause.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public class ItemExchangeRecordBindingImpl extends ItemExchangeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvOrderStatus, tvStatus1 and tvStatus2 are found by id in slots 7 to 9; slots 0 to 6 are
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderStatus, 7);
        sViewsWithIds.put(R.id.tvStatus1, 8);
        sViewsWithIds.put(R.id.tvStatus2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemExchangeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemExchangeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example, slot 2 becomes iv and slot 7
        // becomes tvOrderStatus.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared on mboundView0 and the six views that executeBindings writes to; the
        // three status views are passed on but neither cleared nor written here.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.specNameTv.setTag(null);
        this.tvAllPrice.setTag(null);
        this.tvContent.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 so the next pass refreshes every view.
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
        // Accepts only id 6, the bean variable; any other id changes nothing and returns false.
        if (6 == variableId) {
            setBean((com.me.lib_common.bean.ExchangeRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.me.lib_common.bean.ExchangeRecordBean Bean) {
        // null is accepted; all six values then stay null in the next pass.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the dirty bits under the lock, so a concurrent setBean marks the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.ExchangeRecordBean bean = mBean;
        java.lang.String tvNumResourcesGetStringX = null;
        java.lang.String beanGoods_spec_name = null;
        android.content.res.Resources tvNumResources = null;
        java.lang.String beanNum = null;
        java.lang.String beanGoods_name = null;
        java.lang.String beanOrdernum = null;
        java.lang.String beanScore = null;
        java.lang.String beanGoods_image = null;

        // With a null bean the six strings stay null but still reach getString and the text
        // setters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.goods_name
                beanGoods_name = bean.getGoods_name();
                // read bean.num
                beanNum = bean.getNum();
                // read bean.goods_spec_name
                beanGoods_spec_name = bean.getGoods_spec_name();
                // read bean.score
                beanScore = bean.getScore();
                // read bean.goods_image
                beanGoods_image = bean.getGoods_image();
                // read bean.ordernum
                beanOrdernum = bean.getOrdernum();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read tvNum.getResources()
            tvNumResources = tvNum.getResources();
            // tvNum shows R.string.x formatted with num as its only argument, resolved through
            // tvNum's own resources.
            tvNumResourcesGetStringX = tvNumResources.getString(R.string.x, beanNum);
        }
        // Applies goods_image to iv through GlidLoadingPicUtil.setImgUrl, ordernum to mboundView1,
        // goods_spec_name to specNameTv, score to tvAllPrice and goods_name to tvContent.
        if ((dirtyFlags & 0x3L) != 0) {

            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.iv, beanGoods_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanOrdernum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specNameTv, beanGoods_spec_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllPrice, beanScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvNumResourcesGetStringX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
