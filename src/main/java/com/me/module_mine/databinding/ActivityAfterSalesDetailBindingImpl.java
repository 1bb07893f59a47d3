/*
 * Finds the views of the after-sales detail layout, passes them to the parent, and writes the
 * AfterSalesBean values into ten expression-bound views. Changes arrive as bits in mDirtyFlags:
 * setAfterSales sets 0x2, invalidateAll sets 0x4 and a whole-title change sets 0x1. requestRebind
 * then leads to executeBindings, which takes and clears the bits under the lock. Only 0x2 or 0x4
 * make it reread the bean and rewrite the texts and image, while the included title's bindings run
 * on every pass. Every flag update is synchronized on the binding, so a setter on another thread
 * cannot lose a bit.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the goods, refund figures and reason of afterSales; flag 0 is the included title, flag 1
 * afterSales and flag 2 a full invalidate.
 */
public class ActivityAfterSalesDetailBindingImpl extends ActivityAfterSalesDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Says that the root, at index 0, holds one include of title_back_222222_layout whose
        // binding goes into slot 11; the 23 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout"},
            new int[] {11},
            new int[] {com.me.lib_common.R.layout.title_back_222222_layout});
        // Views with an id but no expression get slots 12 to 22 here, so mapBindings can place
        // them by id instead of by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAfterStatus, 12);
        sViewsWithIds.put(R.id.llRefundMoney, 13);
        sViewsWithIds.put(R.id.goodsTitleTv, 14);
        sViewsWithIds.put(R.id.tvRefund1, 15);
        sViewsWithIds.put(R.id.tvRefund2, 16);
        sViewsWithIds.put(R.id.tvMumLimit, 17);
        sViewsWithIds.put(R.id.tvCredentials, 18);
        sViewsWithIds.put(R.id.rvImg, 19);
        sViewsWithIds.put(R.id.tvHistory, 20);
        sViewsWithIds.put(R.id.tvLook, 21);
        sViewsWithIds.put(R.id.tvInstructions, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView10 are the expression views of slots 1 to 10. They are found by
     * their binding tags and kept private because the parent exposes no field for them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Typed as a RoundedImageView because it is filled through GlidLoadingPicUtil.setImgUrl rather
     * than a text setter.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityAfterSalesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 23 slots using the binding tags, the
        // include table and the id table, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSalesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the title alone. The other arguments take slots in
        // the parent's parameter order; for example, goodsTitleTv comes from slot 14 and
        // tvAfterStatus from slot 12.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.me.lib_common.databinding.TitleBack222222LayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker read during mapping, which leaves the view's
        // tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // A full invalidate here makes the first pass bind every value, even before setAfterSales
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, because 0x4 alone already forces every
                // expression in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set or the title has unfinished work; for
            // example, a lone 0x1 from the title still returns true.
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
        // BR.afterSales is the only variable. Any other id returns false, so the caller can tell
        // the value was not taken.
        if (BR.afterSales == variableId) {
            // The cast throws ClassCastException for a non-null value that is not an
            // AfterSalesBean.
            setAfterSales((com.me.lib_common.bean.AfterSalesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAfterSales(@Nullable com.me.lib_common.bean.AfterSalesBean AfterSales) {
        this.mAfterSales = AfterSales;
        synchronized(this) {
            // OR keeps a pending 0x4 or 0x1 bit, so an earlier invalidate is not dropped.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told first; the views change only later, when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(BR.afterSales);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so its lifecycle-bound observation matches this
        // binding's.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title registered by setContainedBinding. No other id exists, so
        // anything else returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.me.lib_common.databinding.TitleBack222222LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.me.lib_common.databinding.TitleBack222222LayoutBinding Title, int fieldId) {
        switch (fieldId) {
            // Only a change of the whole title binding counts. Any single-property id falls
            // through and returns false.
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
            // Bits are copied and cleared inside the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.AfterSalesBean afterSales = mAfterSales;
        java.lang.String afterSalesGetSjtkprice = null;
        java.lang.String mboundView1StringPrice = null;
        java.lang.String afterSalesGetImage = null;
        java.lang.String afterSalesGetName = null;
        java.lang.String afterSalesGetNum = null;
        java.lang.String mboundView4StringX = null;
        java.lang.String afterSalesGetGoods_spec_name = null;
        java.lang.String afterSalesGetPrice = null;
        java.lang.String mboundView6StringPrice = null;
        java.lang.String afterSalesGetCreateTime = null;
        java.lang.String afterSalesGetThnum = null;
        java.lang.String afterSalesGetTkprice = null;
        java.lang.String mboundView9StringPrice = null;
        java.lang.String afterSalesGetReturn_break = null;

        // 0x6 covers afterSales (0x2) and a full invalidate (0x4). For example, flags of 0x1 from
        // the title give 0x1 & 0x6 = 0, so every bean read and text write is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every value stays null, yet the price and x resource strings
                // below are still formatted with those nulls.
                if (afterSales != null) {
                    // read afterSales.getSjtkprice()
                    afterSalesGetSjtkprice = afterSales.getSjtkprice();
                    // read afterSales.getImage()
                    afterSalesGetImage = afterSales.getImage();
                    // read afterSales.getName()
                    afterSalesGetName = afterSales.getName();
                    // read afterSales.getNum()
                    afterSalesGetNum = afterSales.getNum();
                    // read afterSales.getGoods_spec_name()
                    afterSalesGetGoods_spec_name = afterSales.getGoods_spec_name();
                    // read afterSales.getPrice()
                    afterSalesGetPrice = afterSales.getPrice();
                    // read afterSales.getCreateTime()
                    afterSalesGetCreateTime = afterSales.getCreateTime();
                    // read afterSales.getThnum()
                    afterSalesGetThnum = afterSales.getThnum();
                    // read afterSales.getTkprice()
                    afterSalesGetTkprice = afterSales.getTkprice();
                    // read afterSales.getReturn_break()
                    afterSalesGetReturn_break = afterSales.getReturn_break();
                }

                // read @string/price formatted with afterSales.getSjtkprice()
                mboundView1StringPrice = this.mboundView1.getResources().getString(R.string.price, afterSalesGetSjtkprice);

                // read @string/x formatted with afterSales.getNum()
                mboundView4StringX = this.mboundView4.getResources().getString(R.string.x, afterSalesGetNum);

                // read @string/price formatted with afterSales.getPrice()
                mboundView6StringPrice = this.mboundView6.getResources().getString(R.string.price, afterSalesGetPrice);

                // read @string/price formatted with afterSales.getTkprice()
                mboundView9StringPrice = this.mboundView9.getResources().getString(R.string.price, afterSalesGetTkprice);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1StringPrice);
            // The image string goes to GlidLoadingPicUtil.setImgUrl instead of a text setter; how
            // a null string is handled is decided there.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.mboundView2, afterSalesGetImage);
            // Name, spec, create time, Thnum value and Return_break value are written raw; only
            // mboundView1, 4, 6 and 9 receive the formatted resource strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, afterSalesGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4StringX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, afterSalesGetGoods_spec_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6StringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, afterSalesGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, afterSalesGetThnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9StringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, afterSalesGetReturn_break);
        }
        // Runs the title's pending bindings on every pass, including a title-only 0x1 pass that
        // skipped the bean.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): afterSales
        flag 2 (0x4L): null
    flag mapping end*/
}
