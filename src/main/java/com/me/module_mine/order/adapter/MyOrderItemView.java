/*
 * Row for one item of an order. When isIntegral is "1", it shows the item's integral value and
 * ignores taps. Otherwise it shows a money price, chosen between the VIP and regular price, and a
 * tap navigates according to the hosting activity. It also shows or hides an apply-after-sales
 * button based on the order status and the item's after-sales state, and that button opens the
 * after-sales form with the item.
 */
package com.me.module_mine.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.util.textviewSpanable.TextViewSpannableUtils;
import com.me.lib_common.bean.OrderItemBean;
import com.me.lib_common.config.DWConstants;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemMyOrderItemMineBinding;
import com.me.module_mine.order.AfterSalesListActivity;
import com.me.module_mine.order.MyOrderActivity;

public class MyOrderItemView extends BaseItemView<ItemMyOrderItemMineBinding, OrderItemBean> {
    private final String order_id;
    private final String orderStatus;
    private final String isIntegral;

    public MyOrderItemView(Context context, String order_id, String orderStatus, String isIntegral) {
        super(context);
        this.order_id = order_id;
        this.orderStatus = orderStatus;
        this.isIntegral = isIntegral;
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_my_order_item_mine;
    }

    @Override
    protected void onRootClick() {
        // Any isIntegral other than "1", including null, enables navigation. MyOrderActivity opens
        // the order detail by order_id, while AfterSalesListActivity opens after-sales detail with
        // the item's own id.
        if (!TextUtils.equals("1", isIntegral)) {
            if (getContext() instanceof MyOrderActivity) {
                ARouter.getInstance().build("/module_mine/order/OrderDetailActivity")
                        .withString("order_id", order_id)
                        .navigation();
            }else if (getContext() instanceof AfterSalesListActivity) {
                ARouter.getInstance().build("/module_mine/order/AfterSalesDetailActivity")
                        .withString("order_id", dataBean.getId())
                        .navigation();
            }
        }
    }

    @Override
    protected void setDataToView(OrderItemBean orderItemBean) {
        binding.setOrderItem(orderItemBean);
        if (TextUtils.equals("1", isIntegral)) {
            binding.tvPrice.setText(getResources().getString(R.string.integral_num, orderItemBean.getIntegral()));
        }else {
            // DWConstants.IS_VIP equal to "1" picks vip_price, otherwise price is used. The first
            // character of the formatted text is then drawn at 0.8 size.
            String price = getResources().getString(R.string.price, TextUtils.equals("1", DWConstants.IS_VIP) ? orderItemBean.getVip_price() : orderItemBean.getPrice());
            binding.tvPrice.setText(TextViewSpannableUtils.setSizeSpan(price, 0, 1, 0.8f));
        }
        String is_shouhou = orderItemBean.getIs_shouhou();
        // after-sales is offered only for orders in status 2/3 whose item has after-sales state 0 or 3
        binding.tvApplyAfterSales.setVisibility(((TextUtils.equals("2", orderStatus) || TextUtils.equals("3", orderStatus)) &&
                (TextUtils.equals("0", is_shouhou) || TextUtils.equals("3", is_shouhou))) ? View.VISIBLE : View.GONE);
        // The whole item bean is passed as a Serializable under "order_item". The listener is
        // added on every bind, even when the button is hidden.
        addDisposable(binding.tvApplyAfterSales, o -> {
            ARouter.getInstance().build("/module_mine/order/ApplyAfterSalesActivity").withSerializable("order_item", orderItemBean).navigation();
        });
    }
}
