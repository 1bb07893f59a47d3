/*
 * Fills the menu item layout from a MenuInfoBean. Only the label text is bound, from getMenuName;
 * the icon view is located but never set here. setBean and invalidateAll raise a bit in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and writes the
 * label once either bit 0x1 or bit 0x2 was set.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public class LayoutMineMenuViewBindingImpl extends LayoutMineMenuViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no expression, so it takes slot 2, after the root at 0 and the
        // label at 1.
        sViewsWithIds.put(R.id.mine_menu_view_iv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMineMenuViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2. Using a slot index above 2 requires raising this count
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMineMenuViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the bound label have their marker tags cleared; the icon's tag is left
        // alone.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mineMenuViewTv.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run even with no bean, which leaves the label with null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts only id 6. Other ids return false and leave the binding unchanged.
            if (6 == variableId) {
                setBean((com.tellarix.cloudwarehouse.ui.mine.bean.MenuInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.tellarix.cloudwarehouse.ui.mine.bean.MenuInfoBean Bean) {
        // Written before the flag, so the pass requested below reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Snapshots and resets the flags under the lock. A setBean during the pass sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuName = null;
        com.tellarix.cloudwarehouse.ui.mine.bean.MenuInfoBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves menuName null, and the label is set to that null.
                if (bean != null) {
                    // read bean.menuName
                    menuName = bean.getMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineMenuViewTv, menuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
