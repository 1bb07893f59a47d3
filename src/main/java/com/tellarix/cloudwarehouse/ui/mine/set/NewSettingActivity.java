/*
 * Settings screen offering change password and logout. The change-password click reads phone at
 * click time and forwards it as the "phone" extra, so whatever the field holds then, null
 * included, is passed on. Logout goes through a confirm dialog whose confirm button first
 * dismisses the dialog and then runs logOut.
 */
package com.tellarix.cloudwarehouse.ui.mine.set;

import android.app.Dialog;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.me.lib_base.mvvm.CmActivityManager;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.module_mine.databinding.ActivityNewSettingBinding;
import com.me.module_mine.databinding.DialogLogOutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 设置：修改密码、退出登录。Opened from the mine tab with the user's phone, which the change
 * password screen needs for its code.
 */
public class NewSettingActivity extends MVVMBaseActivity<ActivityNewSettingBinding, MVVMBaseViewModel, Object> {
    /**
     * Package-private and not final, since the extra injector in this package assigns it directly;
     * null until something sets it.
     */
    String phone;

    @Override
    protected void onListItemInserted(ObservableArrayList<Object> sender) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_setting;
    }

    @Override
    protected MVVMBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void init() {
        binding.title.title.setText("设置");
    }

    @Override
    protected void initListener() {
        // Back only finishes this screen; nothing is cleared here.
        addDisposable(binding.title.back, o -> finish());
        // 修改密码
        addDisposable(binding.llChangePwd, o -> ARouter.getInstance().build("/ui/mine/set/ChangePwdActivity")
                .withString("phone", phone)
                .navigation());
        // 退出登录
        addDisposable(binding.tvLogOut, o -> showLogOutDialog());
    }

    @Override
    protected void initData() {

    }

    /**
     * Asks before logging out; cancel only closes the dialog.
     */
    private void showLogOutDialog() {
        DialogLogOutBinding dialogBinding = DialogLogOutBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.dialog_center);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        // Dismisses before logOut, so the dialog is closed before this activity is finished.
        dialogBinding.tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            logOut();
        });
        dialog.show();
    }

    /**
     * As after a password change: the stored user is cleared, all activities are closed and the
     * login page is opened.
     */
    private void logOut() {
        // The user is cleared before the login route is built, so the login page opens with no
        // stored user.
        CmApplication.getInstance().setUserInfo(null);
        CmActivityManager.getInstance().exitApp();
        ARouter.getInstance().build("/ui/login/NewLoginActivity")
                .navigation();
        finish();
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Returns null, like getViewModel: this screen has no refresh layout or view model of its
        // own.
        return null;
    }
}
