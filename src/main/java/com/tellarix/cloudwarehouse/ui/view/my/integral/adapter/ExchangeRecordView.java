/*
 * Binds one exchange record to a row. The layout is filled through data binding, and the order
 * status code is mapped to a label, to up to two action buttons and to what those buttons do. One
 * status string drives the label chain, the visibility switch and both click handlers, so a new
 * code must be added to all of them. A tap on the row itself opens the integral order detail route
 * with the row's order id.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ItemExchangeRecordBinding;
import com.tellarix.cloudwarehouse.ui.view.my.integral.ExchangeRecordActivity;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_common.bean.ExchangeRecordBean;

public class ExchangeRecordView extends BaseItemView<ItemExchangeRecordBinding, ExchangeRecordBean> {
    public ExchangeRecordView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_exchange_record;
    }

    @Override
    protected void onRootClick() {
        ARouter.getInstance()
                .build("/module_mine/order/integral/IntegralOrderDetailActivity")
                .withString("order_id", dataBean.getOrder_id())
                .navigation();
    }

    @Override
    protected void setDataToView(ExchangeRecordBean bean) {
        binding.setBean(bean);

        // A null status becomes an empty string, because a switch on a null String throws. The
        // empty code matches no case and gets the catch-all label 兑换成功, as do status 5 and any
        // unknown code.
        String order_status = bean.getOrder_status() == null ? "" : bean.getOrder_status();
        ((ItemExchangeRecordBinding) binding).tvOrderStatus.setText(TextUtils.equals("0", order_status) ? "已取消" : (TextUtils.equals("1", order_status) ? "待支付" : (TextUtils.equals("2", order_status) ? "待发货" : (TextUtils.equals("3", order_status) ? "待收货" : (TextUtils.equals("4", order_status) ? "待评价" : TextUtils.equals("9", order_status) ? "已删除" : "兑换成功")))));
        ((ItemExchangeRecordBinding) binding).tvStatus1.setVisibility(View.GONE);
        ((ItemExchangeRecordBinding) binding).tvStatus2.setVisibility(View.GONE);
        // Both buttons were just hidden, so cases 0 and 1 and any code without a case, such as 9
        // or empty, show no buttons. Resetting first also stops a recycled row from keeping the
        // previous record's buttons.
        switch (order_status) {
            case "0":
            case "1":
                break;
            case "2":
                ((ItemExchangeRecordBinding) binding).tvStatus1.setVisibility(View.GONE);
                ((ItemExchangeRecordBinding) binding).tvStatus2.setVisibility(View.VISIBLE);
                ((ItemExchangeRecordBinding) binding).tvStatus2.setText("提醒发货");
                break;
            case "3":
                ((ItemExchangeRecordBinding) binding).tvStatus1.setVisibility(View.VISIBLE);
                ((ItemExchangeRecordBinding) binding).tvStatus2.setVisibility(View.VISIBLE);
                ((ItemExchangeRecordBinding) binding).tvStatus1.setText("查看物流");
                ((ItemExchangeRecordBinding) binding).tvStatus2.setText("确认收货");
                break;
            case "4":
            case "5":
                ((ItemExchangeRecordBinding) binding).tvStatus1.setVisibility(View.GONE);
                ((ItemExchangeRecordBinding) binding).tvStatus2.setVisibility(View.VISIBLE);
                ((ItemExchangeRecordBinding) binding).tvStatus2.setText("查看物流");
                break;
        }

        // Each handler captures this binding's order_status and bean. On the first button only
        // status 3 acts, by asking for logistics; the other codes do nothing.
        addDisposable(((ItemExchangeRecordBinding) binding).tvStatus1, o -> {
            switch (order_status) {
                case "0":
                case "1":
                    break;
                case "2":
                    break;
                case "3":
                    ((ExchangeRecordActivity) context).viewModel.logistics(bean.getOrder_id());
                    break;
                case "4":
                    break;
                case "5":
                    break;
            }
        });

        addDisposable(((ItemExchangeRecordBinding) binding).tvStatus2, o -> {
            switch (order_status) {
                case "0":
                case "1":
                    break;
                case "2":
                    ((ExchangeRecordActivity) context).viewModel.tx_fahuo(bean.getOrder_id());
                    break;
                case "3":
                    ((ExchangeRecordActivity) context).viewModel.enterOrder(bean.getOrder_id());
                    break;
                case "4":
                case "5":
                    ((ExchangeRecordActivity) context).viewModel.logistics(bean.getOrder_id());
                    break;
            }
        });
    }
}
