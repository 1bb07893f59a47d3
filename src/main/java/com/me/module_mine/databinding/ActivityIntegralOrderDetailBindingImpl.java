/*
 * Binds an order to the text views of the order detail layout. A static table gives the views
 * found by id slots 13 to 37 of a 38-entry array, slots 0 to 12 hold the root and the views that
 * carry expressions, and the constructor casts each slot to its field. setOrder, or setVariable
 * with BR.order, stores the order, sets dirty bit 0x1 and schedules a pass, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under a lock, reads the order's fields
 * once, formats three strings from resources and then writes twelve TextViews.
 */
package com.me.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.me.module_mine.BR;
import com.me.module_mine.R;

public class ActivityIntegralOrderDetailBindingImpl extends ActivityIntegralOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by id take slots 13 to 37; slot 0 is the root and slots 1 to 12 hold
        // the views that carry expressions, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.tvStatus, 14);
        sViewsWithIds.put(R.id.tvOrderDes, 15);
        sViewsWithIds.put(R.id.rvOrderItem, 16);
        sViewsWithIds.put(R.id.clWuLiu, 17);
        sViewsWithIds.put(R.id.ivCar, 18);
        sViewsWithIds.put(R.id.tvWuLiuAddress, 19);
        sViewsWithIds.put(R.id.tvWuLiuAddressTime, 20);
        sViewsWithIds.put(R.id.ivWuLiuNext, 21);
        sViewsWithIds.put(R.id.imageView1, 22);
        sViewsWithIds.put(R.id.tvOrderInfo, 23);
        sViewsWithIds.put(R.id.rlNum, 24);
        sViewsWithIds.put(R.id.tvCopy, 25);
        sViewsWithIds.put(R.id.rlOrderTime, 26);
        sViewsWithIds.put(R.id.rlPayWay, 27);
        sViewsWithIds.put(R.id.tvPayWay, 28);
        sViewsWithIds.put(R.id.rlPayPrice, 29);
        sViewsWithIds.put(R.id.rlWuLiu, 30);
        sViewsWithIds.put(R.id.rlCourierNum, 31);
        sViewsWithIds.put(R.id.tvCourierCopy, 32);
        sViewsWithIds.put(R.id.rlDeliveryTime, 33);
        sViewsWithIds.put(R.id.rlReceivingTime, 34);
        sViewsWithIds.put(R.id.llBottom, 35);
        sViewsWithIds.put(R.id.tvStatus1, 36);
        sViewsWithIds.put(R.id.tvStatus2, 37);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityIntegralOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 38 covers slots 0 through 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: clWuLiu comes
        // first from slot 17, and phoneTv comes from slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The root and the bound views in slots 1, 2, 8, 9, 11 and 12 have no id field in the
        // parent, so they are kept here privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0] ;
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1] ;
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11] ;
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12] ;
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2] ;
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8] ;
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9] ;
        this.mboundView9.setTag(null);
        // These id views also carry expressions, so their marker tags are cleared as well.
        this.phoneTv.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCourierOrderNum.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setOrder is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops the initial all-ones value; executeBindings tests the mask 0x3,
                // so this bit alone triggers a full pass.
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
        // Only BR.order is accepted; any other id returns false and leaves state unchanged, and a
        // value that is not an OrBean fails the cast.
        if (BR.order == variableId) {
            setOrder((com.me.lib_common.bean.OrBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.me.lib_common.bean.OrBean Order) {
        // The field is set before the notify call, so listeners that call getOrder see the new
        // order.
        this.mOrder = Order;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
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
            // Taking and clearing the flags under the lock means a setOrder during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderWuliuName = null;
        java.lang.String totalGoods = null;
        java.lang.String integralTotalIntegral = null;
        java.util.List<com.me.lib_common.bean.OrderItemBean> orderDetail = null;
        java.lang.String integralIntegral = null;
        // mOrder is read once, so every text in this pass comes from the same order object.
        com.me.lib_common.bean.OrBean order = mOrder;
        java.lang.String orderCreatetime = null;
        java.lang.String orderPhone = null;
        java.lang.String orderWuliuNum = null;
        java.lang.String orderNum = null;
        int orderTotalGoods = 0;
        java.lang.String orderName = null;
        java.lang.String orderAddress = null;
        java.lang.String orderUseIntegral = null;
        java.lang.String orderShouhuotime = null;
        java.lang.String orderFahuotime = null;

        // Either bit, an order change or a full invalidation, causes all twelve texts to be
        // recomputed; with neither bit set the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order every string local stays null, and only the item count text
                // still gets a value, formatted with 0.
                if (order != null) {
                    // read order.detail
                    orderDetail = order.getDetail();
                    // read order.name
                    orderName = order.getName();
                    // read order.wuliu_num
                    orderWuliuNum = order.getWuliu_num();
                    // read order.createtime
                    orderCreatetime = order.getCreatetime();
                    // read order.ordernum
                    orderNum = order.getOrdernum();
                    // read order.address
                    orderAddress = order.getAddress();
                    // read order.shouhuotime
                    orderShouhuotime = order.getShouhuotime();
                    // read order.use_integral
                    orderUseIntegral = order.getUse_integral();
                    // read order.phone
                    orderPhone = order.getPhone();
                    // read order.wuliu_name
                    orderWuliuName = order.getWuliu_name();
                    // read order.fahuotime
                    orderFahuotime = order.getFahuotime();
                }


                // read order.detail != null ? order.detail.size() : 0
                orderTotalGoods = (orderDetail != null) ? orderDetail.size() : 0;
                // read @string/integral_num
                integralIntegral = mboundView8.getResources().getString(R.string.integral_num, orderUseIntegral);
                // read @string/use_total_integral
                integralTotalIntegral = mboundView2.getResources().getString(R.string.use_total_integral, orderUseIntegral);
                // read @string/total_goods
                totalGoods = mboundView1.getResources().getString(R.string.total_goods, orderTotalGoods);
        }
        // All values are read and formatted before any view is written.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text.
            TextViewBindingAdapter.setText(this.mboundView1, totalGoods);
            TextViewBindingAdapter.setText(this.mboundView11, orderFahuotime);
            TextViewBindingAdapter.setText(this.mboundView12, orderShouhuotime);
            TextViewBindingAdapter.setText(this.mboundView2, integralTotalIntegral);
            TextViewBindingAdapter.setText(this.mboundView8, integralIntegral);
            TextViewBindingAdapter.setText(this.mboundView9, orderWuliuName);
            TextViewBindingAdapter.setText(this.phoneTv, orderPhone);
            TextViewBindingAdapter.setText(this.tvAddress, orderAddress);
            TextViewBindingAdapter.setText(this.tvCourierOrderNum, orderWuliuNum);
            TextViewBindingAdapter.setText(this.tvName, orderName);
            TextViewBindingAdapter.setText(this.tvOrderNum, orderNum);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderCreatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
