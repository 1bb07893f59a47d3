/*
 * Turns an inflated dialog_goods_buy root into a binding. The constructor walks the view tree once
 * to fill a slot array, passes thirteen slots to the parent's public fields, and keeps the root
 * and the name line here. setBean and invalidateAll set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings then takes and clears those bits before it reads the
 * bean. Only the name line is written from data; every other view is left to callers.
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
 * Binds bean.goods.name into the name line of dialog_goods_buy; flag 0 is bean and flag 1 a full
 * invalidate, per the mapping at the end.
 */
public class DialogGoodsBuyBindingImpl extends DialogGoodsBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Every index here must
        // equal the one read by the matching cast in the private constructor, or a field gets the
        // wrong view.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the bound name line (tag binding_1); the id-only views follow in layout order.
        sViewsWithIds.put(R.id.ivGoods, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.tvVIPPrice, 5);
        sViewsWithIds.put(R.id.tvSpec, 6);
        sViewsWithIds.put(R.id.tvClose, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.spec1TagFl, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.spec2TagFl, 11);
        sViewsWithIds.put(R.id.goodsNum, 12);
        sViewsWithIds.put(R.id.tvAddCar, 13);
        sViewsWithIds.put(R.id.tvBuy, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogGoodsBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past the highest slot used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent constructor's parameter order, not slot order: slot 12
     * (goodsNum) comes first and slot 5 (tvVIPPrice) last. The 0 is the count of observed fields,
     * which fits onFieldChange never reporting one.
     */
    private DialogGoodsBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.me.lib_base.widget.CartCountButton) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The layout/ and binding_N tags have done their job once mapped, so they are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Sets the invalidate bit, so the first pass writes the name line even if setBean is never
        // called, handing the adapter a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, which drops a pending bean bit; this does no harm
                // because the mask in executeBindings treats either bit alike.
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
        if (BR.bean == variableId) {
            // A value for BR.bean that is not a GoodsDetailBean fails this cast with
            // ClassCastException; any other id returns false and changes nothing.
            setBean((com.me.lib_common.bean.GoodsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.me.lib_common.bean.GoodsDetailBean Bean) {
        // mBean is written outside the lock; the bit set afterwards and requestRebind make sure a
        // later pass reads the new value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Taking and clearing the bits in one locked step means a setBean during the view
            // writes sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGoodsName = null;
        com.me.lib_common.bean.GoodsDetailBean bean = mBean;
        com.me.lib_common.bean.GoodsDetailBean.GoodsBean beanGoods = null;

        // 0x3 covers both the bean bit and the invalidate bit. After setBean alone the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean or a null goods leaves beanGoodsName null, so missing data never
                // throws here.
                if (bean != null) {
                    // read bean.goods
                    beanGoods = bean.getGoods();
                }


                if (beanGoods != null) {
                    // read bean.goods.name
                    beanGoodsName = beanGoods.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
