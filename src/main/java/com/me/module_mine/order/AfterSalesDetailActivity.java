/*
 * Shows the detail of one after-sales request named by the order_id extra. init hands that id to
 * AfterSalesDetailVM, initData starts the load, and onListItemInserted receives the loaded list,
 * binds its first AfterSalesBean and sets labels and visibility from return_type, shouhou_status
 * and schedule. The click handlers then open a reason dialog or a negotiation history dialog. They
 * can also route either to re-applying or to entering a return tracking number, depending on the
 * same status.
 */
package com.me.module_mine.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.AfterSalesBean;
import com.me.lib_common.bean.OrderItemBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityAfterSalesDetailBinding;
import com.me.module_mine.dialog.NegotiationDialog;
import com.me.module_mine.order.adapter.ImgAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class AfterSalesDetailActivity extends MVVMBaseActivity<ActivityAfterSalesDetailBinding, AfterSalesDetailVM, AfterSalesBean> {


    /**
     * Filled from the "order_id" intent extra; it stays null if no such extra was passed.
     */
    @Autowired(name = "order_id")
    String orderId;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_after_sales_detail;
    }

    @Override
    protected void init() {
        binding.title.tvTitle.setText("售后订单详情");
        // The view model sends this id when showLoadingToData runs, so it has to be set before
        // initData starts loading.
        viewModel.orderId = orderId;
    }


    @Override
    protected void onListItemInserted(ObservableArrayList<AfterSalesBean> list) {
        // Only the first element is used, and an empty list would throw here.
        AfterSalesBean item = list.get(0);
        binding.setAfterSales(item);
        // The value "MONEY" selects the refund-only labels; any other value, including "HAM"
        // tested below, gets the return-and-refund labels.
        boolean is_refund = TextUtils.equals("MONEY", item.getReturn_type());
        binding.goodsTitleTv.setText(is_refund ? "仅退款商品" : "退货退款商品");
        binding.tvRefund1.setText(is_refund ? "仅退款信息" : "退货退款信息");
        binding.tvRefund2.setText(is_refund ? "仅退款原因" : "退货退款原因");
        String shouhou_status = item.getShouhou_status();
        if (is_refund) {
            // In the refund-only case "0" shows refunding and "1" shows refunded. Any other
            // status, including null, shows that the merchant refused, and the proof images stay
            // hidden.
            binding.tvAfterStatus.setText(TextUtils.equals(shouhou_status, "0") ? "退款中" : (
                    TextUtils.equals(shouhou_status, "1") ? "已退款" : "商家已拒绝申请"));
            binding.tvCredentials.setVisibility(View.GONE);
        } else {
            // In the return case the text also depends on schedule. "0" waits for the merchant,
            // "1" with "RETERUN" shows agreed, and "1" with "COMPELETE" shows refunded. Anything
            // else, for example "1" with a null schedule, shows refused. Proof images are then
            // laid out four per row.
            binding.tvAfterStatus.setText(TextUtils.equals(shouhou_status, "0") ? "待商家同意申请" : (
                    TextUtils.equals(shouhou_status, "1") && TextUtils.equals("RETERUN", item.getSchedule()) ? "商家同意申请" :
                            (TextUtils.equals(shouhou_status, "1") && TextUtils.equals("COMPELETE", item.getSchedule()) ? "已退款" : "商家已拒绝申请")));
            binding.tvCredentials.setVisibility(View.VISIBLE);
            binding.rvImg.setLayoutManager(new GridLayoutManager(this, 4));
            List<String> return_image = item.getReturn_image();
            binding.rvImg.setAdapter(new ImgAdapter(this, return_image, false));
        }
        // The refund amount row appears for either return type, but only when status is "1" and
        // schedule is "COMPELETE".
        binding.llRefundMoney.setVisibility(TextUtils.equals(shouhou_status, "1") && TextUtils.equals("COMPELETE", item.getSchedule()) ? View.VISIBLE : View.GONE);
        // The link to read the reason appears only for status "2".
        binding.tvLook.setVisibility(TextUtils.equals(shouhou_status, "2") ? View.VISIBLE : View.GONE);
        //重新申请  和 待退货填写运单号
        binding.tvInstructions.setVisibility((TextUtils.equals("1", shouhou_status) && TextUtils.equals("HAM", item.getReturn_type()) && TextUtils.equals("RETERUN", item.getSchedule())) || TextUtils.equals(shouhou_status, "2") ? View.VISIBLE : View.GONE);
        // The same status "2" test in the click handler picks the re-apply route. The label and
        // the action therefore always agree, and any other visible state leads to the tracking
        // number screen.
        binding.tvInstructions.setText(TextUtils.equals(shouhou_status, "2") ? "重新申请" : "售后说明");

        // Shows the length of return_break against a fixed limit of 200, so a null return_break
        // would throw here.
        binding.tvMumLimit.setText(getString(R.string.num_limit, item.getReturn_break().length(), 200));
    }


    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack, o -> finish());
        // Reads service_break from the bound bean, so this tap depends on onListItemInserted
        // having run first.
        addDisposable(binding.tvLook, o -> viewModel.showReasonDialog(this, binding.getAfterSales().getService_break()));
        addDisposable(binding.tvHistory, o -> {
            NegotiationDialog negotiationDialog = new NegotiationDialog();
            Bundle bundle = new Bundle();
            // The dialog gets the same order_id this screen was opened with, passed as its
            // argument.
            bundle.putString("order_id", orderId);
            negotiationDialog.setArguments(bundle);
            negotiationDialog.show(getSupportFragmentManager(), "history");
        });
        addDisposable(binding.tvInstructions, o -> {
            AfterSalesBean afterSales = binding.getAfterSales();
            if (TextUtils.equals(afterSales.getShouhou_status(), "2")) {//重新申请
                // Copies the goods fields from the after-sales record into a new OrderItemBean,
                // which goes to the apply screen as a Serializable extra.
                OrderItemBean orderItemBean = new OrderItemBean();
                orderItemBean.setId(afterSales.getId());
                orderItemBean.setImage(afterSales.getImage());
                orderItemBean.setPrice(afterSales.getPrice());
                orderItemBean.setName(afterSales.getName());
                orderItemBean.setNum(afterSales.getNum());
                orderItemBean.setGoods_spec_name(afterSales.getGoods_spec_name());
                ARouter.getInstance().build("/module_mine/order/ApplyAfterSalesActivity").withSerializable("order_item", orderItemBean).navigation();
            } else {//售后说明 填写运单号
                // The current carrier name and tracking number go along as extras; the target
                // screen puts the number into its input field.
                ARouter.getInstance().build("/module_mine/order/AfterSalesInstructionsActivity")
                        .withString("order_id", orderId)
                        .withString("shouhou_wuliu_name", afterSales.getShouhou_wuliu_name())
                        .withString("shouhou_wuliu_no", afterSales.getShouhou_wuliu_no())
                        .navigation();
            }
        });
    }

    @Override
    protected void initData() {
        // This is the only place that starts the detail request.
        viewModel.showLoadingToData();
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // There is no pull-to-refresh layout, and the view model's refresh and load-more handlers
        // are empty as well.
        return null;
    }

    @Override
    protected AfterSalesDetailVM getViewModel() {
        return createViewModel(this, AfterSalesDetailVM.class);
    }
}
