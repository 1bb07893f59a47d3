/*
 * Binds one order to a row in the order lists, turning the order's status and after-sales flag
 * into a status label and up to two action buttons. setDataToView fills the row, builds a nested
 * list of the order's line items and a price line, then sets click handlers that capture the bound
 * order, its status and its after-sales flag. A row click opens either the order detail screen or
 * the after-sales detail screen, depending on which activity hosts the row. Most button actions
 * cast the context to MyOrderActivity to reach its view model, so those buttons assume that host.
 */
package com.me.module_mine.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_base.dialog.TipsDialog1;
import com.me.lib_base.mvvm.BaseItemView;
import com.me.lib_base.util.textviewSpanable.TextViewSpannableUtils;
import com.me.lib_common.bean.OrderBean;
import com.me.lib_common.bean.OrderItemBean;
import com.me.lib_common.config.DWConstants;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ItemMyOrderMineBinding;
import com.me.module_mine.dialog.PayWayDialog;
import com.me.module_mine.order.AfterSalesListActivity;
import com.me.module_mine.order.MyOrderActVM;
import com.me.module_mine.order.MyOrderActivity;

/**
 *  我的订单 item
 */
public class MyOrderView extends BaseItemView<ItemMyOrderMineBinding, OrderBean> {

    public MyOrderView(Context context) {
        super(context);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.item_my_order_mine;
    }

    /**
     * Points orders (is_integral "1") never open a detail screen. For other orders the route
     * depends on the host activity, and any other host does nothing.
     */
    @Override
    protected void onRootClick() {
        if (!TextUtils.equals("1", dataBean.getIs_integral())) {//积分商品不可查看
            if (this.getContext() instanceof MyOrderActivity) {
                ARouter.getInstance().build("/module_mine/order/OrderDetailActivity")
                        .withString("order_id", dataBean.getId())//订单id
                        .navigation();
            } else if (this.getContext() instanceof AfterSalesListActivity) {//售后
                ARouter.getInstance().build("/module_mine/order/AfterSalesDetailActivity")
                        .withString("order_id", dataBean.getId())//订单id
                        .navigation();
            }
        }
    }

