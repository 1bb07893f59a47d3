/*
 * Pushes a VIP user's avatar, nickname, expiry text and renewal-button visibility, plus two
 * formatted prices from a plan bean, into views found once at construction. Each setter stores its
 * bean, sets its dirty bit under the object lock and asks for a rebind. executeBindings later
 * takes and clears the bits under the same lock and refreshes only the view groups whose bits are
 * set. A full invalidate sets a bit that both groups test, so the first pass after construction
 * fills every view. Views that have ids but no expressions are handed to the superclass as public
 * fields.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.me.module_mine.BR;
import com.me.module_mine.R;

/**
 * Binds the avatar, nickname, expiry and renewal button of userBean and the prices of vipListBean;
 * flag 0 is userBean, flag 1 vipListBean and flag 2 a full invalidate.
 */
public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding  {

    /**
     * No layouts are included, so this stays null and mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; slots 0 to 6 are found by
        // layout tags instead, and the highest slot, 16, is why the array below has 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvRecord, 8);
        sViewsWithIds.put(R.id.srlVip, 9);
        sViewsWithIds.put(R.id.llWeChat, 10);
        sViewsWithIds.put(R.id.ivWeChat, 11);
        sViewsWithIds.put(R.id.llAli, 12);
        sViewsWithIds.put(R.id.ivAliPay, 13);
        sViewsWithIds.put(R.id.tvAgree, 14);
        sViewsWithIds.put(R.id.tvAgreement, 15);
        sViewsWithIds.put(R.id.tvPay, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityVipCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: neither bean is watched for internal changes, so the views
        // refresh only when a setter or invalidateAll runs.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvRenewal.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first rebind fills every view, even before any bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bean bits are dropped, which is harmless because
                // bit 2 already forces both groups.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than the two beans; a value of the wrong type
        // for a known id fails the cast.
        boolean variableSet = true;
        if (BR.userBean == variableId) {
            setUserBean((com.me.lib_common.bean.VIPBean.UserBean) variable);
        }
        else if (BR.vipListBean == variableId) {
            setVipListBean((com.me.lib_common.bean.VIPBean.VipListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable com.me.lib_common.bean.VIPBean.UserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            // Only bit 0 is set, so the next pass refreshes the user views and leaves the price
            // texts as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userBean);
        super.requestRebind();
    }

    @Override
    public void setVipListBean(@Nullable com.me.lib_common.bean.VIPBean.VipListBean VipListBean) {
        this.mVipListBean = VipListBean;
        synchronized(this) {
            // Bit 1 alone redoes just the two price texts; the avatar, name, expiry and renewal
            // button are not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vipListBean);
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
            // Flags are copied and zeroed in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The beans are read once into locals, so the read phase and the apply phase use the same
        // snapshot.
        com.me.lib_common.bean.VIPBean.UserBean userBean = mUserBean;
        com.me.lib_common.bean.VIPBean.VipListBean vipListBean = mVipListBean;
        java.lang.String userBeanGetAvatar = null;
        java.lang.String userBeanGetNickname = null;
        java.lang.String userBeanGetVipTime = null;
        java.lang.String userBeanGetIsVip = null;
        boolean userBeanGetIsVipEqualsv1 = false;
        java.lang.String vipListBeanGetVipPrice = null;
        java.lang.String mboundView5StringPrice = null;
        java.lang.String vipListBeanGetLineationPrice = null;
        java.lang.String mboundView6StringPrice = null;

        // Mask 0x5 is bit 0 or bit 2, meaning a userBean change or a full invalidate. Example:
        // after setVipListBean alone the flags are 0x2, and 0x2 & 0x5 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null userBean every string stays null and the views get null text.
                // TextUtils.equals compares content and accepts null, so only an isVip of exactly
                // "1" shows the renewal button; null, "0" or " 1" hide it.
                if (userBean != null) {
                    // read userBean.getAvatar()
                    userBeanGetAvatar = userBean.getAvatar();
                    // read userBean.getNickname()
                    userBeanGetNickname = userBean.getNickname();
                    // read userBean.getVipTime()
                    userBeanGetVipTime = userBean.getVipTime();
                    // read userBean.getIsVip()
                    userBeanGetIsVip = userBean.getIsVip();
                }

                // read userBean.getIsVip()=="1"
                userBeanGetIsVipEqualsv1 = android.text.TextUtils.equals(userBeanGetIsVip, "1");
        }
        // Mask 0x6 is bit 1 or bit 2, the plan bean or a full invalidate; with a null vipListBean
        // both price strings are still formatted from the price resource, with a null argument.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vipListBean != null) {
                    // read vipListBean.getVipPrice()
                    vipListBeanGetVipPrice = vipListBean.getVipPrice();
                    // read vipListBean.getLineationPrice()
                    vipListBeanGetLineationPrice = vipListBean.getLineationPrice();
                }

                // read @string/price formatted with vipListBean.getVipPrice()
                mboundView5StringPrice = this.mboundView5.getResources().getString(R.string.price, vipListBeanGetVipPrice);

                // read @string/price formatted with vipListBean.getLineationPrice()
                mboundView6StringPrice = this.mboundView6.getResources().getString(R.string.price, vipListBeanGetLineationPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.mboundView1, userBeanGetAvatar);
            // TextViewBindingAdapter.setText skips the set when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userBeanGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userBeanGetVipTime);
            // GONE rather than INVISIBLE, so the button takes no space for users who are not VIP.
            this.tvRenewal.setVisibility(userBeanGetIsVipEqualsv1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5StringPrice);
            // The second price view shows the lineation price, formatted with the same price
            // resource as the first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6StringPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): vipListBean
        flag 2 (0x4L): null
    flag mapping end*/
}
