/*
 * Shows the user's red packets in a three-column grid, lets one be picked and exchanged, and
 * reports the result in a dialog. init builds an adapter with no list, and initData asks
 * RedExchangeVM for the packet list. Each RedEntity delivered reaches onListItemInserted, which
 * either refills the grid or shows an exchange result. Confirming a successful exchange fetches
 * the list again, so the packet's new state is shown.
 */
package com.me.module_mine.red;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.requestlib.BaseResponse;
import com.me.lib_base.dialog.TipsDialog;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.RedBean;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityRedExchangeBinding;
import com.me.module_mine.entity.RedEntity;
import com.me.module_mine.red.adapter.RedAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class RedExchangeActivity extends MVVMBaseActivity<ActivityRedExchangeBinding, RedExchangeVM, RedEntity> {

    private RedAdapter adapter;

    /**
     * Set from the "beanNum" intent extra by ARouter injection, and left as is when the intent has
     * no extras.
     */
    @Autowired(name = "beanNum")
    String bean;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_red_exchange;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<RedEntity> dataList) {
        // Only the first entity is read. A list result carries red beans and an exchange result
        // carries a BaseResponse, and each part is handled only if present.
        RedEntity redEntity = dataList.get(0);
        List<RedBean> beans = redEntity.getRedBeans();
        RedBean checkRedBean;
        // Preselects the first packet whose isUse is "0", and the break keeps at most one checked.
        // A null or empty list leaves the grid as it was, which is what happens when an exchange
        // result arrives.
        if (beans != null && beans.size() > 0) {
            for (RedBean redBean : beans) {
                if (TextUtils.equals("0",redBean.getIsUse())) {
                    checkRedBean = redBean;
                    checkRedBean.setCheck(true);
                    break;
                }
            }
            adapter.clearDataList();
            adapter.setDataList(beans);
        }

        BaseResponse baseResponse = redEntity.getBaseResponse();
        if (baseResponse != null) {
            TipsDialog build = new TipsDialog.Builder()
                    .setHint(baseResponse.getTime())
                    .setContent(baseResponse.getMsg()).build();
            build.setTipsListener(new TipsDialog.TipsListener() {
                @Override
                public void onConfirm() {
                    // The time field holds the dialog's title. Only the success title set by
                    // RedExchangeM triggers a reload, so a failure dialog just closes.
                    if (TextUtils.equals("兑换成功", baseResponse.getTime())) {
                        viewModel.onRefreshData();
                    }
                    build.dismiss();
                }

                @Override
                public void onCancel() {
                    build.dismiss();
                }
            });
            build.show(getSupportFragmentManager(),"red");
        }
    }

    @Override
    protected RedExchangeVM getViewModel() {
        return createViewModel(this,RedExchangeVM.class);
    }

    @Override
    protected void init() {
        binding.title.tvTitle.setText("兑换红包");
        binding.rvRed.addItemDecoration(getItemDecoration(5, 0, 5, 10));
        binding.rvRed.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RedAdapter(this, null);
        binding.rvRed.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.onRefreshData();
    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack,o -> finish());
        addDisposable(binding.tvExchange,o -> {
            // Nothing is sent unless the adapter reports a checked packet; otherwise a toast asks
            // the user to choose one.
            RedBean redBean = adapter.getCheckItem();
            if (redBean != null) {
                viewModel.redExchange(redBean.getId());
            } else {
                T.ToastShow(this,"请选择兑换红包");
            }
        });
        addDisposable(binding.tvRecord,o -> {
           ARouter.getInstance().build("/module_mine/red/RedRecordActivity").navigation();
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
}
