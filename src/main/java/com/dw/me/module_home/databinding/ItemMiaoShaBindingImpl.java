/*
 * Fills one goods item: the picture goes through GlidLoadingPicUtil and the name goes in as text,
 * both read from the GoodsBean set as goods. The constructor maps the inflated views into slots,
 * clears their tags and calls invalidateAll. setGoods and setVariable mark flag 0 and request a
 * rebind, and executeBindings later takes the flags and writes the views. mDirtyFlags is the one
 * piece of state these methods share, and each read or write of it after construction is made
 * while holding the binding's lock.
 */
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
 * Binds goods.image and goods.name into item_miao_sha; flag 0 is goods and flag 1 a full
 * invalidate.
 */
public class ItemMiaoShaBindingImpl extends ItemMiaoShaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the bound picture and name; the id-only views follow.
        sViewsWithIds.put(R.id.ivType, 3);
        sViewsWithIds.put(R.id.locationTv, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvVIPPrice, 6);
        sViewsWithIds.put(R.id.ivAddCar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMiaoShaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMiaoShaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change. The id-only views are handed to the base in its own parameter order, so slot 7
        // comes first here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The layout/ and binding_N tags have done their job once mapped, so they are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so after construction only flag 1 is set
                // until setGoods adds flag 0.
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
        // Any other id returns false without touching the binding, so a caller that sets variables
        // by id can tell this layout lacks that variable.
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
        this.mGoods = Goods;
        synchronized(this) {
            // OR keeps a pending full invalidate: right after construction 0x2 | 0x1 gives 0x3.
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
            // Copying and zeroing the flags in one locked step means a setGoods that arrives
            // during the pass marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsName = null;
        java.lang.String goodsImage = null;
        com.me.lib_common.bean.GoodsBean goods = mGoods;

        // The 0x3 mask covers both flags, so either a new goods or a full invalidate rereads the
        // bean; a null goods leaves both values null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.image
                    goodsImage = goods.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass that gets this far, null values included.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.mboundView1, goodsImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
