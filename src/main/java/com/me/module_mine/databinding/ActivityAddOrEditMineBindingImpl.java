/*
 * Concrete binding for the add-or-edit address layout. It fills the name, phone and detail fields
 * from an AddressBean, and it shows an open or close icon depending on whether the bean is the
 * default address. setAddress stores the bean and marks it dirty. executeBindings copies and
 * clears the dirty bits under a lock, and it pushes values only when an address change or a full
 * invalidation is pending. The included title binding is observed as local field 0, so its changes
 * also set a dirty bit, and its own bindings run at the end of every pass.
 */
package com.me.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.R;
import com.me.lib_common.bean.AddressBean;
import com.me.module_mine.BR;

public class ActivityAddOrEditMineBindingImpl extends ActivityAddOrEditMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. 0 is the root LinearLayout, 1 to 4 are name, phone, detail and the
        // default icon, 5 is the included title, and 6 to 8 are area, delete and save, found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout"},
            new int[] {5},
            new int[] {R.layout.title_back_222222_layout});
        sViewsWithIds = new SparseIntArray();
        // Module ids use the full com.me.module_mine.R path because the imported R is
        // lib_common's, which supplies the title layout id.
        sViewsWithIds.put(com.me.module_mine.R.id.tvArea, 6);
        sViewsWithIds.put(com.me.module_mine.R.id.tvDelete, 7);
        sViewsWithIds.put(com.me.module_mine.R.id.tvSave, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddOrEditMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddOrEditMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because slot 0 observes the title binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.me.lib_common.databinding.TitleBack222222LayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.etDetail.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.ivDefault.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full rebind and lies inside the 0x6 mask that executeBindings
                // tests.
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.address is handled; any other id returns false.
        if (BR.address == variableId) {
            setAddress((AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable AddressBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x2 marks a new address. The lock keeps this from racing executeBindings while
            // it reads and clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Changes on the title binding arrive here as local field 0.
                return onChangeTitle((com.me.lib_common.databinding.TitleBack222222LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.me.lib_common.databinding.TitleBack222222LayoutBinding Title, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title sets bit 0x1; other field ids return false
            // and request no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressIs_Default = null;
        java.lang.String addressAddress = null;
        java.lang.String addressPhone = null;
        boolean addressIsDefault = false;
        java.lang.String addressName = null;
        com.me.lib_common.bean.AddressBean address = mAddress;
        android.graphics.drawable.Drawable ivDefaultDrawable = null;

        // The title bit 0x1 lies outside the 0x6 mask, so a title change alone re-runs only the
        // title, not the fields.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null address, all strings stay null and the default flag stays false.
                if (address != null) {
                    // read address.isDefault
                    addressIs_Default = address.getIs_default();
                    // read address.address
                    addressAddress = address.getAddress();
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.name
                    addressName = address.getName();
                }


                // read android.text.TextUtils.equals(address.isDefault, "1")
                addressIsDefault = android.text.TextUtils.equals("1", addressIs_Default);
            // Example: is_default "1" gives true and the open icon. "0", null or a missing bean
            // gives false and the close icon, because TextUtils.equals only matches equal strings
            // or two nulls.
            if((dirtyFlags & 0x6L) != 0) {
                if(addressIsDefault) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read android.text.TextUtils.equals(address.isDefault, "1") ? @drawable/open : @drawable/close
                ivDefaultDrawable = getDrawableFromResource(ivDefault, addressIsDefault ? com.me.module_mine.R.drawable.open : com.me.module_mine.R.drawable.close);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Null strings clear the inputs. TextViewBindingAdapter.setText skips the update when
            // the text is unchanged, so an unchanged field is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetail, addressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, addressPhone);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDefault, ivDefaultDrawable);
        }
        // Runs after the fields, so the title's pending changes are applied in every pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): address
        flag 2 (0x4L): null
        flag 3 (0x8L): android.text.TextUtils.equals(address.isDefault, "1") ? @drawable/open : @drawable/close
        flag 4 (0x10L): android.text.TextUtils.equals(address.isDefault, "1") ? @drawable/open : @drawable/close
    flag mapping end*/
}
