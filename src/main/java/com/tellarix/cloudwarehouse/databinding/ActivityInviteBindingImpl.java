/*
 * Maps the invite layout into nine slots, one of them holding the included title binding, and
 * rebinds from a three-bit dirty mask. Bit 0x1 marks a change reported by the title include, 0x2 a
 * new bean and 0x4 a full refresh from invalidateAll. executeBindings takes and clears the mask
 * under the lock, rewrites the two counts and the invite code only when 0x2 or 0x4 is set, and
 * always lets the title include run its own pending bindings afterwards. The title is watched as
 * local field 0, so its changes come back through onFieldChange.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

/**
 * Writes the direct and indirect invite counts of bean into the two count views and its invite
 * code into inviteCodeTv; the poster is loaded by the activity itself.
 */
public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root, 1 the title include, 2 and 3 the tagged count views, 4 to 8 the
        // views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Under the root (index 0), the include tagged title_back_222222_layout is bound into slot
        // 1 using that layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_back_222222_layout"},
            new int[] {1},
            new int[] {R.layout.title_back_222222_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCode, 4);
        sViewsWithIds.put(R.id.inviteCodeTv, 5);
        sViewsWithIds.put(R.id.copyTv, 6);
        sViewsWithIds.put(R.id.invitedDetailTv, 7);
        sViewsWithIds.put(R.id.invitedTv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the title include, the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.me.lib_common.databinding.TitleBack222222LayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit here; title.invalidateAll refreshes the include's
                // own mask as well.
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
        // Pending work in the include counts as pending here, because its bindings are run from
        // this binding's executeBindings.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the bean variable's id, the same one setBean announces through
        // notifyPropertyChanged; other ids return false.
        if (6 == variableId) {
            setBean((com.me.lib_common.bean.InviteInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.me.lib_common.bean.InviteInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORed in, so a pending full refresh or title change is kept alongside the new bean
            // bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include is bound with the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.me.lib_common.databinding.TitleBack222222LayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.me.lib_common.databinding.TitleBack222222LayoutBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; a single-field change
        // returns false and sets no bit.
        if (fieldId == com.tellarix.cloudwarehouse.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.InviteInfoBean bean = mBean;
        java.lang.String beanInviteUserNum = null;
        java.lang.String beanIndirectInviteUserNum = null;
        java.lang.String beanInviteCode = null;

        // Example: a title-only change leaves the mask at 0x1, and 0x1 & 0x6 is 0, so the three
        // text views keep their current text.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves the counts and the code empty.
                if (bean != null) {
                    // read bean.inviteUserNum
                    beanInviteUserNum = bean.getInviteUserNum();
                    // read bean.indirectInviteUserNum
                    beanIndirectInviteUserNum = bean.getIndirectInviteUserNum();
                    // read bean.inviteCode
                    beanInviteCode = bean.getInviteCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanInviteUserNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanIndirectInviteUserNum);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so an unchanged bean causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeTv, beanInviteCode);
        }
        // Runs on every pass regardless of the mask, so the include's own pending work is flushed
        // here.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
