/*
 * Lets the user switch the app between the production and test server environments. init shows the
 * current choice, read from the "release" flag in the default MMKV store, which defaults to true
 * (production). Each of the two buttons stores the flag, rebuilds the URL config, re-initialises
 * RequestManager with the new base URL, resets DWNetWorkApi's base URL and then closes the screen.
 */
package com.tellarix.cloudwarehouse.ui.login;

import androidx.databinding.ObservableArrayList;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivitySettingHttpBinding;
import com.tellarix.requestlib.RequestManager;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_base.util.Utils;
import com.me.lib_common.config.UrlConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

//设置服务器
public class SettingHttpActivity extends MVVMBaseActivity<ActivitySettingHttpBinding, MVVMBaseViewModel, Object> {
    @Override
    protected void onListItemInserted(ObservableArrayList<Object> elements) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_setting_http;
    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        // Returns no view model, because this screen works only through its binding.
        return null;
    }

    @Override
    protected void init() {
        initTitle("环境设置");
        binding.tv.setText(MMKV.defaultMMKV().getBoolean("release", true) ? "正式环境" : "测试环境");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        setBackClick();
        addDisposable(binding.tvDev, view -> {
            // The order matters. UrlConfig.initUrl must run before RequestManager.init reads
            // UrlConfig.BASE_URL, and both network clients are reset so that later requests go to
            // the newly chosen host.
            MMKV.defaultMMKV().putBoolean("release", false);
            UrlConfig.initUrl(false);
            RequestManager.init(getApplicationContext(), UrlConfig.BASE_URL, Utils.INSTANCE.getChannel(this));
            DWNetWorkApi.getInstance().resetBaseUrl();
            showToast("设置测试环境成功");
            finish();
        });

        addDisposable(binding.tvRelease, view -> {
            MMKV.defaultMMKV().putBoolean("release", true);
            UrlConfig.initUrl(true);
            RequestManager.init(getApplicationContext(), UrlConfig.BASE_URL, Utils.INSTANCE.getChannel(this));
            DWNetWorkApi.getInstance().resetBaseUrl();
            showToast("设置正式环境成功");
            finish();
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
}
