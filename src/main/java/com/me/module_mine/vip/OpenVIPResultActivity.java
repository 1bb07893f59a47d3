/*
 * Payment result screen opened by VIPCenterActivity. payType and success must already hold the
 * Intent values before init and initData run, because neither method reads the Intent. They pick
 * the icon, the method label, the headline and the button text, and both the back arrow and the
 * button close the screen.
 */
package com.me.module_mine.vip;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.config.DWConstants;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityOpenVipResultBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 支付结果
 */
public class OpenVIPResultActivity extends MVVMBaseActivity<ActivityOpenVipResultBinding, MVVMBaseViewModel, String> {
    /**
     * Trace: 0 shows the first method label and any other value shows the second.
     * VIPCenterActivity's Alipay path sends 1.
     */
    int payType;
    boolean success;

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_open_vip_result;
    }

    @Override
    protected void init() {
        binding.ivPayType.setImageResource(success?R.drawable.ic_success:R.drawable.ic_fail);
        binding.tvPayType.setText(payType==0?"微信支付":"支付宝");
    }

    @Override
    protected void initData() {
        // The headline has four outcomes: success or failure, each split by whether
        // DWConstants.IS_VIP equals "1" when this runs. VIPCenterActivity updates that value on
        // each membership load.
        binding.tvType.setText(success? TextUtils.equals("1",DWConstants.IS_VIP)?"续费成功":"开通成功":TextUtils.equals("1",DWConstants.IS_VIP)?"续费失败":"开通失败");
        binding.tvFinish.setText(success?"完成":"继续开通");
    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack, o -> finish());
        addDisposable(binding.tvFinish,o->finish());
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> list) {

    }
}
