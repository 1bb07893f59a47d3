/*
 * Drives a phone-number sign-up screen. Four text fields feed an Rx combineLatest that enables the
 * register card only while all of them are non-empty, and the account field on its own enables the
 * get-code button. The get-code and register clicks validate the input, set status to 0 or 1, and
 * call the view model. When onListItemInserted runs with the response, status decides the next
 * step: either start the resend countdown or show the server message and close. The countdown runs
 * in MyHandler, which re-posts itself every second and decrements the shared countdown field;
 * onDestroy drops its pending messages.
 */
package com.tellarix.cloudwarehouse.ui.register;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityNewRegisterBinding;
import com.tellarix.cloudwarehouse.utils.Utils;
import com.tellarix.requestlib.BaseResponse;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewRegisterActivity extends MVVMBaseActivity<ActivityNewRegisterBinding, NewRegisterVM, BaseResponse> {

  /**
   * True means the password field is masked, so it starts masked; isHideAgain does the same for
   * the confirm field.
   */
  private boolean isHide = true;
  private boolean isHideAgain = true;
  /**
   * Filled in init() and consumed by the combineLatest in initListener(), so it must hold all four
   * streams before that subscription is built.
   */
  private final List<Observable<CharSequence>> observableList = new ArrayList<>();

  @Override
  protected void onListItemInserted(ObservableArrayList<BaseResponse> dataList) {
    // status is the value set just before the last request, so the most recent call decides how
    // this response is read: 0 for a code send, 1 for registration.
    if (status == 0) {
      // The first tick shows 60s and disables the button; see MyHandler for the rest of the
      // countdown.
      handler.sendEmptyMessage(0);
      T.ToastShow(NewRegisterActivity.this, "短信发送成功，请注意查收");
    } else if (status == 1) {
      // Only the first element's message is shown before the screen closes.
      T.ToastShow(NewRegisterActivity.this, dataList.get(0).getMsg());
      finish();
    }
  }

  @Override
  protected NewRegisterVM getViewModel() {
    return createViewModel(this, NewRegisterVM.class);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_new_register;
  }

  @Override
  protected SmartRefreshLayout getSmartRefreshLayout() {
    // Returns null because this screen has no pull-to-refresh layout.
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
    binding.appNameTv.setText(Utils.getAppName(this));
    binding.appIv.setImageResource(R.drawable.logo);
  }

  @Override
  protected void initListener() {

    // RxTextView.textChanges emits the current text on subscribe, so this yields false at once for
    // empty fields. It then re-checks every field on each keystroke, and one empty value is enough
    // to return false.
    addDisposable(Observable.combineLatest(observableList, objects -> {
      for (Object object : objects) {
        if (TextUtils.isEmpty((CharSequence) object)) {
          return false;
        }
      }
      return true;
    }).subscribe(aBoolean -> {
      // Full green when enabled and the translucent variant when disabled; clickability follows
      // the same flag.
      binding.registerCardView.setCardBackgroundColor(aBoolean ? getResources().getColor(R.color.color_29d647) : getResources().getColor(R.color.color_4d29d647));
      binding.registerCardView.setClickable(aBoolean);
    }));

    // A separate stream, so the get-code button depends on the account field alone and is usable
    // before the other fields are filled.
    addDisposable(RxTextView.textChanges(binding.accountEt).map(CharSequence::toString)
        .subscribe(s -> {
          if (s.length() > 0) {
            binding.getCodeTv.setTextColor(getResources().getColor(R.color.color_29d647));
            binding.getCodeTv.setClickable(true);
          } else {
            binding.getCodeTv.setTextColor(getResources().getColor(R.color.color_999999));
            binding.getCodeTv.setClickable(false);
          }
        }));

    addDisposable(binding.backIv, o -> finish());
    addDisposable(binding.pwdLoginTv, o -> {

      ARouter.getInstance().build("/ui/login/NewLoginActivity").navigation();

      finish();
    });
    addDisposable(binding.loginIconVisiable, o -> {
      isHide = !isHide;
      binding.loginIconVisiable.setImageResource(isHide ? R.drawable.login_icon_hidden : R.drawable.login_icon_visiable);
      // Switching the transformation method lets the user reveal or re-mask the text without
      // changing its contents.
      binding.passwordEt.setTransformationMethod(isHide ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());

      // Moves the caret back to the end of the text after the transformation changes.
      Editable etable = binding.passwordEt.getText();
      Selection.setSelection(etable, etable.length());
    });
    addDisposable(binding.loginIconVisiableAgain, o -> {
      isHideAgain = !isHideAgain;
      binding.loginIconVisiableAgain.setImageResource(isHideAgain ? R.drawable.login_icon_hidden : R.drawable.login_icon_visiable);
      binding.passwordAgainEt.setTransformationMethod(isHideAgain ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());

      Editable etable = binding.passwordAgainEt.getText();
      Selection.setSelection(etable, etable.length());
    });
    // Only a length below 11 is rejected here. For example, 10 digits are refused, while 12
    // characters pass this check and are caught later by the register check for exactly 11.
    addDisposable(binding.getCodeTv, o -> {
      if (TextUtils.isEmpty(binding.accountEt.getText().toString())) {
        T.ToastShow(NewRegisterActivity.this, "请输入正确手机号");
        return;
      }

      if (binding.accountEt.getText().length() < 11) {
        T.ToastShow(NewRegisterActivity.this, "手机号格式不对");
        return;
      }
      // Set before the call so that onListItemInserted treats the response as a code send.
      status = 0;
      viewModel.send_code(binding.accountEt.getText().toString().trim());
    });
    addDisposable(binding.registerCardView, o -> {

      String account = binding.accountEt.getText().toString().trim();         //账号
      String code = binding.codeEt.getText().toString().trim();               //验证码
      String password = binding.passwordEt.getText().toString().trim();       //密码
      String passwordAgain = binding.passwordAgainEt.getText().toString().trim();       //再次输入密码
      String inviteCode = binding.inviteCodeEt.getText().toString().trim();       //邀请码

      // The account must be exactly 11 characters after trimming.
      if (TextUtils.isEmpty(account) || account.length() != 11) {
        T.ToastShow(NewRegisterActivity.this, "请输入正确的格式手机号");
        return;
      }

      if (TextUtils.isEmpty(code)) {
        T.ToastShow(NewRegisterActivity.this, "请输入正确格式的验证码");
        return;
      }

      // Length is counted after trimming, so "abc12" or "  abc12  " is rejected and "abc123"
      // passes.
      if (TextUtils.isEmpty(password) || password.length() < 6) {
        T.ToastShow(NewRegisterActivity.this, "请输入密码不少于6位");
        return;
      }

      if (TextUtils.isEmpty(passwordAgain)) {
        T.ToastShow(NewRegisterActivity.this, "请再次输入密码");
        return;
      }

      if (!password.equals(passwordAgain)) {
        T.ToastShow(NewRegisterActivity.this, "两次密码输入不一致");
        return;
      }

      // The invite code travels as a separate argument; the model adds it to this map only when it
      // is non-empty.
      Map<String, Object> params = new HashMap<>();
      params.put("phone", account);
      params.put("code", code);
      params.put("pwd", password);

      // Set before the call so that onListItemInserted shows the server message and finishes.
      status = 1;
      viewModel.register(params, inviteCode);

    });
  }

  /**
   * Holds the activity through a WeakReference, so delayed tick messages do not keep a strong
   * reference to it.
   */
  private static class MyHandler extends Handler {
    private final WeakReference<NewRegisterActivity> weakReference;

    public MyHandler(NewRegisterActivity activity) {
      weakReference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      NewRegisterActivity activity = weakReference.get();
      // Trace: countdown 60 shows "60s" and becomes 59; the ticks continue until "1s" leaves it at
      // 0. The next tick restores the label, re-enables the button, resets countdown to 60 and
      // stops re-posting.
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
   * Created in a field initializer with this, so one handler and its countdown exist for each
   * activity instance.
   */
  private NewRegisterActivity.MyHandler handler = new NewRegisterActivity.MyHandler(this);
  private int countdown = 60;
  private int status = 0;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Removing all pending ticks stops the countdown from touching the binding after destroy.
    handler.removeCallbacksAndMessages(null);
    handler = null;
  }
}
