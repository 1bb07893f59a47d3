/*
 * Drives the change-password screen. It sends an SMS code to the phone passed in, checks the new
 * password locally, then submits phone, code and password through ChangePwdVM. Replies to both
 * requests arrive in onListItemInserted as a BaseResponse, so the status field, set just before
 * each request, tells which one finished. A code reply starts a countdown on MyHandler that keeps
 * the code button disabled. A submit reply sets the user info to null, calls exitApp and opens the
 * login route.
 */
package com.tellarix.cloudwarehouse.ui.mine.set;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityChangePwdBinding;
import com.tellarix.requestlib.BaseResponse;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.me.lib_base.mvvm.CmActivityManager;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 修改密码，修改成功后会退出并重新登录
 */
public class ChangePwdActivity extends MVVMBaseActivity<ActivityChangePwdBinding, ChangePwdVM, BaseResponse> {
    /**
     * Written from the intent's "phone" extra by ChangePwdActivity$$ARouter$$Autowired, which is
     * why it is not private.
     */
    String phone;
    /**
     * Filled in init and combined in initListener. combineLatest over an empty list completes
     * without emitting, so init has to fill it first.
     */
    private final List<Observable<CharSequence>> observableList = new ArrayList<>();//用于判断输入框是否都有输入内容
    /**
     * 验证码倒计时------------------------------------------------------
     */
    private MyHandler handler;
    /**
     * Seconds left on the code button; MyHandler counts it down and sets it back to 60.
     */
    private int countdown;
    private int status = 0;//0 发送短信 1提交

    public ChangePwdActivity() {
        // Created in the constructor so it exists before any reply arrives; it holds the activity
        // only weakly.
        handler = new MyHandler(this);
        countdown = 60;
    }

    @Override
    protected void onListItemInserted(ObservableArrayList<BaseResponse> list) {

        // Status 0 means the code request answered, so the countdown starts. Status 1 means the
        // password change answered.
        if (status == 0) {
            //开始倒计时
            handler.sendEmptyMessage(0);
            T.ToastShow(ChangePwdActivity.this, "短信发送成功，请注意查收");

        } else if (status == 1) {
            T.ToastShow(ChangePwdActivity.this, list.get(0).getMsg());
            CmApplication.getInstance().setUserInfo(null);
            CmActivityManager.getInstance().exitApp();
            ARouter.getInstance().build("/ui/login/NewLoginActivity")
                    .navigation();
            finish();
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected ChangePwdVM getViewModel() {
        return createViewModel(this, ChangePwdVM.class);
    }

    @Override
    protected void init() {
        // RxTextView.textChanges emits the current text on subscribe. combineLatest therefore has
        // a value from all three fields at once, and the button state is set right away.
        observableList.add(RxTextView.textChanges(binding.codeEt));
        observableList.add(RxTextView.textChanges(binding.pwdEt));
        observableList.add(RxTextView.textChanges(binding.pwdAgainEt));


    }

    @Override
    protected void initData() {
        binding.title.title.setText("修改密码");
        binding.phoneTv.setText(phone);

    }

    @Override
    protected void initListener() {
        addDisposable(binding.title.back, o -> {
            finish();
        });
        //输入框是否有输入
        addDisposable(Observable.combineLatest(observableList, objects -> {
                    // True only when none of the three texts is empty; the phone is not included
                    // because it is shown in a TextView, not typed.
                    for (Object obj : objects) {
                        if (TextUtils.isEmpty((CharSequence) obj))
                            return false;
                    }
                    return true;
                }
        ).subscribe(aBoolean -> {
            binding.changeTv.setBackgroundResource(aBoolean ? R.drawable.radius23_solid_29d647_shape : R.drawable.radius23_solid_e6e6e6_shape);
            // Clickability, background and text colour switch together, so an incomplete form both
            // looks and acts disabled.
            binding.changeTv.setClickable(aBoolean);
            TextView changeTv = binding.changeTv;
            Resources resources = getResources();
            changeTv.setTextColor(aBoolean ? resources.getColor(R.color.white_color) : resources.getColor(R.color.color_999999));
        }));


        //获取验证码
        addDisposable(binding.getCodeTv, o -> {
            // Set before the request so the reply is routed to the countdown branch.
            status = 0;
            viewModel.send_code(binding.phoneTv.getText().toString().trim());
        });


        //确认修改
        addDisposable(binding.changeTv, o -> {
            // Every value is trimmed, so leading and trailing spaces are dropped before both
            // validation and sending.
            String phoneNum = binding.phoneTv.getText().toString().trim();
            String code = binding.codeEt.getText().toString().trim();
            String pwd = binding.pwdEt.getText().toString().trim();
            String pwdAgain = binding.pwdAgainEt.getText().toString().trim();
            // Checks stop at the first failure, in this order: length under 8, pattern, empty
            // repeat, mismatch. "abcd123" (7 characters) fails here. "ABCD1234" passes here but
            // fails the pattern for lack of a lowercase letter. "abcd1234" typed twice reaches the
            // request.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 8) {
                T.ToastShow(ChangePwdActivity.this, "请输入密码不少于8位");

                return;
            }
            if (!checkPwdRex(pwd)) {
                T.ToastShow(ChangePwdActivity.this, "密码需8-20位的字母和数字组成");
                return;
            }
            if (TextUtils.isEmpty(pwdAgain)) {
                T.ToastShow(ChangePwdActivity.this, "请再次输入密码");
                return;
            }
            if (!pwd.equals(pwdAgain)) {
                T.ToastShow(ChangePwdActivity.this, "两次密码输入不一致");
                return;
            }

            Map<String, String> map = new HashMap<>();
            map.put("phone", phoneNum);
            map.put("code", code);
            map.put("pwd", pwd);
            // Set to 1 just before sending, so the reply takes the logout branch.
            status = 1;
            viewModel.forget_pwd(map);


        });


    }

    /**
     * 密码的正则表达式验证
     *
     * @param str 传入的字符串--验证的字符串
     *            <p>
     *            密码规则 ：8-20位，由字母、数字或下划线组成，至少包含一个小写字母和一个数字
     */
    private boolean checkPwdRex(String str) {
        // The lookaheads require at least one lowercase letter and one digit anywhere. The body
        // then allows only letters, digits and underscore, 8 to 20 long. "abc_1234" matches; a
        // 21-character string does not.
        String num1 = "^(?=.*?[a-z])(?=.*?[0-9])[a-zA-Z0-9_]{8,20}$";
        Pattern pattern = Pattern.compile(num1); //拿去做对比的范围
        return pattern.matcher(str).matches();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops a countdown tick from running after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    /**
     * 倒计时Handler
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ChangePwdActivity> weakReference;

        public MyHandler(ChangePwdActivity activity) {
            weakReference = new WeakReference<ChangePwdActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The weak reference means a queued tick does not keep a finished screen alive.
            ChangePwdActivity activity = weakReference.get();
            // Trace: the first tick shows "60s" and leaves 59, and the tick at 1 shows "1s" and
            // leaves 0. One second later this branch restores the text, re-enables the button and
            // resets to 60, so the button stays off about 60 seconds.
            if (activity.countdown == 0) {
                activity.countdown = 60;
                activity.binding.getCodeTv.setText("获取验证码");
                activity.binding.getCodeTv.setEnabled(true);
            } else {
                activity.binding.getCodeTv.setEnabled(false);
                activity.binding.getCodeTv.setText(activity.countdown + "s");
                // 每隔1s发送一条空消息继续倒计时
                activity.countdown--;
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

}
