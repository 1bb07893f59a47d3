/*
 * Fills four profile views from mBean and keeps the included title binding in step with this one.
 * setBean and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes a snapshot of the bits, clears them and reads the four bean properties. It writes them to
 * the views only when the bean bit or the invalidate bit is set, and it ends by running the title
 * binding's own pass. The title is also observed as local field 0, so its changes set flag 0x1.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the title binding as
 * well.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

/**
 * Fills avatar, nickname, phone and birthday from bean; the invite codes and binding states are
 * set by the activity.
 */
public class ActivityNewUserInfoBindingImpl extends ActivityNewUserInfoBinding  {

    /**
     * Describes one include: at the root, index 0, the layout_common_title layout fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {1},
            new int[] {R.layout.layout_common_title});
        // Views with binding expressions are found by their tags instead, even when they have ids,
        // and take slots 2 to 5; only slots 6 to 12 are listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMyInvite, 6);
        sViewsWithIds.put(R.id.tvInviteCopy, 7);
        sViewsWithIds.put(R.id.tvInvite, 8);
        sViewsWithIds.put(R.id.tvWechat, 9);
        sViewsWithIds.put(R.id.tvQQ, 10);
        sViewsWithIds.put(R.id.tvAli, 11);
        sViewsWithIds.put(R.id.tvOk, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 4 shows the bean's phone and is not exposed as a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityNewUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in 0, the title include in 1, the bound views in 2 to 5, and the ids
        // in 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the title binding. Arguments
        // follow the base constructor's order, for example name from slot 3 and title from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.me.module_mine.databinding.LayoutCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the tags that were used to find the bound views, now that they are mapped.
        this.name.setTag(null);
        this.tvShengri.setTag(null);
        this.userInfoIv.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 and schedules the first pass, which fills the views from a bean that is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything; executeBindings tests it through the 0x6 mask
                // together with the bean bit.
                mDirtyFlags = 0x4L;
        }
        // Cascades, so the title binding also refreshes on the next pass.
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
        // A dirty include counts as pending even when this binding itself is clean.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the bean variable, the same id setBean passes to notifyPropertyChanged.
        // Any other id returns false, so the caller knows it was not accepted.
        if (6 == variableId) {
            setBean((com.me.lib_common.bean.MyDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.me.lib_common.bean.MyDataBean Bean) {
        // Stored before the flag is raised, so a pass triggered by the flag sees the new value.
        this.mBean = Bean;
        synchronized(this) {
            // ORs in 0x2, so a pending invalidate bit or title bit is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that bean has changed.
        notifyPropertyChanged(6);
        // Schedules the pass in which executeBindings refills the views.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same owner, so anything it observes follows the same
        // lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title binding, the only observed field; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.me.module_mine.databinding.LayoutCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.me.module_mine.databinding.LayoutCommonTitleBinding Title, int fieldId) {
        // Only a notification with field id _all sets flag 0x1 and returns true; any other id is
        // ignored.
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
            // Snapshot and clear under the lock, so changes that arrive during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four views come from the same bean even if setBean runs
        // meanwhile.
        com.me.lib_common.bean.MyDataBean bean = mBean;
        java.lang.String beanAvatar = null;
        java.lang.String beanNickname = null;
        java.lang.String beanPhone = null;
        java.lang.String beanBirthday = null;

        // 0x6 covers the bean bit 0x2 and the invalidate bit 0x4. After setBean, dirtyFlags is 0x2
        // and 0x2 & 0x6 = 0x2, so the bean is read. A change to the title alone gives 0x1 & 0x6 =
        // 0, so the bean is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean clears all four views.
                if (bean != null) {
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.phone
                    beanPhone = bean.getPhone();
                    // read bean.birthday
                    beanBirthday = bean.getBirthday();
                }
        }
        // Same mask as above, so the views are written exactly when their values were recomputed;
        // with a null bean, all four receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.userInfoIv, beanAvatar);
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // rebinding an unchanged bean does not rewrite name or the other text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShengri, beanBirthday);
        }
        // Sits outside the mask, so the title binding's pending changes are applied on every pass
        // of this binding.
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
