package com.dw.me.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dw.me.module_home.BR;

/**
 * Binds goods.name into the tvSpec chip of item_spec; flag 0 is goods and flag 1 a full invalidate.
 */
public class ItemSpecBindingImpl extends ItemSpecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views. The root and tvSpec are both reached through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSpecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is one past the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvSpec is slot 1, the only view past the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The layout/ and binding_N tags have done their job once mapped, so they are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpec.setTag(null);
        setRootTag(root);
        // The first pass binds goods as null and clears the chip text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone still matches 0x3.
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
        // Shares the BR.goods id with other layouts, but a lib_common GoodsBean here fails the
        // cast with ClassCastException.
        if (BR.goods == variableId) {
            setGoods((com.me.lib_common.bean.GoodsDetailBean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.me.lib_common.bean.GoodsDetailBean.GoodsBean Goods) {
        // Stored before the flag, so the pass reads it.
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
            // Read and clear under the lock, so a concurrent setGoods rebinds again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsName = null;
        com.me.lib_common.bean.GoodsDetailBean.GoodsBean goods = mGoods;

        // Set by a goods change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null goods leaves the text null, which clears the view.
                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, goodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
