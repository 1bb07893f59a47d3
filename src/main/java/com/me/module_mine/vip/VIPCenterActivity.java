/*
 * Membership screen that loads the user's plan through VIPCenterVM and starts payment with WeChat
 * or Alipay. Every result reaches onListItemInserted as a VIPEntity, and which part of it is set
 * decides the step. Membership data refreshes the bindings and the stored VIP flag, an Alipay
 * order string starts the Alipay SDK on a worker thread, and WeChat pay fields are sent to the
 * WeChat API. The Alipay outcome returns through mHandler to handlerMessage, which opens the
 * result screen.
 */
package com.me.module_mine.vip;

import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.VIPBean;
import com.me.lib_common.bean.WechatPayBean;
import com.me.lib_common.config.DWConstants;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityVipCenterBinding;
import com.me.module_mine.entity.VIPEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.Map;

public class VIPCenterActivity extends MVVMBaseActivity<ActivityVipCenterBinding, VIPCenterVM, VIPEntity> implements OnRefreshListener {
    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlVip;
    }

    @Override
    protected void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        Map<String, String> result = (Map<String, String>) msg.obj;
        String resultStatus = result.get("resultStatus");
        if (TextUtils.equals(resultStatus, "9000")) {
            // 判断resultStatus 为9000则代表支付成功
            T.ToastShow(VIPCenterActivity.this, "支付成功");
            ARouter.getInstance()
                    .build("/module_mine/vip/OpenVIPResultActivity")
                    .withInt("pay_type", 1)
                    .withBoolean("pay_state", true)
                    .navigation();
        } else {
            // 判断resultStatus 为非 “9000” 则代表可能支付失败
            ARouter.getInstance()
                    .build("/module_mine/vip/OpenVIPResultActivity")
                    .withInt("pay_type", 1)
                    .withBoolean("pay_state", false)
                    .navigation();
            T.ToastShow(VIPCenterActivity.this, "支付失败");
        }
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<VIPEntity> list) {
        // Only element 0 is read. Each VIPCenterM success builds an entity with a single field
        // set, so one call here normally handles one of the three cases below.
        VIPEntity vipEntity = list.get(0);
        /*根据方法返回值不同，显示不同UI*/
        VIPBean vipBean = vipEntity.getVipBean();
        if (vipBean != null) {
            // IS_VIP is updated in memory and also saved under "is_vip" in the "user_mmkv" store.
            // OpenVIPResultActivity's headline choice therefore follows this latest load.
            DWConstants.IS_VIP = vipBean.getUser().getIsVip();
            MMKV.mmkvWithID("user_mmkv").putString("is_vip",vipBean.getUser().getIsVip());
            binding.setUserBean(vipBean.getUser());
            // Only the first plan in getVipList is bound, and that bound plan is the one both pay
            // buttons order.
            binding.setVipListBean(vipBean.getVipList().get(0));
        }
        String aliPayInfo = vipEntity.getAliPayInfo();
        if (!TextUtils.isEmpty(aliPayInfo)) {//支付宝支付
            aliPay(aliPayInfo);
        }
        WechatPayBean wechatPayBean = vipEntity.getWechatPayBean();
        if (wechatPayBean != null) {//微信支付
            wechatPay(wechatPayBean);
        }
    }

    private void aliPay(String orderInfo) {

        // PayTask.payV2 runs the whole Alipay flow and returns only when it ends, so it is called
        // off the main thread. Its result Map is handed back through mHandler, and handlerMessage
        // does the UI work on the handler's side.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(VIPCenterActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 0;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    private void wechatPay(WechatPayBean wechatPayBean) {
        //拉起微信支付
        PayReq req = new PayReq();
        req.appId = wechatPayBean.getAppid();
        req.partnerId = wechatPayBean.getPartnerid();
        req.prepayId = wechatPayBean.getPrepayid();
        req.nonceStr = wechatPayBean.getNoncestr();
        req.timeStamp = wechatPayBean.getTimestamp();
        req.packageValue = wechatPayBean.getPackageX();
        req.sign = wechatPayBean.getSign();
        // A new API object is created and registered on each payment, with the same app id string
        // in both calls, before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected VIPCenterVM getViewModel() {
        return createViewModel(this, VIPCenterVM.class);
    }

    @Override
    protected void init() {
        // mHandler is created here, before any payment can start, because aliPay's worker thread
        // posts its result into it.
        mHandler = new MyHandler(this);
        // WeChat is the default method. llWeChat and llAli always flip these two flags as a pair,
        // so exactly one is selected and each pay tap calls exactly one ViewModel method.
        binding.ivWeChat.setSelected(true);
        binding.ivAliPay.setSelected(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Membership data is reloaded each time the screen comes to the front, including the
        // return from the result screen. The load starts here rather than in initData.
        viewModel.showLoadingToData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.srlVip.setOnRefreshListener(this);
        addDisposable(binding.ivBack, o -> finish());
        // tvRenewal and tvPay run the same steps. tvAgree must be selected or a toast is shown, a
        // plan must be bound or nothing happens, and then the selected method's order request goes
        // out through the ViewModel.
        addDisposable(binding.tvRenewal, o -> {
            if (!binding.tvAgree.isSelected()) {
                T.ToastShow(VIPCenterActivity.this, "请阅读并同意《服务协议》"); return;
            }
            VIPBean.VipListBean vipListBean = binding.getVipListBean();
            if (vipListBean == null) return;
            if (binding.ivWeChat.isSelected()) viewModel.openVIPByWechat(vipListBean.getVipId());
            if (binding.ivAliPay.isSelected()) viewModel.openVIPByAli(vipListBean.getVipId());
        });
        addDisposable(binding.tvRecord, o -> ARouter.getInstance().build("/module_mine/vip/VIPRecordActivity").navigation());
        addDisposable(binding.llWeChat, o -> {
            binding.ivWeChat.setSelected(true);
            binding.ivAliPay.setSelected(false);
        });
        addDisposable(binding.llAli, o -> {
            binding.ivWeChat.setSelected(false);
            binding.ivAliPay.setSelected(true);
        });
        // Toggles the flag that both pay buttons require before they send an order.
        addDisposable(binding.tvAgree, o -> binding.tvAgree.setSelected(!binding.tvAgree.isSelected()));
        addDisposable(binding.tvAgreement, o -> ARouter.getInstance().build("/ui/login/BeginnerActivity").withString("type", "5").navigation());
        addDisposable(binding.tvPay, o -> {
            if (!binding.tvAgree.isSelected()) {
                T.ToastShow(VIPCenterActivity.this, "请阅读并同意《服务协议》"); return;
            }
            VIPBean.VipListBean vipListBean = binding.getVipListBean();
            if (vipListBean == null) return;
            if (binding.ivWeChat.isSelected()) viewModel.openVIPByWechat(vipListBean.getVipId());
            if (binding.ivAliPay.isSelected()) viewModel.openVIPByAli(vipListBean.getVipId());
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the membership data, through VIPCenterM.MyVip.
        viewModel.onRefreshData();
    }
}
