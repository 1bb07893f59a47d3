/*
 * Fills a member row from a MemberBean: the content goes into tvDistance, the level name into
 * tvType, and tvGrade is shown only when the bean's is_use equals "1". setMember, or setVariable
 * with id 16, stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the bits and writes all three views when bit 0x1 or 0x2 is set. tvNum, tvUpgrade,
 * ivGrade and mask are resolved by id for callers to use, but this class never writes them.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public class ItemMyMemberBindingImpl extends ItemMyMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding tags are placed by id into slots 4 to 7 of the eight-slot array;
        // slots 0 to 3 hold the tagged root and text views.
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.tvUpgrade, 5);
        sViewsWithIds.put(R.id.ivGrade, 6);
        sViewsWithIds.put(R.id.mask, 7);
    }

    public ItemMyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tagged slots run root 0, tvGrade 1, tvType 2, tvDistance 3. So the array indices
        // here do not follow the base constructor's alphabetical parameter order, and each cast
        // must stay paired with its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only the four views found by tag have tags to clear; the views mapped by id are left as
        // they are.
        this.rlMember.setTag(null);
        this.tvDistance.setTag(null);
        this.tvGrade.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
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
        // Only id 16 is accepted; other ids return false and leave the member unchanged.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.me.lib_common.bean.MemberBean member = mMember;
        java.lang.String memberContent = null;
        java.lang.String memberLevelName = null;
        int memberIs_useEqualsIS120 = 0;
        java.lang.String memberIs_use = null;

        // Example: a member with is_use "1" gives VISIBLE, while "0", "true" or " 1" all give
        // INVISIBLE, because the match is exact string equality.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves all three strings null. TextUtils.equals then compares "1"
                // with null, gets false, and tvGrade becomes INVISIBLE.
                if (member != null) {
                    // read member.content
                    memberContent = member.getContent();
                    // read member.levelName
                    memberLevelName = member.getLevelName();
                    // read member.is_use
                    memberIs_use = member.getIs_use();
                }


                // read TextUtils.equals("1", member.is_use)
                boolean memberIs_useEqualsIS120Boolean = TextUtils.equals("1", memberIs_use);
            if((dirtyFlags & 0x3L) != 0) {
                if(memberIs_useEqualsIS120Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read TextUtils.equals("1", member.is_use) ? View.VISIBLE : View.INVISIBLE
            memberIs_useEqualsIS120 = ((memberIs_useEqualsIS120Boolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, memberContent);
            // INVISIBLE rather than GONE keeps tvGrade's space in the layout, so neighbouring
            // views do not shift between rows.
            this.tvGrade.setVisibility(memberIs_useEqualsIS120);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, memberLevelName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.equals("1", member.is_use) ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): TextUtils.equals("1", member.is_use) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
