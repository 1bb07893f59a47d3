/*
 * First step of an after-sales request: shows the order item from the "order_item" extra, which
 * ApplyAfterSalesActivity$$ARouter$$Autowired injects, together with its price. The user chooses
 * between the llRefundOrGoods option ("HAM") and the llRefund option ("MONEY"). Next opens
 * ApplyAfterSalesIIActivity and passes on both the item and the chosen type.
 */
package com.me.module_mine.order;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.textviewSpanable.TextViewSpannableUtils;
import com.me.lib_common.bean.OrderItemBean;
import com.me.lib_common.config.DWConstants;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityApplyAfterSalesBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyAfterSalesActivity
        extends MVVMBaseActivity<ActivityApplyAfterSalesBinding, ApplyAfterSalesVM, String> {
    OrderItemBean orderItemBean;
    /**
     * Sent as after_sales_type when no option has been tapped.
     */
    private String afterSalesType = "HAM";

    @Override
    protected int getContentLayout() {
        return R.layout.activity_apply_after_sales;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> orderList) {

    }

    @Override
    protected ApplyAfterSalesVM getViewModel() {
        return createViewModel(this, ApplyAfterSalesVM.class);
    }

    @Override
    protected void init() {
        binding.setOrderItem(orderItemBean);
        binding.title.tvTitle.setText("售后申请");
        // Takes vip_price when DWConstants.IS_VIP equals "1" and price otherwise, then formats it
        // through R.string.price.
        String priceStr = getResources().getString(R.string.price, TextUtils.equals(DWConstants.IS_VIP, "1") ? orderItemBean.getVip_price() : orderItemBean.getPrice());
        binding.tvPrice.setText(TextViewSpannableUtils.setSizeSpan(priceStr, 0, 1, 0.8f));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack, view -> finish());
        // afterSalesType is read at tap time, so the most recent option choice is what gets sent.
        addDisposable(binding.tvNext, view -> ARouter.getInstance().build("/module_mine/order/ApplyAfterSalesIIActivity").withSerializable("order_item", orderItemBean).withString("after_sales_type", afterSalesType).navigation());
        // Each option stores its type and swaps the two check icons, so only the chosen one shows
        // as checked.
        addDisposable(binding.llRefundOrGoods, view -> {
            afterSalesType = "HAM";
            binding.ivRefundOrGoods.setImageResource(R.drawable.ic_check_tj);
            binding.ivRefund.setImageResource(R.drawable.uncheck);
        });
        addDisposable(binding.llRefund, view -> {
            afterSalesType = "MONEY";
            binding.ivRefundOrGoods.setImageResource(R.drawable.uncheck);
            binding.ivRefund.setImageResource(R.drawable.ic_check_tj);
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Returns null because this screen has no refresh layout.
        return null;
    }
}
