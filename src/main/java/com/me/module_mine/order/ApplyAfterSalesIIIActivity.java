/*
 * Confirmation screen that counts down and then closes itself and opens "/ui/MainActivity". init
 * posts a message with arg1 = 3 after one second. Each handled message with a positive count posts
 * the next one with the count lowered by one, shows it in tvSecond, and waits another second. The
 * back button leaves the same way at once.
 */
package com.me.module_mine.order;

import android.os.Message;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.R;
import com.me.module_mine.databinding.ActivityApplyAfterSalesIiiBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyAfterSalesIIIActivity extends MVVMBaseActivity<ActivityApplyAfterSalesIiiBinding, MVVMBaseViewModel, String> {

    /**
     * The %s is filled with the seconds left.
     */
    private String djsText = "剩余%sS，自动跳转“我的”主页";

    @Override
    protected void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // Trace: 3 shows 2, 2 shows 1, 1 shows 0, then 0 leaves, about four seconds after init.
        if (msg.arg1 <= 0) {
            finish();
            ARouter.getInstance().build("/ui/MainActivity").navigation();
        } else {
            Message message = Message.obtain();
            message.what = 0;
            // Decrements the received message's arg1 as well, so the text below uses the new
            // value.
            message.arg1 = --msg.arg1;
            binding.tvSecond.setText(String.format(djsText, msg.arg1));
            mHandler.sendMessageDelayed(message, 1000);
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_apply_after_sales_iii;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> orderList) {

    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        // Returns null because this screen makes no requests.
        return null;
    }

    @Override
    protected void init() {
        // The handler must exist before the first message is sent.
        mHandler = new MyHandler(this);
        Message message = Message.obtain();
        message.what = 0;
        message.arg1 = 3;
        mHandler.sendMessageDelayed(message, 1000);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.ivBack, v -> {
            finish();
            ARouter.getInstance().build("/ui/MainActivity").navigation();
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
}
