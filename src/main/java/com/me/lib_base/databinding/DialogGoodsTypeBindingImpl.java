package com.me.lib_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.me.lib_base.BR;
import com.me.lib_base.R;
import com.me.lib_common.bean.GoodsDetailBean;

/**
 * Binds the goods picture, name and price of dialog_goods_type to bean.goods; flag 0 is bean and
 * flag 1 a full invalidate, per the mapping at the end.
 */
public class DialogGoodsTypeBindingImpl extends DialogGoodsTypeBinding  {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the expression views (tags binding_1 to binding_3); the id-only views
        // follow from slot 4 in layout order.
        sViewsWithIds.put(R.id.tvClose, 4);
        sViewsWithIds.put(R.id.tvSpec, 5);
        sViewsWithIds.put(R.id.textView1, 6);
        sViewsWithIds.put(R.id.spec1TagFl, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.spec2TagFl, 9);
        sViewsWithIds.put(R.id.goodsNum, 10);
        sViewsWithIds.put(R.id.tvExchange, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogGoodsTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must stay one past the highest slot (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogGoodsTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked: bean is a plain variable. Each cast must
        // use the slot that sViewsWithIds gives the view, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.me.lib_base.widget.CartCountButton) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is always the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding_N tags have served their purpose once mapped and are cleared.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Starts fully dirty, so the first pass runs even if setBean is never called, with a null
        // bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not or-ed, because the full-invalidate bit alone already passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only bean is recognised; other ids report false.
        if (BR.bean == variableId) {
            // A value that is not a GoodsDetailBean throws ClassCastException. null is accepted.
            setBean((GoodsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable GoodsDetailBean Bean) {
        // The bean is stored before the flag is raised, so a pass that sees the flag reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that bean changed. The views update only at the rebind
        // below.
        notifyPropertyChanged(BR.bean);
        // Several setBean calls before the next frame give one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setBean during binding raises them
            // again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGoodsImage = null;
        java.lang.String beanGoodsName = null;
        java.lang.String beanGoodsPrice = null;
        GoodsDetailBean bean = mBean;
        java.lang.String mboundView3AndroidStringPriceBeanGoodsPrice = null;
        com.me.lib_common.bean.GoodsDetailBean.GoodsBean beanGoods = null;

        // 0x3 covers both the bean flag and the full invalidate, and either one recomputes all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean or null goods leaves all three values null, so the views are cleared
                // rather than keeping old values.
                if (bean != null) {
                    // read bean.goods
                    beanGoods = bean.getGoods();
                }


                if (beanGoods != null) {
                    // read bean.goods.image
                    beanGoodsImage = beanGoods.getImage();
                    // read bean.goods.name
                    beanGoodsName = beanGoods.getName();
                    // read bean.goods.price
                    beanGoodsPrice = beanGoods.getPrice();
                }


                // read @string/price; a null bean still formats, with a null argument.
                mboundView3AndroidStringPriceBeanGoodsPrice = mboundView3.getResources().getString(R.string.price, beanGoodsPrice);
        }
        // This is the same mask as above, so values are applied only after being computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture is loaded through GlidLoadingPicUtil, even when the url is null.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.mboundView1, beanGoodsImage);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a repeat
            // bind does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringPriceBeanGoodsPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
