/*
 * Shows the balance passed in as the "beanNum" extra and links to the exchange and detail screens
 * through ARouter. It loads no data of its own and returns no view model or refresh layout.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityMyIntegralBinding;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIntegralActivity extends MVVMBaseActivity<ActivityMyIntegralBinding,
        MVVMBaseViewModel,
        String> {
    /**
     * Package-private, so MyIntegralActivity$$ARouter$$Autowired in the same package can assign
     * them from the launching Intent's extras.
     */
    String bean, avatar, nickName;

    @Override
    protected void onListItemInserted(ObservableArrayList<String> list) {

    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void init() {
        binding.title.tvTitle.setText(R.string.my_integral);
        // bean comes from the "beanNum" extra and is null if that extra was not passed; setText
        // then shows an empty view.
        binding.tvIntegral.setText(bean);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        addDisposable(binding.title.ivBack, o -> finish());
        addDisposable(binding.tvExchangeGift, o -> {
            // Navigates by route path with no extras, so the target gets nothing from this
            // screen's fields.
            ARouter.getInstance().build("/my/integral/IntegralExchangeActivity").navigation();
        });
        addDisposable(binding.tvIntegralDetail, o -> {
            ARouter.getInstance().build("/my/integral/IntegralDetailActivity").navigation();
        });


    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_integral;
    }


}
