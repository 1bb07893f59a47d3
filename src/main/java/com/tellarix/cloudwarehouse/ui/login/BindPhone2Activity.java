/*
 * Second step of linking a third-party login to a phone number. On start it requests an SMS code
 * for the phone passed in; Login then signs in with the code and the third-party ids. BindPhone2VM
 * and BindPhone2M run both requests, and results return through onListItemInserted. An entity
 * without a UserBean means a code was sent and starts a 60-second resend countdown. An entity with
 * a UserBean is stored as the current user, and MainActivity opens. The four string fields are
 * filled from intent extras before init reads them.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.content.Intent;
import android.os.Message;

import androidx.databinding.ObservableArrayList;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityBindPhone2Binding;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.login.bean.BindPhoneEntity;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_base.util.Utils;
import com.me.lib_common.bean.UserBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @Description: 绑定手机号2
 */
public class BindPhone2Activity extends MVVMBaseActivity<ActivityBindPhone2Binding, BindPhone2VM, BindPhoneEntity> {
    String type;// 第三方的类型
    String openid;
    String unionid;
    String phone;
    /**
     * Seconds left before a new code may be requested. It counts down once per handler message and
     * is reset to 60 at zero.
     */
    private int countdown = 60;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bind_phone_2;
    }

    @Override
    protected BindPhone2VM getViewModel() {
        return createViewModel(this, BindPhone2VM.class);
    }

    @Override
    protected void init() {
        // The handler must exist before any send result arrives, because onListItemInserted posts
        // to it.
        mHandler = new MyHandler(this);
        // Shows the last four characters of the phone; "12345678901" displays "8901". This needs a
        // phone at least four characters long.
        binding.tvHint.setText("我们已经为您的尾号为 " + phone.substring(phone.length() - 4) + " 的手机发送验证码");
    }

    @Override
    protected void initData() {
        viewModel.sendCode(phone);
    }

    @Override
    protected void initListener() {
        addDisposable(binding.ivBack, o -> finish());

        // Login becomes enabled once the typed code has four or more characters, and is disabled
        // again below that.
        addDisposable(getValueObservable(binding.etCode)
                .subscribe(charSequence -> binding.tvLogin.setEnabled(charSequence.length() >= 4)));

        addDisposable(binding.tvLogin, o ->
                viewModel.
                        tripartite_login(type, openid, unionid, phone, binding.etCode.getText().toString().trim(), Utils.INSTANCE.getChannel(this)));

        // The countdown view doubles as the resend button. It stays disabled while counting, so
        // taps only work once the countdown has finished.
        addDisposable(binding.tvCountdown, o -> viewModel.sendCode(phone));
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<BindPhoneEntity> items) {
        // Only the first item is read, since each model callback delivers a single entity.
        UserBean userBean = items.get(0).getUserBean();
        if (userBean == null) {
            T.ToastShow(this, "短信发送成功，请注意查收");
            mHandler.sendEmptyMessage(1);
        } else {
            CmApplication.getInstance().setUserInfo(userBean);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void handlerMessage(Message message) {
        super.handlerMessage(message);
        // Trace: after a send, the first message turns 60 into 59 and shows "59s". Each later
        // message repeats one second apart, until the message that finds 0 restores the label,
        // re-enables the view and resets the count to 60.
        if (this.countdown == 0) {
            binding.tvCountdown.setText("获取验证码");
            binding.tvCountdown.setEnabled(true);
            this.countdown = 60;
        } else {
            binding.tvCountdown.setEnabled(false);
            --this.countdown;
            binding.tvCountdown.setText(this.countdown + "s");
            mHandler.sendEmptyMessageDelayed(1, 1000L);
        }
    }
}
