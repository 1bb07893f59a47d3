/*
 * Shows the membership page and starts membership payments. onResume asks the view model to load
 * data when a uid is set; otherwise it shows a login prompt and fixed prices. When the view model
 * inserts an entity, onListItemInserted stores the VIP flag, binds the user and the first plan,
 * and starts an Alipay or WeChat payment if the entity carries that payment's data. The pay
 * buttons check login, the agreement toggle and the chosen method before calling the view model.
 * The Alipay result comes back through mHandler to handlerMessage, which opens the result screen.
 */
package com.tellarix.cloudwarehouse.ui.view.vip;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.FragmentVipCenterBinding;
import com.me.lib_base.mvvm.MVVMBaseFragment;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.VIPBean;
import com.me.lib_common.bean.WechatPayBean;
import com.me.lib_common.config.DWConstants;
import com.me.module_mine.entity.VIPEntity;
import com.me.module_mine.vip.VIPCenterVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.Map;

/**
 * 会员中心
 */
public class VIPCenterFragment extends MVVMBaseFragment<FragmentVipCenterBinding,VIPCenterVM,VIPEntity> implements OnRefreshListener {

    /**
     * Packs str into the fragment arguments under the key "str".
     */
    public static VIPCenterFragment newInstance(String str) {
        VIPCenterFragment fragment = new VIPCenterFragment();
        Bundle args = new Bundle();
        args.putString("str", str);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // mHandler must be set here before aliPay can post its result. WeChat starts as the
        // selected method, and the two icons are kept as a radio pair by the llWeChat and llAli
        // listeners.
        mHandler = new MyHandler(this);
        binding.ivWeChat.setSelected(true);
        binding.ivAliPay.setSelected(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-in user triggers a load. A guest gets, after 100 ms, the login prompt, the
        // default head image and fixed price texts.
        if(!TextUtils.isEmpty(CmApplication.getInstance().getUid())){
            viewModel.showLoadingToData();
            binding.tvNoLogin.setVisibility(View.GONE);
        }else{
            binding.tvNoLogin.postDelayed(()->{
                binding.tvNoLogin.setVisibility(View.VISIBLE);
                binding.ivHead.setImageResource(R.drawable.default_head);
                binding.tvPrice.setText("99元");
                binding.tvOriginalPrice.setText("原价:199元");
                binding.tvPay.setText("立即开通99元");
            },100);
        }
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<VIPEntity> list) {
        // Only the first entity is read, so an empty list would throw IndexOutOfBoundsException.
        VIPEntity t = list.get(0);
        VIPBean vipBean = t.getVipBean();
        if(vipBean != null){
            // The VIP flag is written both to the static DWConstants.IS_VIP and to the "user_mmkv"
            // store under the key "is_vip".
            DWConstants.IS_VIP = vipBean.getUser().getIsVip();
            MMKV.mmkvWithID("user_mmkv").putString("is_vip", vipBean.getUser().getIsVip());
            binding.setUserBean(vipBean.getUser());
            // Only the first VIP plan is bound; with no plan offered none is bound.
            if (vipBean.getVipList() != null && !vipBean.getVipList().isEmpty()) {
                binding.setVipListBean(vipBean.getVipList().get(0));
            }
        }
        // Each channel starts only when its own data is present. An entity carrying both would
        // start both payments.
        String alipayInfo = t.getAliPayInfo();
        if (!TextUtils.isEmpty(alipayInfo)) aliPay(alipayInfo);
        WechatPayBean wechatPayBean = t.getWechatPayBean();
        if (wechatPayBean != null) wechatPay(wechatPayBean);
    }


    private void aliPay(String info) {
        // payV2 runs on a new thread. Its result map is sent to mHandler with what 0, so
        // handlerMessage processes it on the handler's thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(info, true);
            Message msg = new Message();
            msg.what = 0;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // msg.what is not checked, so every message reaching this method is read as an Alipay
        // result map.
        @SuppressWarnings("unchecked")
        Map<String, String> map = (Map<String, String>) msg.obj;
        // Only a resultStatus of "9000" counts as success. Any other value, or a missing key
        // (null), opens the result screen with pay_state false. Both branches pass pay_type 1.
        if (TextUtils.equals(map.get("resultStatus"), "9000")) {
            T.ToastShow(getContext(), "支付成功");
            ARouter.getInstance().build("/module_mine/vip/OpenVIPResultActivity").withInt("pay_type", 1).withBoolean("pay_state", true).navigation();
        } else {
            ARouter.getInstance().build("/module_mine/vip/OpenVIPResultActivity").withInt("pay_type", 1).withBoolean("pay_state", false).navigation();
            T.ToastShow(getContext(), "支付失败");
        }
    }

    private void wechatPay(WechatPayBean bean) {
        // Each field of the bean is copied unchanged into the PayReq.
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.packageValue = bean.getPackageX();
        request.sign = bean.getSign();
        // The API is created and registered with the same app id before sendReq. The return value
        // of sendReq is ignored, and no WeChat result is handled in this class.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.sendReq(request);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_vip_center;
    }

    @Override
    protected VIPCenterVM getViewModel() {
        return createViewModel(this,VIPCenterVM.class);
    }

    @Override
    protected void initListener() {
        // tvRenewal, tvRecord and tvPay all send a guest to the login screen first.
        binding.srlVip.setOnRefreshListener(this);
        addDisposable(binding.tvNoLogin,v-> ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation());

        addDisposable(binding.tvRenewal,v->{
            if(TextUtils.isEmpty(CmApplication.getInstance().getUid())){
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            }else{
                // The agreement toggle must be selected. If no plan was bound, for example because
                // the plan list was empty, the tap does nothing.
                if(!binding.tvAgree.isSelected()){
                    T.ToastShow(getContext(),"请阅读并同意《服务协议》");
                    return;
                }
                VIPBean.VipListBean vipBean = binding.getVipListBean();
                if(vipBean == null) return;
                // Both checks run independently, but the llWeChat and llAli listeners keep exactly
                // one icon selected, so only one channel is called.
                if(binding.ivWeChat.isSelected()){
                    viewModel.openVIPByWechat(vipBean.getVipId());
                }
                if(binding.ivAliPay.isSelected()){
                    viewModel.openVIPByAli(vipBean.getVipId());
                }
            }
        });

        addDisposable(binding.tvRecord,v->{
            if(TextUtils.isEmpty(CmApplication.getInstance().getUid())){
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            }else{
                ARouter.getInstance().build("/module_mine/vip/VIPRecordActivity").navigation();
            }
        });

        addDisposable(binding.llWeChat,v->{
            binding.ivWeChat.setSelected(true);
            binding.ivAliPay.setSelected(false);
        });
        addDisposable(binding.llAli,v->{
            binding.ivWeChat.setSelected(false);
            binding.ivAliPay.setSelected(true);
        });
        // tvAgree works as a checkbox through its selected state, which the pay buttons read.
        addDisposable(binding.tvAgree,v->{
            binding.tvAgree.setSelected(!binding.tvAgree.isSelected());
        });
        addDisposable(binding.tvAgreement,v->{
            ARouter.getInstance().build("/ui/login/BeginnerActivity").withString("type","5")
                    .navigation();
        });

        addDisposable(binding.tvPay,v->{
            if(TextUtils.isEmpty(CmApplication.getInstance().getUid())){
                ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();
            }else{
                if(!binding.tvAgree.isSelected()){
                    T.ToastShow(getContext(),"请阅读并同意《服务协议》");
                    return;
                }
                // Same checks as tvRenewal: login, agreement, bound plan, then the selected
                // channel.
                VIPBean.VipListBean vipBean = binding.getVipListBean();
                if(vipBean == null) return;
                if(binding.ivWeChat.isSelected()){
                    viewModel.openVIPByWechat(vipBean.getVipId());
                }
                if(binding.ivAliPay.isSelected()){
                    viewModel.openVIPByAli(vipBean.getVipId());
                }
            }

        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.srlVip;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A guest loads nothing, so the spinner is just closed after 800 ms.
        if(!TextUtils.isEmpty(CmApplication.getInstance().getUid())){
            viewModel.onRefreshData();
        }else{
            binding.srlVip.postDelayed(()->{
                binding.srlVip.finishRefresh();
            },800);
        }
    }
}
