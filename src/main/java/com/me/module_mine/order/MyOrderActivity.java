/*
 * Hosts the order tabs in a ViewPager and carries out the follow-up of each order action once
 * MyOrderActVM reports it. onListItemInserted switches on the entity's type. It can start Alipay
 * or WeChat payment, show logistics in a dialog, open the order creation screen, or toast a
 * message and reload the visible tab. Alipay runs on a worker thread and returns its result as a
 * Message through mHandler to handlerMessage, so init must create the handler first.
 */
package com.me.module_mine.order;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.me.lib_base.adapter.BaseViewPagerAdapter;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.WechatPayBean;
import com.me.lib_common.config.DWConstants;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityMyOrderMineBinding;
import com.me.module_mine.dialog.WuliuDialog;
import com.me.module_mine.entity.MyOrderEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyOrderActivity extends MVVMBaseActivity<ActivityMyOrderMineBinding, MyOrderActVM, MyOrderEntity> {
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Starting tab position, set by the ARouter injector from the index extra; it is 0 when the
     * extra is absent.
     */
    int index;

    @Override
    protected void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // msg.obj is the result map built in aliPay from PayTask.payV2.
        Map<String, String> payResult = (Map<String, String>) msg.obj;
        // The code treats resultStatus 9000 as success. On success the current tab reloads and the
        // payment success screen opens with the order id kept in DWConstants.ORDER_ID.
        if (TextUtils.equals(payResult.get("resultStatus"), "9000")) {
            T.ToastShow(this, "支付成功");
            ((MyOrderFragment) fragments.get(binding.vpOrder.getCurrentItem()))
                    .viewModel.showLoadingToData();
            ARouter.getInstance().build("/view/home/paySuccess/PaymentSuccessActivity")
                    .withString("pay_code", DWConstants.ORDER_ID)
                    .withBoolean("pay_state", true).navigation();
        } else {
            T.ToastShow(this, "支付失败");
        }
        // The stored order id is cleared after either outcome so that a later payment does not
        // reuse it.
        DWConstants.ORDER_ID = "";
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_order_mine;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<MyOrderEntity> items) {
        // Only the first entity is read; its type was set by the MyOrderActM callback that
        // produced it.
        MyOrderEntity myOrderEntity=items.get(0);
        String type = myOrderEntity.getType();
        if (TextUtils.equals("alipay", type)) {
            aliPay(myOrderEntity.getAliPay());
        } else if (TextUtils.equals("wechatPay", type)) {
            wechatPay(myOrderEntity.getWechatPayBean());
        } else if (TextUtils.equals("wuliu", type)) {
            WuliuDialog wuliuDialog = new WuliuDialog();
            wuliuDialog.setWuLiuBean(myOrderEntity.getWuLiuBean());
            wuliuDialog.show(getSupportFragmentManager(), "wuliu");
        } else if (TextUtils.equals("createOrder", type)) {
            if (myOrderEntity.getGoodsDetailBeans() != null) {
                ARouter.getInstance().build("/module_home/createOrder/CreateOrderActivity")
                        .withSerializable("goods_detail", myOrderEntity.getGoodsDetailBeans())
                        .navigation();
            }
        } else {
            // cancelOrder and enterOrder use a message as their type, so it lands here as toast
            // text before the visible tab reloads to show the new order state.
            T.ToastShow(MyOrderActivity.this, type);
            ((MyOrderFragment) fragments.get(binding.vpOrder.getCurrentItem()))
                    .viewModel.showLoadingToData();
        }
    }


    private void aliPay(String orderInfo) {
        // payV2 blocks until the user finishes in Alipay. It therefore runs on a new thread and
        // hands the result back through mHandler rather than touching the UI directly.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(MyOrderActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 0;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wechatPay(WechatPayBean wechatPay) {
        // The bean's fields map one to one onto the PayReq fields the WeChat SDK expects;
        // packageValue comes from getPackageX.
        PayReq req = new PayReq();
        req.appId = wechatPay.getAppid();
        req.partnerId = wechatPay.getPartnerid();
        req.prepayId = wechatPay.getPrepayid();
        req.nonceStr = wechatPay.getNoncestr();
        req.timeStamp = wechatPay.getTimestamp();
        req.packageValue = wechatPay.getPackageX();
        req.sign = wechatPay.getSign();
        IWXAPI api = WXAPIFactory.createWXAPI(MyOrderActivity.this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    @Override
    protected MyOrderActVM getViewModel() {
        return createViewModel(this, MyOrderActVM.class);
    }


    @Override
    protected void init() {
        // The handler must exist before any Alipay result arrives.
        mHandler = new MyHandler(this);
        initTitle(R.string.my_order);
        // There is one tab per status, in the same order as the R.array.my_order titles. 99
        // matches the default status MyOrderFragment uses when no argument is given.
        initFragment(99);
        initFragment(1);
        initFragment(2);
        initFragment(3);
        initFragment(5);
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.vpOrder.setAdapter(adapter);
        initSimpleMagicIndicator(binding.magicOrder, binding.vpOrder,
                getResources().getStringArray(R.array.my_order),
                14, R.color.color_29d647, R.color.color_222222, true);
        // The tab switch is posted with a 100 ms delay rather than done right after the adapter
        // and indicator are attached.
        binding.vpOrder.postDelayed(()->{
            binding.vpOrder.setCurrentItem(index);
        },100);
    }

    private void initFragment(int status) {
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        myOrderFragment.setArguments(bundle);
        fragments.add(myOrderFragment);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setBackClick();
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

}
