/*
 * Concrete binding for the order-detail screen. The constructor maps the whole layout into one
 * array in a single pass. It hands the views with ids to the superclass and keeps the root and
 * five id-less text views for itself. A 64-bit dirty mask, guarded by the object's own lock,
 * records what changed: setOrder and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the mask, reads every order field once and writes the text into the
 * views. setVariable lets code that only knows the BR id reach setOrder.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.me.lib_common.bean.OrBean;
import com.me.module_mine.BR;
import com.me.module_mine.R;

public class ActivityOrderDetailMineBindingImpl extends ActivityOrderDetailMineBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0–15 are absent from this table;
     * they hold the root and the fifteen views whose text executeBindings sets. For example, slot
     * 1 is tvAllPrice and slot 13 is the pay-time view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.tvStatus, 17);
        sViewsWithIds.put(R.id.tvOrderDes, 18);
        sViewsWithIds.put(R.id.rvOrderItem, 19);
        sViewsWithIds.put(R.id.imageView1, 20);
        sViewsWithIds.put(R.id.edit_address_tv, 21);
        sViewsWithIds.put(R.id.tvOrderInfo, 22);
        sViewsWithIds.put(R.id.rlNum, 23);
        sViewsWithIds.put(R.id.tvCopy, 24);
        sViewsWithIds.put(R.id.rlOrderTime, 25);
        sViewsWithIds.put(R.id.rlCancelOrderTime, 26);
        sViewsWithIds.put(R.id.rlPayWay, 27);
        sViewsWithIds.put(R.id.tvPayWay, 28);
        sViewsWithIds.put(R.id.rlPayTime, 29);
        sViewsWithIds.put(R.id.rlDeliveryTime, 30);
        sViewsWithIds.put(R.id.rlReceivingTime, 31);
        sViewsWithIds.put(R.id.llBottom, 32);
        sViewsWithIds.put(R.id.tvStatus1, 33);
        sViewsWithIds.put(R.id.tvStatus2, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views 13, 14 and 15 show order.paytime, fahuotime and shouhuotime. They have no id, so this
     * class is the only place they are reachable.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slot 5 shows the total_goods string built from the size of the detail list. Slot 6 shows the
     * payment string built from allprice.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Bit 0x1 means the order variable changed and bit 0x2 means everything must be redrawn;
     * executeBindings acts when either is set (mask 0x3). The field starts as all ones, but the
     * constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderDetailMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the length of the bindings array: slots 0 through 34, the highest being tvStatus2
        // at 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which is why
        // onFieldChange returns false. Each slot is cast to the type the superclass expects. For
        // example, slot 21 (edit_address_tv) becomes editAddressTv and slot 9 becomes phoneTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag each bound view carried in the layout, now that mapBindings has placed
        // the view in the array.
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.phoneTv.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAllPrice.setTag(null);
        this.tvCancelOrderTime.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvDikou.setTag(null);
        this.tvFreight.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderTime.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of mapping the layout again.
        setRootTag(root);
        // Schedules the first pass, so the views are written even before setOrder is called. With
        // mOrder still null, that pass uses null values and strings formatted from null arguments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full redraw covers any bits already
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left alone and reported as not set, so a caller can offer one variable
        // to several bindings.
        if (BR.order == variableId) {
            setOrder((com.me.lib_common.bean.OrBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrBean Order) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind queues executeBindings instead of running it now, so several setOrder
        // calls in a row lead to one binding pass.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a change made during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderPaytime = null;
        java.lang.String orderFahuotime = null;
        int orderDetailSize = 0;
        // mOrder is read once into a local, so every value comes from the same object even if
        // setOrder runs in the meantime.
        com.me.lib_common.bean.OrBean order = mOrder;
        java.lang.String orderDikou = null;
        java.lang.String orderCreatetime = null;
        java.lang.String orderShouhuotime = null;
        java.lang.String orderOrdernum = null;
        java.lang.String orderFreight = null;
        java.util.List<com.me.lib_common.bean.OrderItemBean> orderDetail = null;
        java.lang.String orderName = null;
        java.lang.String orderCoupon = null;
        java.lang.String orderAddress = null;
        java.lang.String orderPhone = null;
        java.lang.String stringValueOfMboundView6AndroidStringPaymentOrderAllprice = null;
        java.lang.String orderAllprice = null;
        java.lang.String stringValueOfTvCancelOrderTimeCancelTimeAndroidStringPriceDikou = null;
        java.lang.String orderCancelTime = null;
        java.lang.String orderCoupontvCouponAndroidStringPriceCoupon = null;
        java.lang.String stringValueOfTvFreightFreightAndroidStringPrice = null;
        java.lang.String stringValueOfTvAllPriceAllpriceAndroidStringPrice = null;
        java.lang.String mboundView5AndroidStringTotalGoodsOrderDetailSize = null;

        // Either bit triggers a full recompute of all fifteen texts. A mask of 0 reads and writes
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every string stays null and orderDetailSize stays 0.
                if (order != null) {
                    // read order.paytime
                    orderPaytime = order.getPaytime();
                    // read order.detail
                    orderDetail = order.getDetail();
                    // read order.dikou
                    orderDikou = order.getDikou();
                    // read order.name
                    orderName = order.getName();
                    // read order.createtime
                    orderCreatetime = order.getCreatetime();
                    // read order.ordernum
                    orderOrdernum = order.getOrdernum();
                    // read order.coupon
                    orderCoupon = order.getCoupon();
                    // read order.address
                    orderAddress = order.getAddress();
                    // read order.shouhuotime
                    orderShouhuotime = order.getShouhuotime();
                    // read order.phone
                    orderPhone = order.getPhone();
                    // read order.fahuotime
                    orderFahuotime = order.getFahuotime();
                    // read order.allprice
                    orderAllprice = order.getAllprice();
                    // read order.freight
                    orderFreight = order.getFreight();
                    // read order.cancelTime
                    orderCancelTime = order.getCancelTime();
                }
            // A null detail list counts as 0 goods; a list of 3 items passes Integer 3 to
            // total_goods. Below, dikou, coupon, allprice and freight go through the price string,
            // and allprice is also formatted with payment for slot 6.
            if(orderDetail != null) {
                // read order.detail.size()
                orderDetailSize = orderDetail.size();
            }


                // read @string/price with order.dikou
                stringValueOfTvCancelOrderTimeCancelTimeAndroidStringPriceDikou = tvDikou.getResources().getString(R.string.price, orderDikou);
                // read @string/price with order.coupon
                orderCoupontvCouponAndroidStringPriceCoupon = tvCoupon.getResources().getString(R.string.price, orderCoupon);
                // read @string/price with order.allprice
                stringValueOfTvAllPriceAllpriceAndroidStringPrice = tvAllPrice.getResources().getString(R.string.price, orderAllprice);
                // read @string/payment with order.allprice
                stringValueOfMboundView6AndroidStringPaymentOrderAllprice = mboundView6.getResources().getString(R.string.payment, orderAllprice);
                // read @string/price with order.freight
                stringValueOfTvFreightFreightAndroidStringPrice = tvFreight.getResources().getString(R.string.price, orderFreight);
                // read @string/total_goods with orderDetailSize
                mboundView5AndroidStringTotalGoodsOrderDetailSize = mboundView5.getResources().getString(R.string.total_goods, Integer.valueOf(orderDetailSize));
        }
        // Same mask test as above, so views are only touched in a pass that recomputed their
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The times, phone, address, name, order number and cancel time are shown as the raw
            // strings from the order; a null clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, orderPaytime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderFahuotime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, orderShouhuotime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringTotalGoodsOrderDetailSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfMboundView6AndroidStringPaymentOrderAllprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, orderPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, orderAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllPrice, stringValueOfTvAllPriceAllpriceAndroidStringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelOrderTime, orderCancelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, orderCoupontvCouponAndroidStringPriceCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDikou, stringValueOfTvCancelOrderTimeCancelTimeAndroidStringPriceDikou);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreight, stringValueOfTvFreightFreightAndroidStringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, orderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, orderOrdernum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, orderCreatetime);
        }
    }
}
