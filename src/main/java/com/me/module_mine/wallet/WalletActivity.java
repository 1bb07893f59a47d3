/*
 * Runs the wallet screen, whose bound WalletInfoBean drives the layout. On every resume the view
 * model reloads wallet info. Results arrive in onListItemInserted as a WalletEntity that either
 * carries fresh info or a type tag ("bind", "unbind", "aliPayInfo"); the tag patches the bound
 * Alipay status or starts Alipay authorization. Clicks on the bank, Alipay and real-name rows
 * branch on authenticationStatus. Authorization runs AuthTask on a worker thread and posts the
 * result to mHandler as SDK_AUTH_FLAG. handlerMessage then asks the view model to bind the Alipay
 * open ID under type "ZFB", and that success returns here as a "bind" entity.
 */
package com.me.module_mine.wallet;

import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.AuthTask;
import com.me.lib_base.dialog.YesOrNoDialog;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.AuthResult;
import com.me.lib_common.bean.PayResult;
import com.me.lib_common.bean.WalletInfoBean;
import com.me.lib_common.entity.WalletEntity;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityWalletBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Map;

/**
 * 钱包
 */
public class WalletActivity extends MVVMBaseActivity<ActivityWalletBinding, WalletVM, WalletEntity> {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<WalletEntity> itemList) {
        // Only the first entity is read; each WalletM callback hands a single WalletEntity to
        // loadSuccess.
        WalletEntity entity = itemList.get(0);
        WalletInfoBean info = entity.getWalletInfoBean();
        // Tag-only entities built from a type string pass through here and leave the currently
        // bound wallet in place.
        if(info!=null){
            binding.setWallet(info);
        }
        String type = entity.getType();
        if(type!=null){
            // The bound wallet is edited in place and set again, so the views pick up the new
            // Alipay status without another request.
            WalletInfoBean wallet = binding.getWallet();
            switch (type){
                case "bind":
                    // A successful bind marks the Alipay status "0"; a successful unbind below
                    // marks it "-1".
                    wallet.setZhifubao_status("0");
                    binding.setWallet(wallet);
                    break;
                case "unbind":
                    wallet.setZhifubao_status("-1");
                    binding.setWallet(wallet);
                    break;
                // The server-provided info string is the input that aliBind hands to the Alipay
                // authorization call.
                case "aliPayInfo":
                    String aliInfo = entity.getAliInfo();
                    if(aliInfo!=null){
                        aliBind(aliInfo);
                    }
                    break;
            }

        }
    }

    @Override
    protected WalletVM getViewModel() {
        return createViewModel(this, WalletVM.class);
    }

    @Override
    protected void init() {
        initTitle(getString(R.string.wallet));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume lets the screen show changes made in the bank, Alipay or
        // authentication screens opened from here.
        viewModel.showLoadingToData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setBackClick();
        // Passes whatever wallet is currently bound, which is null until the first load has
        // finished.
        binding.tvAccountBalance.setOnClickListener(v -> ARouter.getInstance().build("/module_mine/wallet/AccountBalanceActivity")
                .withSerializable("walletInfo",binding.getWallet())
                .navigation());

        binding.llBank.setOnClickListener(v -> {
            WalletInfoBean wallet = binding.getWallet();
            if(wallet==null)return;
            // "1" (verified) opens the bank screen, "0" shows the under-review hint, and any other
            // status prompts for real-name authentication.
            if(wallet.getAuthenticationStatus().equals("1")){
                ARouter.getInstance().build("/module_mine/wallet/bank/MyBankActivity").withString("name",wallet.getName()).navigation();
            }else if(wallet.getAuthenticationStatus().equals("0")){
                showHint();
            }else {
                showAuthenticationDialog();
            }
        });
        binding.llZfb.setOnClickListener(v -> {
            WalletInfoBean wallet = binding.getWallet();
            if(wallet==null)return;
            if(wallet.getAuthenticationStatus().equals("1")){
                // Besides the name, the Alipay screen receives the zhifubaoPC_status value.
                ARouter.getInstance().build("/module_mine/wallet/bank/ZhifubaoBindActivity").withString("name",wallet.getName()).withString("zhifubaoPCSstatus",wallet.getZhifubaoPC_status()).navigation();
            }else if(wallet.getAuthenticationStatus().equals("0")){
                showHint();
            }else {
                showAuthenticationDialog();
            }
        });

        binding.llRealName.setOnClickListener(v -> {
            WalletInfoBean wallet = binding.getWallet();
            if(wallet==null)return;
            // Only an empty status or "2" opens authentication; "1" does nothing here, and "0"
            // shows the review hint.
            if(wallet.getAuthenticationStatus().isEmpty()||wallet.getAuthenticationStatus().equals("2")){
                startAct("/module_mine/wallet/AuthenticationIActivity");
            }else if(wallet.getAuthenticationStatus().equals("0")){
                showHint();
            }
        });


    }

    /**
     * Informational dialog with no listener, telling the user that real-name review is pending.
     */
    private void showHint() {
        YesOrNoDialog yesOrNoDialog = new YesOrNoDialog();
        yesOrNoDialog.setYesOrNoListener("实名认证审核中，请耐心等待",null);
        yesOrNoDialog.show(getSupportFragmentManager(),"yesOrNo");
    }

    /**
     * On confirm, asks the view model to unbind type "ZFB"; success returns as an "unbind" entity,
     * which sets the status to "-1".
     */
    private void showUnbind() {
        YesOrNoDialog yesOrNoDialog = new YesOrNoDialog();
        yesOrNoDialog.setYesOrNoListener("解除绑定后将无法使用支付宝账号登录", new YesOrNoDialog.YesOrNoListener() {
            @Override
            public void yesCallback() {
                viewModel.relieveBind("ZFB");
            }

            @Override
            public void noCallBack() {

            }
        });
        yesOrNoDialog.show(getSupportFragmentManager(),"unbind");
    }



    /**
     * On confirm, opens the same authentication screen that the real-name row uses.
     */
    private void showAuthenticationDialog() {
        YesOrNoDialog yesOrNoDialog = new YesOrNoDialog();
        yesOrNoDialog.setYesOrNoListener("尚未完成实名认证，请先完成实名认证", new YesOrNoDialog.YesOrNoListener() {
            @Override
            public void yesCallback() {
                startAct("/module_mine/wallet/AuthenticationIActivity");
            }

            @Override
            public void noCallBack() {

            }
        });
        yesOrNoDialog.show(getSupportFragmentManager(),"authentication");

    }


    /**
     * Message codes sent to mHandler; aliBind posts SDK_AUTH_FLAG, and handlerMessage switches on
     * msg.what.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressWarnings("unused")
    @Override
    protected void handlerMessage(Message msg) {
        super.handlerMessage(msg);

        switch (msg.what) {
            case SDK_PAY_FLAG: {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                break;
            }
            case SDK_AUTH_FLAG: {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    String authCode = authResult.getAuthCode();
                    String alipay_open_id = authResult.getAlipayOpenId();
                    // The open ID is bound as type "ZFB" with an empty unionid; success comes back
                    // as a "bind" entity.
                    viewModel.bindThird(bind_zfb,alipay_open_id,"");
                }
                break;
            }
            default:
                break;
        }
    }






    /**
     * authV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result is sent
     * through mHandler so handling continues in handlerMessage.
     */
    public void aliBind(String info) {
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(info, true);

            // msg.what selects the SDK_AUTH_FLAG branch in handlerMessage, and msg.obj carries the
            // raw result map.
            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Binding type sent as bangdingType when an Alipay account is bound.
     */
    private final String bind_zfb = "ZFB";
}