    @Override
    protected void setDataToView(OrderBean bean) {
        binding.setOrder(bean);

        String isIntegral = bean.getIs_integral();//是（1）否（0）积分订单

        binding.rvOrderItem.setNestedScrollingEnabled(false);
        binding.rvOrderItem.setLayoutManager(new LinearLayoutManager(context));

        // The line-item adapter gets the order id and the points flag as well as the items. Its
        // empty view is turned off, so an order without items shows no placeholder.
        MyOrderItemAdapter adapter = new MyOrderItemAdapter(context, bean.getDetail(), bean.getId(), isIntegral);
        adapter.setShowEmpty(false);
        binding.rvOrderItem.setAdapter(adapter);
        // Points orders show the points used. Cash orders show the total, with the span from index
        // 4 to 5 of the formatted text scaled to 0.8.
        if (TextUtils.equals("1", isIntegral)) {
            binding.tvAllPrice.setText(getResources().getString(R.string.payment_integral, bean.getUse_integral()));
        } else {
            String priceString = getResources().getString(R.string.payment, bean.getAllprice());
            binding.tvAllPrice.setText(TextViewSpannableUtils.setSizeSpan(priceString, 4, 5, 0.8f));
        }

        String status = bean.getStatus();//订单状态
        String isShouhou = bean.getIs_shouhou();//是否售后中
        // The after-sales flag outranks the order status. An is_shouhou of 1, 2 or 3 picks an
        // after-sales label first. Otherwise status 0 to 3 picks its label, and any other status,
        // including 4, 5 or a missing one, reads as completed. For example, status "3" with
        // is_shouhou "2" shows the already-after-sales label, not the shipped one.
        binding.tvOrderStatus.setText(TextUtils.equals("1", isShouhou) ? "售后中" : (TextUtils.equals("2", isShouhou) ? "已售后" : (TextUtils.equals("3", isShouhou) ? "售后已驳回" :
                (TextUtils.equals("0", status) ? "已取消" : (TextUtils.equals("1", status) ? "待支付" : (TextUtils.equals("2", status) ? "待商家发货" :
                        (TextUtils.equals("3", status) ? "商家已发货" : "交易完成")))))));

        // Any non-empty after-sales flag switches the row to after-sales mode, even a value the
        // label above does not know. In this mode the order number is hidden but keeps its space,
        // and the left button is removed.
        if (!TextUtils.isEmpty(isShouhou)) {
            binding.tvOrderNum.setVisibility(View.INVISIBLE);
            binding.tvStatus1.setVisibility(View.GONE);
            // The explanation button appears only when all three fields match exactly:
            // shouhou_status "1", return_type "HAM" and schedule "RETERUN". Any mismatch hides it.
            if (TextUtils.equals("1", isShouhou)) {
                //"当售后出状态为申请中并且订单类型为换货单时，并且物流的节点仍未到true时，点击售后说明才可进入到售后页面并展示出详细的售后流程"
                boolean show = TextUtils.equals("1", bean.getShouhou_status())//售后状态
                        && TextUtils.equals("HAM", bean.getReturn_type())//类型（HAM换货）
                        && TextUtils.equals("RETERUN", bean.getSchedule());//进度状态
                binding.tvStatus2.setVisibility(show ? View.VISIBLE : View.GONE);
                binding.tvStatus2.setText("售后说明");
            } else {
                binding.tvStatus2.setVisibility(View.GONE);
            }
        } else {
            binding.tvOrderNum.setVisibility(View.VISIBLE);
            // The texts set here must match the cases in the two click handlers below. Those
            // handlers act only on statuses 1 and 3 for the left button, and on 0, 1, 3 and 5 for
            // the right one.
            switch (status) {//订单状态（0-已取消 1-待支付 2-待发货 3-已发货 4-已完成5-再来一单）
                case "0":
                    binding.tvStatus1.setVisibility(View.GONE);
                    binding.tvStatus2.setVisibility(View.VISIBLE);
                    binding.tvStatus2.setText("重新下单");
                    break;
                case "1":
                    binding.tvStatus1.setVisibility(View.VISIBLE);
                    binding.tvStatus2.setVisibility(View.VISIBLE);
                    binding.tvStatus1.setText("取消订单");
                    binding.tvStatus2.setText("立即付款");
                    break;
                case "2":
                case "4":
                    binding.tvStatus2.setVisibility(View.GONE);
                    binding.tvStatus1.setVisibility(View.GONE);
                    break;
                case "3":
                    binding.tvStatus1.setVisibility(View.VISIBLE);
                    binding.tvStatus2.setVisibility(View.VISIBLE);
                    binding.tvStatus1.setText("查看物流");
                    binding.tvStatus2.setText("确认收货");
                    break;
                case "5":
                    binding.tvStatus1.setVisibility(View.GONE);
                    binding.tvStatus2.setVisibility(View.VISIBLE);
                    binding.tvStatus2.setText("再来一单");
                    break;
            }
        }

        // The status captured at bind time decides the left button's action. Only statuses 1 and 3
        // do anything, which are also the only statuses where this button is shown.
        addDisposable(binding.tvStatus1, (o) -> {
            switch (status) {
                case "0":
                    break;
                case "1":
                    // The cancel request goes to the view model only after the user confirms in
                    // the dialog. Dismissing the dialog does nothing.
                    MyOrderActivity context = (MyOrderActivity) this.context;
                    TipsDialog1.Builder builder1 = new TipsDialog1.Builder()
                            .setHint("取消订单")
                            .setContent("确定要取消此订单吗？")
                            .setTipsListener(new TipsDialog1.TipsListener() {
                                @Override
                                public void onConfirm() {
                                    ((MyOrderActVM) context.viewModel).cancelOrder(bean.getId());
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    builder1.build().show(context.getSupportFragmentManager(), "cancelOrder");
                    break;
                case "2":
                    break;
                case "3":
                    ((MyOrderActivity) this.context).viewModel.logistics(bean.getId());
                    break;
                case "4":
                    break;
                case "5":
                    break;
            }
        });

        // In after-sales mode, only a flag of 1 acts: it opens the explanation screen with the
        // exchange shipment's name and number. Otherwise the bound status picks the action.
        addDisposable(binding.tvStatus2, (o) -> {
            if (!TextUtils.isEmpty(isShouhou)) {
                if (TextUtils.equals("1", isShouhou)) {//售后中
                    // 跳转售后说明页
                    ARouter.getInstance().build("/module_mine/order/AfterSalesInstructionsActivity")
                            .withString("order_id", bean.getId())//订单id
                            .withString("shouhou_wuliu_name", bean.getShouhou_wuliu_name())//售后换货物流名称
                            .withString("shouhou_wuliu_no", bean.getShouhou_wuliu_no())//售后换货物流编号
                            .navigation();
                }
            } else {
                switch (status) {
                    case "0":
                    case "5":
                        // Reorder repeats only the first line item, with its quantity and both
                        // spec ids. It therefore needs the detail list to hold at least one item.
                        OrderItemBean orderItemBean = bean.getDetail().get(0);
                        ((MyOrderActivity) this.getContext()).viewModel.goodsInfo(
                                orderItemBean.getNum(),//该规格商品的购买数量
                                orderItemBean.getGoods_id(),//商品id
                                orderItemBean.getGoods_spec_one_id(),//规格id
                                orderItemBean.getGoods_spec_two_id());//规格二id
                        break;
                    case "1":
                        // Either payment choice first stores the order id in the shared static
                        // DWConstants.ORDER_ID. It then starts payment with the bound order's
                        // number and total.
                        PayWayDialog dialog = new PayWayDialog();
                        dialog.setPayWayListener(new PayWayDialog.PayWayListener() {
                            @Override
                            public void onWechat() {
                                DWConstants.ORDER_ID = bean.getId();
                                ((MyOrderActivity) MyOrderView.this.context).viewModel.wechatPay(bean.getOrdernum(), bean.getAllprice());
                            }

                            @Override
                            public void onAliPay() {
                                DWConstants.ORDER_ID = bean.getId();
                                ((MyOrderActivity) MyOrderView.this.context).viewModel.aliPay(bean.getOrdernum(), bean.getAllprice());
                            }
                        });
                        // The dialog only needs an AppCompatActivity host for its fragment
                        // manager. The payment callbacks, however, still cast the host to
                        // MyOrderActivity.
                        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "buyNow");
                        break;
                    case "2":
                        break;
                    case "3":
                        // Receipt is confirmed through the view model only after the user accepts
                        // the dialog. The dialog is shown under the same tag as the cancel dialog.
                        MyOrderActivity context = (MyOrderActivity) getContext();
                        TipsDialog1.Builder builder = new TipsDialog1.Builder()
                                .setHint("确认收货")
                                .setContent("确认收到宝贝了吗？")
                                .setTipsListener(new TipsDialog1.TipsListener() {
                                    @Override
                                    public void onConfirm() {
                                        ((MyOrderActVM) context.viewModel).enterOrder(bean.getId());
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        builder.build().show(context.getSupportFragmentManager(), "cancelOrder");
                        break;
                    case "4":
                        break;
                }
            }
        });
    }
}
