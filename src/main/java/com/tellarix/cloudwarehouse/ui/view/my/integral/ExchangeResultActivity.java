/*
 * A result screen with three buttons and no data loading: it supplies no view model and no refresh
 * layout, and its id field is filled from the goods_id extra by the generated injector. Back
 * closes it, one button opens the record list, and the other returns to the exchange screen.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityExchangeResultBinding;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeResultActivity extends MVVMBaseActivity<ActivityExchangeResultBinding,MVVMBaseViewModel,String> {

    @Autowired(name = "goods_id")
    String id;

    @Override
    protected void init() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.back,view->finish());
        // Opens the record list on top of this screen, so going back returns here.
        addDisposable(binding.lookDetailTv,view-> ARouter.getInstance().build("/ui/view/my/integral/ExchangeRecordActivity").navigation());
        // Opens the exchange screen and finishes this one, so back does not come back to the
        // result.
        addDisposable(binding.goExchangeTv,view->{ARouter.getInstance().build("/my/integral/IntegralExchangeActivity").navigation();finish();});
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_exchange_result;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> objectArrayList) {

    }
}
