/*
 * Binds an AddressBean to the item_address_mine row: name, phone and areyouok go into three text
 * views, and tvDefault is shown only when is_default equals "1". Setting the bean ORs in a dirty
 * bit and requests a rebind. executeBindings later reads and clears the dirty bits under the
 * object lock, reads the bean once and writes all four views together. A null bean leaves every
 * string null and hides tvDefault, because TextUtils.equals(null, "1") is false.
 */
package com.me.module_mine.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.me.module_mine.BR;
import com.me.module_mine.R;

public class ItemAddressMineBindingImpl extends ItemAddressMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots after the bound ones, so
        // indices 5 and 6 match the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDelete, 5);
        sViewsWithIds.put(R.id.ivEdit, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAddressMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, 1 to 4 hold the bound text views (tvName, tvPhone,
        // tvDefault, tvDetail), and 5 and 6 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddressMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvDefault.setTag(null);
        this.tvDetail.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes every view even if setAddressBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by the
                // single invalidate bit 0x2.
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
        if (BR.addressBean == variableId) {
            setAddressBean((com.me.lib_common.bean.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddressBean(@Nullable com.me.lib_common.bean.AddressBean AddressBean) {
        this.mAddressBean = AddressBean;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a bit set during a rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new bean before the view update is scheduled.
        notifyPropertyChanged(BR.addressBean);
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
            // Taking and zeroing the flags in one locked step means a change made mid-bind
            // triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.AddressBean addressBean = mAddressBean;
        java.lang.String addressBeanIs_default = null;
        java.lang.String addressBeanAreyouok = null;
        java.lang.String addressBeanPhone = null;
        java.lang.String addressBeanName = null;
        boolean addressBeanIsDefaultString1 = false;
        int tvDefaultAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // 0x3 covers the bean bit and the invalidate bit, so either a new bean or invalidateAll
        // refreshes all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (addressBean != null) {
                    // read addressBean.is_default
                    addressBeanIs_default = addressBean.getIs_default();
                    // read addressBean.areyouok
                    addressBeanAreyouok = addressBean.getAreyouok();
                    // read addressBean.phone
                    addressBeanPhone = addressBean.getPhone();
                    // read addressBean.name
                    addressBeanName = addressBean.getName();
                }


                // read TextUtils.equals(addressBean.is_default, "1")
                addressBeanIsDefaultString1 = TextUtils.equals(addressBeanIs_default, "1");
            if((dirtyFlags & 0x3L) != 0) {
                if(addressBeanIsDefaultString1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.equals(addressBean.is_default, "1") ? View.VISIBLE : View.GONE
                tvDefaultAndroidViewViewGONEAndroidViewViewVISIBLE = ((addressBeanIsDefaultString1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDefault.setVisibility(tvDefaultAndroidViewViewGONEAndroidViewViewVISIBLE);
            // TextViewBindingAdapter.setText does nothing when the new text equals the current
            // text, so binding the same values again does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, addressBeanAreyouok);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addressBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, addressBeanPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressBean
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.equals(addressBean.is_default, "1") ? View.VISIBLE : View.GONE
        flag 3 (0x8L): TextUtils.equals(addressBean.is_default, "1") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
