/*
 * Shows the account balance and links to the balance detail, pending returns, withdrawal and
 * partner screens. The wallet passed in the intent is bound first. Each resume asks the view model
 * for fresh wallet info, and the first element it delivers replaces the bound wallet.
 */
package com.me.module_mine.wallet;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.WalletInfoBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityAccountBalanceBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountBalanceActivity extends MVVMBaseActivity<ActivityAccountBalanceBinding, AccountBalanceVM, WalletInfoBean> {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_balance;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<WalletInfoBean> data) {
        // The model loads a single wallet, so only the first element is bound.
        binding.setWallet(data.get(0));
    }

    @Override
    protected AccountBalanceVM getViewModel() {
        return createViewModel(this, AccountBalanceVM.class);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // There is no pull-to-refresh layout; reloading happens only on resume.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        initTitle(getString(R.string.account_balance));
        // Shows the caller's wallet until the network result arrives in onListItemInserted.
        WalletInfoBean walletInfo = (WalletInfoBean) getIntent().getSerializableExtra("walletInfo");
        binding.setWallet(walletInfo);
    }

    @Override
    protected void initListener() {
        setBackClick();

        binding.tvBalanceDetail.setOnClickListener(v -> ARouter.getInstance()
                .build("/module_mine/wallet/BalanceDetailActivity")
                .navigation());

        binding.tvConsumptionToBeReturned.setOnClickListener(v -> startAct("/module_mine/wallet/ConsumptionToBeReturnedActivity"));

        binding.tvWithdraw.setOnClickListener(v -> ARouter.getInstance()
                .build("/module_mine/wallet/CashActivity")
                .withSerializable("walletInfo", binding.getWallet())
                .navigation());
        binding.tvPartner.setOnClickListener(v -> startAct("/module_mine/wallet/CollaborateActivity"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so balances reload after returning from withdrawal or any other
        // linked screen.
        viewModel.onRefreshData();
    }
}
