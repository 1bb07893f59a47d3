/*
 * Binds a MyDataBean onto the profile header layout: the avatar, nickname, integral text, VIP icon
 * and four order-count badges. setBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads every
 * bean value once, and pushes the values into the views. Either bit 0x1 (bean changed) or bit 0x2
 * (invalidate all) refreshes the whole header, because no view has a flag of its own. Views that
 * carry no data, such as the order rows and the RecyclerView, are only located and handed to the
 * parent's fields.
 */
package com.tellarix.cloudwarehouse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellarix.cloudwarehouse.R;

/**
 * Tracks no observable fields: the super call passes a local field count of 0, so only setBean and
 * invalidateAll can mark this binding dirty.
 */
public class LayoutMineHeadViewBindingImpl extends LayoutMineHeadViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings has nothing to merge from child bindings.
        sIncludes = null;

        // Maps view ids to slots 9 through 32 of the bindings array. These views have an id but no
        // bound expression, so the constructor passes them to the parent without clearing their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_tv, 9);
        sViewsWithIds.put(R.id.set_iv, 10);
        sViewsWithIds.put(R.id.ll1, 11);
        sViewsWithIds.put(R.id.dianzhuIv, 12);
        sViewsWithIds.put(R.id.textview1, 13);
        sViewsWithIds.put(R.id.mine_order_cl, 14);
        sViewsWithIds.put(R.id.mine_order_tv, 15);
        sViewsWithIds.put(R.id.look_all_tv, 16);
        sViewsWithIds.put(R.id.obligation_rl, 17);
        sViewsWithIds.put(R.id.obligation_tv, 18);
        sViewsWithIds.put(R.id.send_goods_rl, 19);
        sViewsWithIds.put(R.id.send_goods_tv, 20);
        sViewsWithIds.put(R.id.wait_receiving_rl, 21);
        sViewsWithIds.put(R.id.wait_receiving_tv, 22);
        sViewsWithIds.put(R.id.after_sale_rl, 23);
        sViewsWithIds.put(R.id.after_sale_tv, 24);
        sViewsWithIds.put(R.id.rlWallet, 25);
        sViewsWithIds.put(R.id.tv, 26);
        sViewsWithIds.put(R.id.tvWallet, 27);
        sViewsWithIds.put(R.id.shareCl, 28);
        sViewsWithIds.put(R.id.mine_tool_cl, 29);
        sViewsWithIds.put(R.id.mine_tool_tv, 30);
        sViewsWithIds.put(R.id.mineToolRv, 31);
        sViewsWithIds.put(R.id.textView4, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills a 33-slot array covering indexes 0 to
     * 32. The count must stay one above the highest index used in the table or the constructor, or
     * the reads below go out of bounds.
     */
    public LayoutMineHeadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects at that position. The argument
     * order must therefore match the parent's parameter list, and a mismatch fails with
     * ClassCastException at inflation.
     */
    private LayoutMineHeadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slots 0 to 8 hold the root and the eight views that show bean data. Their layout tags
        // only served mapBindings as markers and are cleared here.
        this.afterSaleNotify.setTag(null);
        this.integralTv.setTag(null);
        this.ivHead.setTag(null);
        // The root at slot 0 is kept in this class rather than passed up, and its marker tag is
        // cleared as well.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        this.obligationNotify.setTag(null);
        this.sendGoodsNotify.setTag(null);
        this.tvVip.setTag(null);
        this.waitReceivingNotify.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view finds this instance
        // instead of mapping the views again.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills every view before any bean is set. With
        // no bean, the badges show "0" and stay GONE, and the VIP icon uses no_vip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them: 0x2 alone already satisfies the 0x3 mask
        // that every step in executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left over from the initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 6 is accepted, the same id setBean passes to notifyPropertyChanged.
            // Any other id returns false so the caller can tell the value was ignored. A value of
            // the wrong type throws ClassCastException here.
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
        // The field is written before the flag is raised, so the next executeBindings, which reads
        // mBean after taking the flags, sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 6, then schedules the rebind. The views change later in
        // executeBindings, not during this call.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed per field, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock that setBean uses. A setBean arriving
        // during the pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBean is read once, so every view in this pass comes from the same bean even if setBean
        // runs meanwhile.
        com.me.lib_common.bean.MyDataBean bean = mBean;
        java.lang.String beanUse_integral = null;
        java.lang.String beanAvatar = null;
        java.lang.String beanNickname = null;
        java.lang.String beanIsVip = null;
        int beanOrderCount1 = 0;
        int beanOrderCount2 = 0;
        int beanOrderCount3 = 0;
        int beanOrderCount5 = 0;
        boolean beanOrderCount1Int0 = false;
        boolean beanOrderCount2Int0 = false;
        boolean beanOrderCount3Int0 = false;
        boolean beanOrderCount5Int0 = false;
        java.lang.String stringValueOfBeanOrderCount1 = null;
        java.lang.String stringValueOfBeanOrderCount2 = null;
        java.lang.String stringValueOfBeanOrderCount3 = null;
        java.lang.String stringValueOfBeanOrderCount5 = null;
        int beanOrderCount1Int0Visibility = 0;
        int beanOrderCount2Int0Visibility = 0;
        int beanOrderCount3Int0Visibility = 0;
        int beanOrderCount5Int0Visibility = 0;
        boolean beanIsVipEquals1 = false;
        android.graphics.drawable.Drawable beanIsVipEquals1Drawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: the strings stay null and the
                // counts stay 0, so all four badges end up GONE with the text "0".
                if (bean != null) {
                    // read bean.use_integral
                    beanUse_integral = bean.getUse_integral();
                    // read bean.order_count2
                    beanOrderCount2 = bean.getOrder_count2();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.order_count3
                    beanOrderCount3 = bean.getOrder_count3();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.order_count1
                    beanOrderCount1 = bean.getOrder_count1();
                    // read bean.order_count5
                    beanOrderCount5 = bean.getOrder_count5();
                    // read bean.isVip
                    beanIsVip = bean.getIsVip();
                }
            // read bean.order_count2 > 0
            beanOrderCount2Int0 = beanOrderCount2 > 0;
            // read String.valueOf(bean.order_count2)
            stringValueOfBeanOrderCount2 = java.lang.String.valueOf(beanOrderCount2);
            // read String.valueOf(bean.order_count3)
            stringValueOfBeanOrderCount3 = java.lang.String.valueOf(beanOrderCount3);
            // read bean.order_count3 > 0
            beanOrderCount3Int0 = beanOrderCount3 > 0;
            // read bean.order_count1 > 0
            beanOrderCount1Int0 = beanOrderCount1 > 0;
            // read String.valueOf(bean.order_count1)
            stringValueOfBeanOrderCount1 = java.lang.String.valueOf(beanOrderCount1);
            // read bean.order_count5 > 0
            beanOrderCount5Int0 = beanOrderCount5 > 0;
            // read String.valueOf(bean.order_count5)
            stringValueOfBeanOrderCount5 = java.lang.String.valueOf(beanOrderCount5);
            // read TextUtils.equals(bean.isVip, "1")
            beanIsVipEquals1 = android.text.TextUtils.equals(beanIsVip, "1");

        // These branch bits are ORed only into the local copy. mDirtyFlags was already zeroed, so
        // they do not carry into the next pass.
        if((dirtyFlags & 0x3L) != 0) {
            if(beanOrderCount2Int0) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanOrderCount3Int0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanOrderCount1Int0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanOrderCount5Int0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // isVip must equal the string "1" exactly. TextUtils.equals treats null as unequal, so a
        // null, "0" or any other value picks no_vip.
        if((dirtyFlags & 0x3L) != 0) {
            if(beanIsVipEquals1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // the order badges are shown only for counts above zero
                beanOrderCount2Int0Visibility = (beanOrderCount2Int0) ? View.VISIBLE : View.GONE;
                // The test is > 0, so negative counts hide the badge too. For example,
                // order_count3 = 2 gives the text "2" and VISIBLE, while order_count3 = 0 gives
                // "0" and GONE.
                beanOrderCount3Int0Visibility = (beanOrderCount3Int0) ? View.VISIBLE : View.GONE;
                beanOrderCount1Int0Visibility = (beanOrderCount1Int0) ? View.VISIBLE : View.GONE;
                beanOrderCount5Int0Visibility = (beanOrderCount5Int0) ? View.VISIBLE : View.GONE;
                // read TextUtils.equals(bean.isVip, "1") ? @drawable/vip : @drawable/no_vip
                beanIsVipEquals1Drawable = (beanIsVipEquals1) ? getDrawableFromResource(tvVip, R.drawable.vip) : getDrawableFromResource(tvVip, R.drawable.no_vip);
        }
        // Every bound view is written on any pass where bit 0x1 or 0x2 was set.
        // TextViewBindingAdapter.setText skips a view whose text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // order_count5 feeds the after-sale badge, order_count1 the obligation badge,
            // order_count2 the send-goods badge and order_count3 the wait-receiving badge. The
            // numbers do not follow the badge order, so match counts to views by name when
            // editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterSaleNotify, stringValueOfBeanOrderCount5);
            this.afterSaleNotify.setVisibility(beanOrderCount5Int0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralTv, beanUse_integral);
            // The avatar string, which is null when there is no bean, goes to
            // GlidLoadingPicUtil.setImgUrl for ivHead.
            com.me.lib_base.util.GlidLoadingPicUtil.setImgUrl(this.ivHead, beanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.obligationNotify, stringValueOfBeanOrderCount1);
            this.obligationNotify.setVisibility(beanOrderCount1Int0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendGoodsNotify, stringValueOfBeanOrderCount2);
            this.sendGoodsNotify.setVisibility(beanOrderCount2Int0Visibility);
            // Receives the vip or no_vip drawable, loaded through tvVip's own resources.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvVip, beanIsVipEquals1Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitReceivingNotify, stringValueOfBeanOrderCount3);
            this.waitReceivingNotify.setVisibility(beanOrderCount3Int0Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.order_count5 > 0 ? VISIBLE : GONE
        flag 3 (0x8L): bean.order_count5 > 0 ? VISIBLE : GONE
        flag 4 (0x10L): TextUtils.equals(bean.isVip, "1") ? @drawable/vip : @drawable/no_vip
        flag 5 (0x20L): TextUtils.equals(bean.isVip, "1") ? @drawable/vip : @drawable/no_vip
        flag 6 (0x40L): bean.order_count1 > 0 ? VISIBLE : GONE
        flag 7 (0x80L): bean.order_count1 > 0 ? VISIBLE : GONE
        flag 8 (0x100L): bean.order_count3 > 0 ? VISIBLE : GONE
        flag 9 (0x200L): bean.order_count3 > 0 ? VISIBLE : GONE
        flag 10 (0x400L): bean.order_count2 > 0 ? VISIBLE : GONE
        flag 11 (0x800L): bean.order_count2 > 0 ? VISIBLE : GONE
    flag mapping end*/
}
