/*
 * Binds the member screen. setMember stores a MemberBean and marks it dirty. executeBindings then
 * copies the bean's content and level name into tvDistance and tvType, and runs the included
 * title's bindings. Dirty state is a bit mask: 0x1 for title changes, 0x2 for member, and 0x4 for
 * full invalidation. It is read and cleared under the instance lock. Only a member or
 * full-invalidate bit refreshes the two text views.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public class ActivityMyMemberBindingImpl extends ActivityMyMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 and 2 the text views bound from the layout (tvType,
        // tvDistance), 3 the included title, and 4 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_back_white_layout"},
            new int[] {3},
            new int[] {R.layout.title_back_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMember, 4);
        sViewsWithIds.put(R.id.tvGrade, 5);
        sViewsWithIds.put(R.id.tvNum, 6);
        sViewsWithIds.put(R.id.tvUpgrade, 7);
        sViewsWithIds.put(R.id.ivGrade, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parent order: bindings[8] becomes ivGrade, bindings[2] tvDistance,
        // and bindings[1] tvType.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.me.lib_common.databinding.TitleBackWhiteLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDistance and tvType hold layout binding tags, and these are cleared once they are
        // captured; the id-only views carry none.
        this.tvDistance.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and falls within the 0x6 mask, so the next pass
                // rewrites both text views.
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
        // Id 16 is the only variable this layout takes. Any other id returns false so that the
        // caller can tell it was not applied.
        if (16 == variableId) {
            setMember((com.me.lib_common.bean.MemberBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable com.me.lib_common.bean.MemberBean Member) {
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x2 records that the member changed. The bean is stored before the flag is set,
            // so the next pass reads the new value.
            mDirtyFlags |= 0x2L;
        }
        // Listeners observing this binding's property 16 are notified before the rebind is queued.
        notifyPropertyChanged(16);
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
                return onChangeTitle((com.me.lib_common.databinding.TitleBackWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.me.lib_common.databinding.TitleBackWhiteLayoutBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            // The flags are snapshotted and cleared together, so changes arriving mid-pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.MemberBean member = mMember;
        java.lang.String tvDistanceAndroidStringMemberContent = null;
        java.lang.String tvTypeAndroidStringMemberLevelName = null;

        // The mask 0x6 is member (0x2) plus full (0x4). After setMember, the dirty value 0x2 & 0x6
        // = 2 updates the texts; a title-only 0x1 gives 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null member leaves both strings null, so both text views get null text.
                if (member != null) {
                    // read member.content
                    tvDistanceAndroidStringMemberContent = member.getContent();
                    // read member.levelName
                    tvTypeAndroidStringMemberLevelName = member.getLevelName();
                }
        }
        // This checks the same mask as above, so the strings computed there are always the ones
        // applied here.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, tvDistanceAndroidStringMemberContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, tvTypeAndroidStringMemberLevelName);
        }
        // The title's bindings run after this binding's own updates on every pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): member
        flag 2 (0x4L): null
    flag mapping end*/
}
