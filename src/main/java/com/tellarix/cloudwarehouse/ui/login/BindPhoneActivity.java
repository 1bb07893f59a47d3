/*
 * First step of linking a third-party login to a phone number. The user enters a number, and Next
 * asks the view model for that number's third-party binding status. The result in
 * onListItemInserted either shows the already-bound notice or routes to BindPhone2Activity with
 * the type, ids and phone.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityBindPhoneBinding;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_common.bean.ThirdBindStatusBean;
import com.me.lib_common.util.PhoneUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @Description: 绑定手机号
 */
public class BindPhoneActivity extends MVVMBaseActivity<ActivityBindPhoneBinding, BindPhoneVM, ThirdBindStatusBean> {
    String type;// 第三方的类型
    String openid;
    String unionid;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected BindPhoneVM getViewModel() {
        return createViewModel(this, BindPhoneVM.class);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        addDisposable(binding.ivBack, o -> finish());

        addDisposable(getValueObservable(binding.etPhone)
                .subscribe(charSequence -> binding.tvNext.setEnabled(charSequence.length() == 11 && PhoneUtil.isMobile(charSequence))));

        addDisposable(binding.tvNext, o -> viewModel.getThirdInfo(binding.etPhone.getText().toString().trim()));
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<ThirdBindStatusBean> items) {
        ThirdBindStatusBean bindStatusBean = items.get(0);
        // type selects which flag to check: "APPWX", "QQ" or "ZFB". A flag of "1" marks the number
        // as already bound for that provider and shows the notice. Any other type leaves the
        // notice's visibility as it was.
        switch (this.type) {
            case "APPWX":
                binding.tvBinding.setVisibility(TextUtils.equals("1", bindStatusBean.getIsWX()) ? View.VISIBLE : View.INVISIBLE);
                break;
            case "QQ":
                binding.tvBinding.setVisibility(TextUtils.equals("1", bindStatusBean.getIsQQ()) ? View.VISIBLE : View.INVISIBLE);
                break;
            case "ZFB":
                binding.tvBinding.setVisibility(TextUtils.equals("1", bindStatusBean.getIsZFB()) ? View.VISIBLE : View.INVISIBLE);
                break;
        }
        // Routing depends only on the notice being INVISIBLE. A number already bound for this
        // provider therefore stays on this screen with the notice visible.
        if (binding.tvBinding.getVisibility() == View.INVISIBLE) {
            // 进入验证码页面
            ARouter.getInstance()
                    .build("/cloudwarehouse/ui/login/BindPhone2Activity")
                    .withString("type", type)
                    .withString("openid", openid)
                    .withString("unionid", unionid)
                    .withString("phone", binding.etPhone.getText().toString().trim())
                    .navigation();
        }
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
}
