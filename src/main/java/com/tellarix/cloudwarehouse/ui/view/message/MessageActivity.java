/*
 * Hosts a single MessageFragment in R.id.fl. Its data, listener and list hooks do no work, and it
 * supplies neither a view model nor a refresh layout.
 */
package com.tellarix.cloudwarehouse.ui.view.message;

import androidx.databinding.ObservableArrayList;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityMessageBinding;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 消息界面
 */
public class MessageActivity extends MVVMBaseActivity<ActivityMessageBinding, MVVMBaseViewModel, String> {

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        // On recreation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl) != null) {
            return;
        }
        // Created with the plain constructor, so the fragment gets no arguments bundle.
        MessageFragment mf = new MessageFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl, mf).commit();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Returning null here and from getViewModel leaves the base activity without a refresh
        // layout or view model for this screen.
        return null;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<String> items) {

    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

}
