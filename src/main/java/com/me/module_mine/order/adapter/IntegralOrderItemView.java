/*
 * Row for one order item priced in integral. It binds the item, formats its integral value with a
 * smaller ending, and on tap opens a screen that depends on the hosting activity.
 */
package com.me.module_mine.order.adapter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.util.textviewSpanable.TextViewSpannableUtils;
import com.me.lib_common.bean.OrderItemBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemIntegralOrderDetailItemBinding;
import com.me.module_mine.order.AfterSalesListActivity;
import com.me.module_mine.order.MyOrderActivity;

public class IntegralOrderItemView extends BaseItemView<ItemIntegralOrderDetailItemBinding, OrderItemBean> {
    private final String order_id;
    private final String orderStatus;

    public IntegralOrderItemView(Context context, String order_id, String orderStatus) {
        super(context);
        this.order_id = order_id;
        this.orderStatus = orderStatus;
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_integral_order_detail_item;
    }

    @Override
    protected void onRootClick() {
        // In MyOrderActivity the tap opens the order detail for the whole order's order_id. In
        // AfterSalesListActivity it opens after-sales detail, passing the item's own id under the
        // same "order_id" key. Any other host ignores the tap.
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

    @Override
    protected void setDataToView(OrderItemBean orderItemBean) {
        binding.setOrderItem(orderItemBean);
        String integral = getResources().getString(R.string.integral_num, orderItemBean.getIntegral());
        // The last two characters of the formatted text are drawn at 0.8 of normal size. For
        // example, a 6-character string gets the span from index 4 to 6.
        binding.tvPrice.setText(TextViewSpannableUtils.setSizeSpan(integral, integral.length() - 2, integral.length(), 0.8f));
    }
}
