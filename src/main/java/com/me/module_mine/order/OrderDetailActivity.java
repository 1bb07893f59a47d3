/*
 * Shows one order's detail screen and acts on it. init hands the injected orderId to OrderDetailVM
 * and initData starts its loading. Each result entity reaching onListItemInserted carries a type
 * string and optional beans. These pick whether to launch a payment SDK, rebind the order view,
 * show a logistics dialog, apply a changed address or toast a message. setViewData maps the order
 * status to icon, label, action buttons and visible rows. For unpaid orders it also starts a
 * once-per-second countdown, carried by handler messages with what 0. Alipay results come back to
 * the same handler as what 1, and both bottom buttons dispatch on the bound order's status.
 */
package com.me.module_mine.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.me.lib_base.dialog.TipsDialog1;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.ClipBoardUtil;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.bean.OrBean;
import com.me.lib_common.bean.WechatPayBean;
import com.me.lib_common.bean.WuLiuBean;
import com.me.lib_common.util.TimeUtils;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityOrderDetailMineBinding;
import com.me.module_mine.dialog.PayWayDialog;
import com.me.module_mine.dialog.WuliuDialog;
import com.me.module_mine.entity.OrderDetailEntity;
import com.me.module_mine.order.adapter.MyOrderItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class OrderDetailActivity extends MVVMBaseActivity<ActivityOrderDetailMineBinding, OrderDetailVM, OrderDetailEntity> {

    /**
     * Set from the "order_id" extra by the ARouter injector, then copied into viewModel.order_id
     * in init.
     */
    String orderId;
    /**
     * Address picked on the address screen, kept so the bound order can be updated from it once
     * the "up_order_address" result arrives.
     */
    private AddressBean addressBean;

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // This screen supplies no refresh layout.
        return null;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_detail_mine;
    }

    @Override
    protected void handlerMessage(Message msg) {
        super.handlerMessage(msg);


        // what 1 is the Alipay result map posted by aliPay's thread. A resultStatus of "9000"
        // shows the success toast; any other value, or a missing key, shows the failure toast.
        if (msg.what == 1) {
            @SuppressWarnings("unchecked")
            Map<String, String> map = (Map<String, String>) msg.obj;
            if (TextUtils.equals(map.get("resultStatus"), "9000")) {
                T.ToastShow(this, "支付成功");
            } else {
                T.ToastShow(this, "支付失败");
            }
        } else {

            // Any other what is a countdown tick whose arg1 holds the seconds left. Each tick
            // shows one second less and posts the next tick after 1s. For example, arg1 3 shows 2
            // and posts 2, then 1, then 0, and arg1 0 shows the closed text and ends the chain.
            int ss = msg.arg1;
            if (ss > 0) {
                Message message = Message.obtain();
                message.what = 0;
                message.arg1 = --ss;
                mHandler.sendMessageDelayed(message, 1000L);
                binding.tvOrderDes.setText(getString(R.string.close_order_time, TimeUtils.getAfterTimeHMS(ss)));
            } else {
                binding.tvOrderDes.setText("订单已关闭");
            }

        }

    }


    @Override
    protected void onListItemInserted(ObservableArrayList<OrderDetailEntity> list) {
        // Only the first entity is read; its type string and which beans are non-null decide which
        // of the branches below run.
        OrderDetailEntity entity = list.get(0);
        OrBean orBean = entity.getOrBean();
        WuLiuBean bean = entity.getWuLiuBean();
        String type = entity.getType();
        // A payment result launches the matching SDK with the data the view model fetched.
        if (TextUtils.equals("alipay", type)) {
            aliPay(entity.getAliPay());
        } else if (TextUtils.equals("wechatPay", type)) {
            wechatPay(entity.getWechatPayBean());
        }
        if (orBean != null) {
            setViewData(orBean);
        }
        if (bean != null) {
            WuliuDialog dialog = new WuliuDialog();
            dialog.setWuLiuBean(bean);
            dialog.show(getSupportFragmentManager(), "wuliu");
        }
        // The address change is applied locally from addressBean rather than by reloading, and
        // setOrder rebinds so the layout shows the new values.
        if (TextUtils.equals("up_order_address", type)) {
            OrBean bean1 = binding.getOrder();
            bean1.setAddress(addressBean.getAreyouok());
            bean1.setName(addressBean.getName());
            bean1.setPhone(addressBean.getPhone());
            binding.setOrder(bean1);
            T.ToastShow(this, "修改地址成功", Gravity.CENTER);
        }
        // For these two results the type string is itself the message shown in the toast.
        if (TextUtils.equals("确认收货成功!", type) || TextUtils.equals("取消成功!", type)) {
            T.ToastShow(this, type, Gravity.CENTER);
        }
    }


    private void setViewData(OrBean orBean) {

        binding.setOrder(orBean);
        // A countdown of the order as it was (unpaid) stops with the new status.
        mHandler.removeMessages(0);
        String status = orBean.getStatus();
        // The address can only be edited while the order is unpaid (status "1").
        binding.editAddressTv.setVisibility(status.equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);

        String paytype = orBean.getPaytype();
        // Pay type codes "1" to "4" map to WeChat, Alipay, shopping voucher and points labels; any
        // other value gives an empty label.
        binding.tvPayWay.setText(TextUtils.equals("1", paytype) ? "微信" :
                TextUtils.equals("2", paytype) ? "支付宝" :
                        TextUtils.equals("3", paytype) ? "购物券" : TextUtils.equals("4", paytype) ? "积分" : "");
        Drawable drawable;
        String ss;
        // Each status picks the icon, the label and which action buttons show with what text.
        // Detail rows are only ever hidden here, never made visible again, so a row hidden by an
        // earlier bind stays hidden.
        switch (status) {

            case "1":
                drawable = getResources().getDrawable(R.drawable.order_unpaid);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // djs is the seconds left before the unpaid order closes. It is shown at once, and
                // if positive all pending handler messages are cleared before a fresh chain
                // starts. For example, djs 90 shows 90 now and 89 after one second.
                int djs = orBean.getDjs();
                binding.tvOrderDes.setText(getString(R.string.close_order_time, TimeUtils.getAfterTimeHMS(djs)));

                if (djs > 0) {
                    mHandler.removeCallbacksAndMessages(null);
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.arg1 = djs;
                    mHandler.sendMessageDelayed(msg, 1000L);
                }


                binding.tvStatus1.setVisibility(View.VISIBLE);
                binding.tvStatus2.setVisibility(View.VISIBLE);
                binding.tvStatus1.setText("取消订单");
                binding.tvStatus2.setText("立即付款");

                binding.rlCancelOrderTime.setVisibility(View.GONE);
                binding.rlPayWay.setVisibility(View.GONE);
                binding.rlPayTime.setVisibility(View.GONE);
                binding.rlDeliveryTime.setVisibility(View.GONE);
                binding.rlReceivingTime.setVisibility(View.GONE);
                ss = "待支付";
                break;
            case "2":
                drawable = getResources().getDrawable(R.drawable.order_unpaid);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                // Paid and awaiting shipment: no buttons are offered.
                binding.tvStatus2.setVisibility(View.GONE);
                binding.tvStatus1.setVisibility(View.GONE);

                binding.rlCancelOrderTime.setVisibility(View.GONE);
                binding.rlDeliveryTime.setVisibility(View.GONE);
                binding.rlReceivingTime.setVisibility(View.GONE);
                ss = "等待商家发货";
                break;
            case "3":
                drawable = getResources().getDrawable(R.drawable.order_unpaid);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                binding.tvStatus1.setVisibility(View.VISIBLE);
                binding.tvStatus2.setVisibility(View.VISIBLE);
                binding.tvStatus1.setText("查看物流");
                binding.tvStatus2.setText("确认收货");

                binding.rlCancelOrderTime.setVisibility(View.GONE);
                binding.rlReceivingTime.setVisibility(View.GONE);
                ss = "等待买家收货";
                break;

            // Statuses "4" and "5" share the finished display, with only the logistics button.
            case "4":
            case "5":
                drawable = getResources().getDrawable(R.drawable.order_finish);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());


                binding.tvStatus1.setVisibility(View.VISIBLE);
                binding.tvStatus2.setVisibility(View.GONE);
                binding.tvStatus1.setText("查看物流");

                binding.rlCancelOrderTime.setVisibility(View.GONE);
                ss = "完成交易";
                break;
            // Cancelled orders get a fixed description instead of the countdown text.
            case "0":
                drawable = getResources().getDrawable(R.drawable.order_cancel);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvOrderDes.setText("订单超时已取消");
                binding.tvStatus1.setVisibility(View.GONE);
                binding.tvStatus2.setVisibility(View.GONE);

                binding.rlPayWay.setVisibility(View.GONE);
                binding.rlPayTime.setVisibility(View.GONE);
                binding.rlDeliveryTime.setVisibility(View.GONE);
                binding.rlReceivingTime.setVisibility(View.GONE);
                ss = "已取消";
                break;
            // An unknown status clears the icon and label and leaves buttons and rows as they
            // were.
            default:
                drawable = null;
                ss = "";
                break;
        }
        binding.tvStatus.setCompoundDrawables(drawable, null, null, null);
        binding.tvStatus.setText(ss);


        // The item list gets a new layout manager and adapter on every bind, with nested scrolling
        // off.
        binding.rvOrderItem.setNestedScrollingEnabled(false);
        binding.rvOrderItem.setLayoutManager(new LinearLayoutManager(this));
        MyOrderItemAdapter adapter = new MyOrderItemAdapter(this, orBean.getDetail(), orBean.getId(), status, "0");
        // No empty-state view is shown when the order has no detail items.
        adapter.setShowEmpty(false);
        binding.rvOrderItem.setAdapter(adapter);
    }

    @Override
    protected OrderDetailVM getViewModel() {
        return createViewModel(this, OrderDetailVM.class);
    }


    @Override
    protected void init() {
        // Must run before initData so the view model loads the right order.
        viewModel.order_id = orderId;
        // The handler is created here; the countdown and the Alipay result both depend on it.
        mHandler = new MyHandler(this);
    }

    @Override
    protected void initData() {
        viewModel.showLoadingToData();
    }

    @Override
    protected void initListener() {
        addDisposable(binding.ivBack, (o) -> finish());
        // Copies the order number as currently displayed.
        addDisposable(binding.tvCopy, (o) -> ClipBoardUtil.copy(binding.tvOrderNum.getText().toString(), this));
        // The left button's meaning follows the bound order's status: "1" asks before cancelling,
        // "3" to "5" request logistics, and "0" and "2" do nothing.
        addDisposable(binding.tvStatus1, (o) -> {

            OrBean order = binding.getOrder();
            String status = order.getStatus();
            switch (status) {
                case "0":
                    break;
                case "1":
                    //取消订单
                    new TipsDialog1.Builder()
                            .setHint("取消订单")
                            .setContent("确定要取消此订单吗？")
                            .setTipsListener(new TipsDialog1.TipsListener() {
                                @Override
                                public void onConfirm() {
                                    // The outcome comes back as a result entity, and its type text
                                    // is toasted.
                                    viewModel.cancelOrder();
                                }

                                @Override
                                public void onCancel() {

                                }

                            }).build()
                            .show(getSupportFragmentManager(), "cancelOrder");
                    break;
                case "2":
                    break;
                // Statuses 4 and 5 are listed here so the finished-order logistics button works.
                case "3":
                case "4":
                case "5":
                    //查看物流
                    viewModel.logistics(order.getId());
                    break;
            }
        });
        // The right button's meaning also follows the status: "1" opens the pay-way chooser and
        // "3" confirms receipt after a prompt.
        addDisposable(binding.tvStatus2, (o) -> {
            //立即付款  确认收货
            OrBean order = binding.getOrder();
            String status = order.getStatus();
            switch (status) {
                case "0":
                    break;
                case "1":
                    //立即付款
                    PayWayDialog dialog = new PayWayDialog();
                    dialog.setPayWayListener(new PayWayDialog.PayWayListener() {

                        @Override
                        public void onWechat() {
                            // The view model is given the order number and total price, and its
                            // reply arrives as a "wechatPay" or "alipay" entity that starts the
                            // SDK.
                            viewModel.wechatPay(order.getOrdernum(), order.getAllprice());
                        }

                        @Override
                        public void onAliPay() {
                            viewModel.aliPay(order.getOrdernum(), order.getAllprice());
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "buyNow");
                    break;
                case "2":
                    break;
                case "3":
                    //确认收货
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

                            }).build()
                            .show(getSupportFragmentManager(), "cancelOrder");
                    break;
            }
        });
        // Opens the address manager in choose mode with request code 3, which onActivityResult
        // matches.
        addDisposable(binding.editAddressTv, (o) ->
                ARouter.getInstance().build("/module_mine/address/AddressManageActivity").withBoolean("choose_address", true).navigation(this, 3));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 3 with RESULT_OK and data is handled. The order's freight is passed along
        // with the new address, and the bound order changes only when the server result comes
        // back.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            addressBean = (AddressBean) data.getSerializableExtra("address");
            if (addressBean != null) {
                //订单地址修改接口
                OrBean order = binding.getOrder();
                viewModel.up_order_address(order.getId(), addressBean.getPhone(), addressBean.getName(), addressBean.getAreyouok(), order.getFreight());

            }
        }
    }


    //微信支付
    private void wechatPay(WechatPayBean payBean) {

        // Every PayReq field is copied from the server-signed bean; packageX feeds packageValue.
        PayReq request = new PayReq();
        request.appId = payBean.getAppid();
        request.partnerId = payBean.getPartnerid();
        request.prepayId = payBean.getPrepayid();
        request.nonceStr = payBean.getNoncestr();
        request.timeStamp = payBean.getTimestamp();
        request.packageValue = payBean.getPackageX();
        request.sign = payBean.getSign();

        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The app is registered before sendReq; the payment outcome is not handled in this class.
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        wxapi.sendReq(request);
    }

    private void aliPay(String info) {
        // payV2 blocks until the user finishes paying, so it runs on a new thread. Its result map
        // is posted to mHandler as what 1, so the toast is shown by handlerMessage.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象

            PayTask alipay = new PayTask(this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(info, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
