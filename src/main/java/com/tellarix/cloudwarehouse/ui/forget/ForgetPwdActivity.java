/*
 * Drives a password-reset screen. The four text fields feed a combined watcher that makes the
 * submit card clickable only while every field is non-empty, and the account field alone enables
 * the get-code link. Tapping get-code or submit sets status and then calls the view model. Both
 * requests report back through onListItemInserted, which reads status to either start the resend
 * countdown or show the server message and close. The countdown runs on MyHandler, which re-posts
 * itself each second, and onDestroy clears it.
 */
package com.tellarix.cloudwarehouse.ui.forget;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityForgetBinding;
import com.tellarix.requestlib.BaseResponse;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPwdActivity extends MVVMBaseActivity<ActivityForgetBinding, ForgetPwdVM, BaseResponse> {

    /**
     * Text-change streams for the account, code, password and confirm fields. init fills this list
     * and initListener combines it, so init has to run before initListener.
     */
    private final List<Observable<CharSequence>> observableList = new ArrayList<>();
    /**
     * Marks which request the next result belongs to: 0 for sending the code, 1 for resetting the
     * password. It is set just before each view-model call.
     */
    private int status = 0;

    @Override
    protected void onListItemInserted(ObservableArrayList<BaseResponse> objects) {
        // Both requests report through this one callback, so status picks the reaction. Only the
        // first response in objects is read, and only for status 1.
        if (status == 0){
            // A message with what 0 starts MyHandler's countdown from the current countdown value.
            handler.sendEmptyMessage(0);
            T.ToastShow(this,"短信发送成功，请注意查收");
        }else if(status == 1){
            T.ToastShow(this,objects.get(0).getMsg());
            finish();
        }
    }

    @Override
    protected ForgetPwdVM getViewModel() {
        return createViewModel(this,ForgetPwdVM.class);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_forget;
    }

    @Nullable
    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void init() {
        observableList.add(RxTextView.textChanges(binding.accountEt));
        observableList.add(RxTextView.textChanges(binding.codeEt));
        observableList.add(RxTextView.textChanges(binding.passwordEt));
        observableList.add(RxTextView.textChanges(binding.passwordAgainEt));
    }

    @Override
    protected void initData() {
        binding.titleIn.title.setText("忘记密码");
        String userName = CmApplication.getInstance().getLoginName();
        // The stored login name is used only when it is non-null and the account field is still
        // empty, so text already typed is kept.
        if (userName != null){
            if (TextUtils.isEmpty(binding.accountEt.getText().toString())){
                binding.accountEt.setText(userName);
            }
        }
    }

    @Override
    protected void initListener() {
        addDisposable(binding.titleIn.back,v -> finish());

        //显示隐藏密码
        addDisposable(binding.loginIconVisiable,v ->{
            binding.loginIconVisiable.setSelected(!binding.loginIconVisiable.isSelected());
            binding.loginIconVisiable.setImageResource(binding.loginIconVisiable.isSelected() ?
                    R.drawable.login_icon_visiable : R.drawable.login_icon_hidden);
            //切换的同时使光标位置不变
            binding.passwordEt.setTransformationMethod(binding.loginIconVisiable.isSelected() ?
                    HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            // Changing the transformation method moves the cursor, so the selection is put back at
            // the end of the text.
            Editable etable = binding.passwordEt.getText();
            Selection.setSelection(etable,etable.length());
        });

        addDisposable(binding.loginIconVisiableAgain,v ->{
            binding.loginIconVisiableAgain.setSelected(!binding.loginIconVisiableAgain.isSelected());
            binding.loginIconVisiableAgain.setImageResource(binding.loginIconVisiableAgain.isSelected() ?
                    R.drawable.login_icon_visiable : R.drawable.login_icon_hidden);
            //切换的同时使光标位置不变
            binding.passwordAgainEt.setTransformationMethod(binding.loginIconVisiableAgain.isSelected() ?
                    HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            Editable etable = binding.passwordAgainEt.getText();
            Selection.setSelection(etable,etable.length());
        });

        // combineLatest emits only after all four streams have emitted at least once.
        // RxTextView.textChanges emits the current text on subscribe, so the card's state is set
        // right away. Any empty field yields false.
        addDisposable(Observable.combineLatest(observableList, new Function<Object[], Boolean>() {
            @Override
            public Boolean apply(Object[] objects) throws Exception {
                for (Object s : objects) {
                    if (TextUtils.isEmpty((CharSequence) s)) {
                        return false;
                    }
                }
                return true;
            }
        }).subscribe(state -> {
            // With true the card gets the solid colour and accepts taps. With false it gets the
            // translucent colour and stops taking clicks.
            binding.modifyCardView.setCardBackgroundColor(state ? getResources().getColor(R.color.color_29d647) : getResources().getColor(R.color.color_4d29d647));
            binding.modifyCardView.setClickable(state);
        }));

        addDisposable(RxTextView.textChanges(binding.accountEt)
                .map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence charSequence) throws Exception {
                        return charSequence.toString();
                    }
                }).subscribe(s -> {
                    // An empty account greys out the get-code link and makes it unclickable, so no
                    // code request goes out without an account.
                    binding.getCodeTv.setTextColor(s.length() > 0 ? getResources().getColor(R.color.color_29d647)
                            : getResources().getColor(R.color.color_999999));
                    binding.getCodeTv.setClickable(s.length() > 0);
        }));

        addDisposable(binding.getCodeTv ,v -> {
            // status is set before the request so that its result is handled as a code send.
            status = 0;
            viewModel.send_code(binding.accountEt.getText().toString().trim());
        });
        addDisposable(binding.modifyCardView ,v -> {
            String tel = binding.accountEt.getText().toString().trim();
            String verif = binding.codeEt.getText().toString().trim();
            String newPwd = binding.passwordEt.getText().toString().trim();
            String cPwd = binding.passwordAgainEt.getText().toString().trim();

            // Only the length is checked here: any trimmed account of exactly 11 characters
            // passes, digits or not. The later checks run in order and stop at the first failure
            // with a toast.
            if (!TextUtils.isEmpty(tel) && tel.length() == 11) {
                if (TextUtils.isEmpty(verif)) {
                    T.ToastShow(this, "请输入正确格式的验证码");
                    return;
                }
                if (TextUtils.isEmpty(newPwd) || newPwd.length() < 8) {
                    T.ToastShow(this, "请输入密码不少于8位");
                    return;
                }

                if (!checkPwdRex(newPwd)){
                    T.ToastShow(this, "密码需8-20位的字母和数字组成");
                    return;
                }
                if (TextUtils.isEmpty(cPwd)) {
                    T.ToastShow(this, "请再次输入密码");
                    return;
                }
                // Compared with case, so "Abc12345" and "abc12345" count as different.
                if (!newPwd.equals(cPwd)) {
                    T.ToastShow(this, "两次密码输入不一致");
                    return;
                }
                // All values are trimmed. status becomes 1 so that a successful result shows the
                // server message and finishes the activity.
                Map<String, String> params = new HashMap<>();
                params.put("phone", tel);
                params.put("code", verif);
                params.put("pwd", newPwd);
                status = 1;
                viewModel.forget_pwd(params);

            } else {
                T.ToastShow(this, "请输入正确的格式手机号");
            }
        });
    }

    /**
     * The regex needs at least one lowercase letter and at least one digit, with 8 to 20
     * characters taken from letters, digits and underscore. For example, "abc12345" passes,
     * "ABC12345" fails for lack of a lowercase letter, and "abcdefgh" fails for lack of a digit.
     * The pattern is compiled on every call.
     */
    private boolean checkPwdRex(String newPwd) {
        String regex = "^(?=.*?[a-z])(?=.*?[0-9])[a-zA-Z0-9_]{8,20}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(newPwd);
        return m.matches();
    }


    /**
     * Holds the activity through a weak reference, so delayed messages still queued do not keep it
     * strongly reachable.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<ForgetPwdActivity> weakReference;

        public MyHandler(ForgetPwdActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ForgetPwdActivity activity = weakReference.get();
            // Worked trace: with countdown at 60, the link shows "60s" and the value drops to 59,
            // and so on each second. After "1s" the value reaches 0, and the next message restores
            // the label, re-enables the link and resets countdown to 60 for the next send.
            if (activity.countdown == 0) {
                activity.countdown = 60;
                activity.binding.getCodeTv.setText("获取验证码");
                activity.binding.getCodeTv.setEnabled(true);
            } else {
                activity.binding.getCodeTv.setEnabled(false);
                activity.binding.getCodeTv.setText(activity.countdown + "s");
                activity.countdown--;
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    /**
     * Created during field initialization with this. countdown is shared by the handler and the
     * activity and is changed only on the handler's thread.
     */
    private ForgetPwdActivity.MyHandler handler = new ForgetPwdActivity.MyHandler(this);
    private int countdown = 60;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending message stops the countdown from touching views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

}
