/*
 * Binds a VIP-center layout to two nullable beans, a user bean and a VIP price bean. It keeps its
 * views from construction on and rewrites their text, image and visibility whenever either bean
 * changes. Each setter stores its bean, ORs a bit into mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * that depend on a dirty bean. Bit 0x1 stands for the user bean, 0x2 for the price bean and 0x4
 * for a full refresh, so the masks 0x5 and 0x6 each select one group of views.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

public class FragmentVipCenterBindingImpl extends FragmentVipCenterBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 19 of the bindings array; slots 0 to 10 have no entry here, so
     * mapBindings finds those views by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlVip, 11);
        sViewsWithIds.put(R.id.tvNoLogin, 12);
        sViewsWithIds.put(R.id.tvRecord, 13);
        sViewsWithIds.put(R.id.llWeChat, 14);
        sViewsWithIds.put(R.id.ivWeChat, 15);
        sViewsWithIds.put(R.id.llAli, 16);
        sViewsWithIds.put(R.id.ivAliPay, 17);
        sViewsWithIds.put(R.id.tvAgree, 18);
        sViewsWithIds.put(R.id.tvAgreement, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated tree into a 20-slot array, indexes 0 to 19, which the private
     * constructor then unpacks into fields.
     */
    public FragmentVipCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order; the
        // 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tag on each view that executeBindings writes to, now that the view is held in
        // a field; the id-found views in slots 11 to 19 are left untouched.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPay.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRenewal.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view,
        // and invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-refresh bit 0x4, which both masks 0x5 and 0x6
                // include, so the next pass refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 25 goes to setUserBean and 26 to setVipListBean. The
     * object is cast, so a value of the wrong type throws ClassCastException. Any other id is
     * ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setUserBean((com.me.lib_common.bean.VIPBean.UserBean) variable);
        }
        else if (26 == variableId) {
            setVipListBean((com.me.lib_common.bean.VIPBean.VipListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable com.me.lib_common.bean.VIPBean.UserBean UserBean) {
        // The bean is stored before bit 0x1 is set, so the pass that sees the bit reads the new
        // bean; null is allowed and leaves every user value null in that pass.
        this.mUserBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Same pattern as setUserBean, with bit 0x2 and id 26; this bean feeds only the three price
     * texts.
     */
    @Override
    public void setVipListBean(@Nullable com.me.lib_common.bean.VIPBean.VipListBean VipListBean) {
        this.mVipListBean = VipListBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change report can match and each one returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty bits in one locked step, so a setter that runs during this
        // pass sets bits for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanVipTime = null;
        com.me.lib_common.bean.VIPBean.UserBean userBean = mUserBean;
        java.lang.String userBeanIsVip = null;
        java.lang.String userBeanVipDay = null;
        java.lang.String userBeanAvatar = null;
        java.lang.String userBeanNickname = null;
        com.me.lib_common.bean.VIPBean.VipListBean vipListBean = mVipListBean;
        java.lang.String vipListBeanLineationPrice = null;
        java.lang.String vipListBeanVipPrice = null;
        android.content.res.Resources tvOriginalPriceResources = null;
        java.lang.String tvOriginalPriceResourcesGetStringTvOriginal = null;
        android.content.res.Resources tvPriceResources = null;
        java.lang.String tvPriceResourcesGetStringTvPrice = null;
        android.content.res.Resources tvPayResources = null;
        java.lang.String tvPayResourcesGetStringTvPay = null;
        android.content.res.Resources mboundView3Resources = null;
        java.lang.String mboundView3ResourcesGetStringVipDay = null;
        android.content.res.Resources mboundView5Resources = null;
        java.lang.String mboundView5ResourcesGetStringVipTime = null;
        boolean userBeanIsVipEq0 = false;
        boolean userBeanIsVipEq1 = false;
        boolean userBeanIsVipEq0Reg0 = false;
        boolean userBeanIsVipEq1Reg0 = false;
        int userBeanIsVipEq0Reg0Reg1 = 0;
        int userBeanIsVipEq1Reg0Reg0Reg1 = 0;

        // Runs when the user bean changed (0x1) or a full refresh is pending (0x4); with a null
        // bean the five strings stay null but are still formatted and applied below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (userBean != null) {
                // read userBean.vipTime
                userBeanVipTime = userBean.getVipTime();
                // read userBean.nickname
                userBeanNickname = userBean.getNickname();
                // read userBean.vipDay
                userBeanVipDay = userBean.getVipDay();
                // read userBean.avatar
                userBeanAvatar = userBean.getAvatar();
                // read userBean.isVip
                userBeanIsVip = userBean.getIsVip();
            }

            // read mboundView5.getResources()
            mboundView5Resources = mboundView5.getResources();
            // Each text is formatted through the resources of the view that will show it, with the
            // raw bean string as the only argument.
            mboundView5ResourcesGetStringVipTime = mboundView5Resources.getString(R.string.vip_time, userBeanVipTime);
            // read mboundView3.getResources()
            mboundView3Resources = mboundView3.getResources();
            mboundView3ResourcesGetStringVipDay = mboundView3Resources.getString(R.string.vip_day, userBeanVipDay);
            // read userBean.isVip.equals("0")
            userBeanIsVipEq0 = android.text.TextUtils.equals("0",(userBeanIsVip));
            // read userBean.isVip.equals("1")
            userBeanIsVipEq1 = android.text.TextUtils.equals("1",(userBeanIsVip));
            // TextUtils.equals accepts null, so a null isVip makes both checks false; these
            // branches write bits 0x8 to 0x40 into the local copy only, not into mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(userBeanIsVipEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(userBeanIsVipEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read userBean.isVip.equals("0") ? true : false
                userBeanIsVipEq0Reg0 = ((userBeanIsVipEq0) ? (true) : (false));
            // read userBean.isVip.equals("1") ? true : false
            userBeanIsVipEq1Reg0 = ((userBeanIsVipEq1) ? (true) : (false));
        }
        // Turns the two matches into visibilities. For example, isVip "1" shows mboundView3,
        // mboundView5 and tvRenewal and hides mboundView4 and mboundView7, and "0" gives the
        // reverse. null or any other value, say "2", hides all five.
        if ((dirtyFlags & 0x5L) != 0) {

            // read userBean.isVip.equals("1") ? true : false ? View.VISIBLE:View.GONE
            userBeanIsVipEq1Reg0Reg0Reg1 = ((userBeanIsVipEq1Reg0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read userBean.isVip.equals("0") ? true : false ? View.VISIBLE:View.GONE
            userBeanIsVipEq0Reg0Reg1 = ((userBeanIsVipEq0Reg0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the price bean changed (0x2) or a full refresh is pending. vipPrice feeds both
        // tvPay through R.string.open_vip and tvPrice through R.string.yuan, and lineationPrice
        // feeds tvOriginalPrice through R.string.original_price.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vipListBean != null) {
                // read vipListBean.vipPrice
                vipListBeanVipPrice = vipListBean.getVipPrice();
                // read vipListBean.lineationPrice
                vipListBeanLineationPrice = vipListBean.getLineationPrice();
            }

            // read tvPay.getResources()
            tvPayResources = tvPay.getResources();
            tvPayResourcesGetStringTvPay = tvPayResources.getString(R.string.open_vip, vipListBeanVipPrice);
            // read tvPrice.getResources()
            tvPriceResources = tvPrice.getResources();
            tvPriceResourcesGetStringTvPrice = tvPriceResources.getString(R.string.yuan, vipListBeanVipPrice);
            // read tvOriginalPrice.getResources()
            tvOriginalPriceResources = tvOriginalPrice.getResources();
            tvOriginalPriceResourcesGetStringTvOriginal = tvOriginalPriceResources.getString(R.string.original_price, vipListBeanLineationPrice);
        }
        // Applies the user values: avatar to ivHead through GlidLoadingPicUtil.setImgUrl, nickname
        // to tvName, the two formatted strings to mboundView3 and mboundView5, and the two
        // computed visibilities to the five toggled views.
        if ((dirtyFlags & 0x5L) != 0) {

            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.ivHead, userBeanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3ResourcesGetStringVipDay);
            this.mboundView3.setVisibility(userBeanIsVipEq1Reg0Reg0Reg1);
            this.mboundView4.setVisibility(userBeanIsVipEq0Reg0Reg1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5ResourcesGetStringVipTime);
            this.mboundView5.setVisibility(userBeanIsVipEq1Reg0Reg0Reg1);
            this.mboundView7.setVisibility(userBeanIsVipEq0Reg0Reg1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userBeanNickname);
            this.tvRenewal.setVisibility(userBeanIsVipEq1Reg0Reg0Reg1);
        }
        // These three texts change only on a pass where bit 0x2 or 0x4 was set, so a user-bean
        // change alone leaves the prices as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, tvOriginalPriceResourcesGetStringTvOriginal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPay, tvPayResourcesGetStringTvPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceResourcesGetStringTvPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
