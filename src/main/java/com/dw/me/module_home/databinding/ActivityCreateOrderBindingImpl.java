/*
 * Concrete binding for activity_create_order. It maps id-tagged views and one included title
 * layout into a 15-slot array, and forwards lifecycle owner, invalidation and pending checks to
 * that child binding. On a full invalidation it fills tvFreight with the price string for "0". The
 * two variable setters only store references, so they never trigger a rebind here. Dirty bit 0x1
 * records a whole-object change reported by the title binding, and 0x8 a full invalidation;
 * executeBindings takes and clears both under the lock before applying them.
 */
package com.dw.me.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dw.me.module_home.BR;
import com.dw.me.module_home.R;

public class ActivityCreateOrderBindingImpl extends ActivityCreateOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes title_back_222222_layout, whose binding goes into slot 2; 15
        // is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout"},
            new int[] {2},
            new int[] {com.me.lib_common.R.layout.title_back_222222_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvFreight is not listed because mapBindings finds it by its binding tag and places it in
        // slot 1.
        sViewsWithIds.put(R.id.rlAddress, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.rvGoods, 7);
        sViewsWithIds.put(R.id.llPayType, 8);
        sViewsWithIds.put(R.id.tvPayType, 9);
        sViewsWithIds.put(R.id.tv, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvIntegral, 12);
        sViewsWithIds.put(R.id.tvAllPrice, 13);
        sViewsWithIds.put(R.id.tvSubmit, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1: field 0 is the included title binding, whose changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.me.lib_common.databinding.TitleBack222222LayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvFreight's tag was only needed to locate it, so it is cleared like the root's.
        this.tvFreight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit executeBindings tests before writing tvFreight, so every
                // invalidateAll rewrites that text; the title is invalidated along with it.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included title also counts, so a caller waiting for bindings sees
        // the child's state too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unknown id returns false and stores nothing.
        if (BR.goodsDetail == variableId) {
            setGoodsDetail((com.me.lib_common.bean.GoodsDetailBean) variable);
        }
        else if (BR.addressBean == variableId) {
            setAddressBean((com.me.lib_common.bean.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsDetail(@Nullable com.me.lib_common.bean.GoodsDetailBean GoodsDetail) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested.
        this.mGoodsDetail = GoodsDetail;
    }

    @Override
    public void setAddressBean(@Nullable com.me.lib_common.bean.AddressBean AddressBean) {
        // Same as setGoodsDetail: the reference is kept, and nothing is marked dirty.
        this.mAddressBean = AddressBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its lifecycle-aware bindings follow this
        // screen.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.me.lib_common.databinding.TitleBack222222LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.me.lib_common.databinding.TitleBack222222LayoutBinding titleBinding, int fieldId) {
        // Only a whole-object change (BR._all) from the title sets bit 0x1 and returns true to ask
        // for a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass stay for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves the flags at 0x8, so the first pass sets
        // tvFreight to R.string.price formatted with "0"; a pass caused only by bit 0x1 skips this
        // write.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.tvFreight, this.tvFreight.getResources().getString(R.string.price, "0"));
        }
        // Runs the title's own pending bindings after this binding's.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
