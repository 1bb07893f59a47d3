/*
 * Lets the user enter or change the tracking number for a returned package and submit it. init
 * copies the three intent extras into AfterSalesInstructionsVM and prefills the input. A submit
 * tap trims the input, stops with a toast if it is empty, and otherwise asks the view model to
 * send it. onListItemInserted then shows the first string of the returned list as a centered
 * toast.
 */
package com.me.module_mine.order;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityAfterSalesInstructionsBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Route(path = "/module_mine/order/AfterSalesInstructionsActivity")
public class AfterSalesInstructionsActivity extends MVVMBaseActivity<ActivityAfterSalesInstructionsBinding, AfterSalesInstructionsVM, String> {


    @Autowired(name = "order_id")
    String orderId;
    @Autowired(name = "shouhou_wuliu_name")
    String shouhou_wuliu_name;
    @Autowired(name = "shouhou_wuliu_no")
    String shouhou_wuliu_no;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_after_sales_instructions;
    }

    @Override
    protected void init() {
        binding.title.tvTitle.setText("售后说明");
        viewModel.orderId = orderId;
        viewModel.shouhou_wuliu_name = shouhou_wuliu_name;
        viewModel.shouhou_wuliu_no = shouhou_wuliu_no;
        // The input is prefilled with the number passed in, which is empty when none was sent.
        binding.etNum.setText(shouhou_wuliu_no);
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> list) {
        // The first string of the loaded list is shown as a toast; an empty list would throw here.
        T.ToastShow(this, list.get(0), Gravity.CENTER);
    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack, o -> finish());
        addDisposable(binding.tvSubmit, o -> {
            // The trimmed input replaces the number copied in init, so the typed value is what
            // gets submitted.
            viewModel.shouhou_wuliu_no = binding.etNum.getText().toString().trim();
            if (TextUtils.isEmpty(viewModel.shouhou_wuliu_no)){
                T.ToastShow(this, "寄回单号不能为空哦", Gravity.CENTER);
                return;
            }
            // The carrier name sent is the one received from the intent; this screen never edits
            // it.
            viewModel.showLoadingToData();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected AfterSalesInstructionsVM getViewModel() {
        return createViewModel(this, AfterSalesInstructionsVM.class);
    }
}
