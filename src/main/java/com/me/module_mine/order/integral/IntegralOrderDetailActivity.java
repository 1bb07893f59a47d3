/*
 * Shows the detail of one order. On start it requests that order through the view model, and each
 * response the model produces is handled in onListItemInserted, which reacts to whichever of the
 * order, logistics or type fields is set on the first entity. An order fills the status header,
 * the buttons and the item list in setViewData. For statuses "3", "4" and "5", setViewData also
 * requests logistics, so a later result can fill the tracking row. Taps on the tracking row, the
 * reminder button and the confirm-receipt dialog go through the view model. The activity sets and
 * clears the view model's isShowWuLiu flag to choose between the tracking dialog and the inline
 * row.
 */
package com.me.module_mine.order.integral;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_base.dialog.TipsDialog1;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.ClipBoardUtil;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.OrBean;
import com.me.lib_common.bean.OrderItemBean;
import com.me.lib_common.bean.WuLiuBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityIntegralOrderDetailBinding;
import com.me.module_mine.dialog.WuliuDialog;
import com.me.module_mine.entity.OrderDetailEntity;
import com.me.module_mine.order.adapter.IntegralOrderItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralOrderDetailActivity extends MVVMBaseActivity<ActivityIntegralOrderDetailBinding, IntegralOrderDetailVM, OrderDetailEntity> {

    /**
     * Filled through ARouter's Autowired injection from the key "order_id"; init copies it into
     * the view model, whose requests send it.
     */
    @Autowired(name = "order_id")
    String orderId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_integral_order_detail;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // No refresh layout is supplied, and the view model's refresh and load-more hooks are
        // empty, so reloading happens only through showLoadingToData.
        return null;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<OrderDetailEntity> list) {
        // Only element 0 is read. Each model response builds a new entity carrying a single kind
        // of payload (an order, logistics data, or just a type), so the checks below tell which
        // request finished.
        OrderDetailEntity orderDetailEntity = list.get(0);
        OrBean order = orderDetailEntity.getOrBean();
        WuLiuBean data = orderDetailEntity.getWuLiuBean();
        String type = orderDetailEntity.getType();
        if (order != null)
            setViewData(order);
        if (data != null) {
            if (viewModel.isShowWuLiu) {
                WuliuDialog wuliuDialog = new WuliuDialog();
                wuliuDialog.setWuLiuBean(data);
                wuliuDialog.show(getSupportFragmentManager(), "wuliu");
                // One tap, one dialog: later results (the reload after a receipt) fill the row.
                viewModel.isShowWuLiu = false;
            } else if (data.getData() != null && !data.getData().isEmpty()) {
                binding.clWuLiu.setVisibility(View.VISIBLE);
                // Only the first entry of the tracking list is shown; the row stays hidden until
                // the courier has logged one.
                binding.tvWuLiuAddress.setText(data.getData().get(0).getContext());
                binding.tvWuLiuAddressTime.setText(data.getData().get(0).getTime());
            }
        }
        // Types "orderData" and "wuliu" match neither branch, so only the two action results raise
        // a toast.
        if (!TextUtils.isEmpty(type)) {//修改成功返回
            if (TextUtils.equals("querenshouhuo", type)) {
                T.ToastShow(IntegralOrderDetailActivity.this, "确认收货成功!", new int[]{Gravity.CENTER});
                // A successful receipt reloads the order, so the new status passes through
                // setViewData again, which relabels the button and requests logistics once more.
                viewModel.showLoadingToData();
            }
            if (TextUtils.equals("tx_fahuo", type)) {
                T.ToastShow(IntegralOrderDetailActivity.this, "已经提醒商家", new int[]{Gravity.CENTER});
            }
        }
    }

    @Override
    protected IntegralOrderDetailVM getViewModel() {
        return createViewModel(this, IntegralOrderDetailVM.class);
    }

    @Override
    protected void init() {
        // initData's request and the enterOrder and tx_fahuo calls all send this field, so it has
        // to be set before any of them run.
        viewModel.order_id = orderId;
    }

    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {
        addDisposable(binding.ivBack, o -> finish());
        // Copies whatever text the order number view currently shows, as bound from the order.
        addDisposable(binding.tvCopy, o -> ClipBoardUtil.copy(binding.tvOrderNum.getText().toString(), IntegralOrderDetailActivity.this));
        addDisposable(binding.tvCourierCopy, o -> ClipBoardUtil.copy(binding.tvCourierOrderNum.getText().toString(), IntegralOrderDetailActivity.this));
        addDisposable(binding.clWuLiu, o -> {
            // The result of this request opens the dialog, which clears the flag again.
            viewModel.isShowWuLiu = true;
            // Uses the id of the bound order, not the view model's order_id field.
            viewModel.logistics(binding.getOrder().getId());
        });
        addDisposable(binding.tvStatus1, o -> {
            switch (binding.getOrder().getStatus()) {
                case "5":
                    break;
            }
        });
        addDisposable(binding.tvStatus2, o -> {
            OrBean order = binding.getOrder();
            // Each status runs the action matching the label setViewData gave this button. For
            // example, status "3" first asks for confirmation and calls enterOrder only on
            // confirm, while cancel does nothing.
            switch (order.getStatus()) {
                case "2":
                    viewModel.tx_fahuo();
                    break;
                case "3":
                    new TipsDialog1.Builder()
                            .setHint("确认收货")
                            .setContent("确认收到宝贝了吗？")
                            .setTipsListener(new TipsDialog1.TipsListener() {
                                @Override
                                public void onConfirm() {
                                    viewModel.enterOrder();
                                }

                                @Override
                                public void onCancel() {
                                }
                            }).build().show(getSupportFragmentManager(), "cancelOrder");
                    break;
                case "4":
                case "5":
                    // Opens the goods page for the first item in the order's detail list only.
                    ARouter.getInstance()
                            .build("/home/detail/IntegralGoodsDetailActivity")
                            .withString("goods_id", ((OrderItemBean) order.getDetail().get(0)).getGoods_id())
                            .navigation();
                    break;
            }
        });
    }

    private void setViewData(OrBean order) {
        binding.setOrder(order);
        Drawable drawable;
        // An unknown status keeps these empty strings and gets a null drawable, leaving the header
        // blank with no icon.
        String status = order.getStatus(), orderStatus = "", orderDes = "";
        binding.tvPayWay.setText("积分支付");
        switch (status) {
            case "2":
                orderStatus = "等待商家发货";
                orderDes = "您的积分兑换已提交，请您耐心等待供应商发货";
                drawable = getResources().getDrawable(R.drawable.order_unpaid);
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvStatus1.setVisibility(View.GONE);
                binding.tvStatus2.setVisibility(View.VISIBLE);
                binding.tvStatus2.setText("提醒发货");
                // Status "2" hides every tracking and delivery row and requests no logistics. The
                // other statuses leave these rows' visibility as it already was.
                binding.clWuLiu.setVisibility(View.GONE);
                binding.rlWuLiu.setVisibility(View.GONE);
                binding.rlCourierNum.setVisibility(View.GONE);
                binding.rlDeliveryTime.setVisibility(View.GONE);
                binding.rlReceivingTime.setVisibility(View.GONE);
                break;
            case "4":
            case "5":
                orderStatus = "兑换商品成功";
                orderDes = "您的积分订单已确定收货，交易完成";
                // This request runs with isShowWuLiu false unless a tap has set it, so its result
                // fills the inline row instead of opening the dialog.
                viewModel.logistics(order.getId());
                drawable = getResources().getDrawable(R.drawable.order_finish);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvStatus1.setVisibility(View.GONE);
                binding.tvStatus2.setVisibility(View.VISIBLE);
                binding.tvStatus1.setText("删除记录");
                binding.tvStatus2.setText("再次兑换");
                break;
            case "3":
                orderStatus = "待收货";
                orderDes = "您的积分订单已发货，等待签收";
                viewModel.logistics(order.getId());
                drawable = getResources().getDrawable(R.drawable.order_unpaid);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvStatus1.setVisibility(View.GONE);
                binding.tvStatus2.setVisibility(View.VISIBLE);
                binding.tvStatus2.setText("确认收货");
                binding.rlReceivingTime.setVisibility(View.GONE);
                break;
            default:
                drawable = null;
                break;

        }
        binding.tvStatus.setCompoundDrawables(drawable, null, null, null);
        binding.tvStatus.setText(orderStatus);
        binding.tvOrderDes.setText(orderDes);
        binding.rvOrderItem.setNestedScrollingEnabled(false);
        // Each call creates a new layout manager and adapter, so a reload replaces the previous
        // list instead of updating it.
        binding.rvOrderItem.setLayoutManager(new LinearLayoutManager(this));
        IntegralOrderItemAdapter orderItemAdapter = new IntegralOrderItemAdapter(this, order.getDetail(), order.getId(), status);
        orderItemAdapter.setShowEmpty(false);
        binding.rvOrderItem.setAdapter(orderItemAdapter);
    }
}
