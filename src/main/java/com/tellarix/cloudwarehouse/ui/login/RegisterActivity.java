/*
 * Lets the user either register a new account or reset a password, depending on the title extra:
 * the text 注册账号 selects registration with an agreement checkbox, and any other title selects
 * password reset. Input is validated locally before calling the LoginPresenter singleton, which
 * reports back through the IGetCodeViewer callbacks implemented here. Requesting a code starts a
 * 60-second countdown on the code button. A successful registration shows a dialog for two seconds
 * and then closes the screen; a successful reset shows a toast and closes it. The type and openid
 * extras decide which identity slot the registration binds.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.login.presenter.LoginPresenter;
import com.tellarix.cloudwarehouse.ui.login.viewer.IGetCodeViewer;
import com.tellarix.cloudwarehouse.utils.Utils;
import com.me.lib_common.bean.UserBean;

public class RegisterActivity extends BaseActivity implements IGetCodeViewer {

    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.register_code_et)
    EditText registerCodeEt;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_manual)
    TextView tvManual;
    @BindView(R.id.login_edit_phone)
    EditText loginEditPhone;
    @BindView(R.id.login_edit_pwd)
    EditText loginEditPwd;
    @BindView(R.id.login_edit_pwd_code)
    EditText loginEditPwdCode;

    /**
     * Countdown seconds for the code button; it is reset to 60 on each request and at the end of a
     * countdown, and a pending tick exits early if it reads -1.
     */
    private int time = 60;
    private String title;
    /**
     * Toggled by tv_manual; a registration is only submitted while this is true.
     */
    private boolean IsAgree = false;//false不同意
    private Drawable drawableLeft;
    private String type = "";
    private String openid = "";
    private String nickname = "";
    private String avatar = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The title extra must be present because equals is called on it; in registration mode the
        // type extra is dereferenced the same way.
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        openid = getIntent().getStringExtra("openid");
        nickname = getIntent().getStringExtra("nickname");
        avatar = getIntent().getStringExtra("avatar");
        tvName.setText(title);
        if (title.equals("注册账号")) {
            tvManual.setVisibility(View.VISIBLE);
            tvLogin.setText("完成注册");
        } else {
            tvManual.setVisibility(View.GONE);
            tvLogin.setText("确认修改");
        }
//密码框控制
        getView(loginEditPwd, "设置密码");
        getView(loginEditPwdCode, "再次输入密码");
        // Only the confirmation field enables the submit button: any text there makes it clickable
        // with the filled background, and clearing it disables it again. The other fields are
        // checked at submit time.
        loginEditPwdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() >= 1) {
                    tvLogin.setBackgroundResource(R.drawable.shape_aeaes_round_bg);
                    tvLogin.setClickable(true);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.shape_aeae_round_bg);
                }

            }
        });

    }

    /**
     * Shared setup for both password fields: at most 20 characters, only letters, digits and the
     * dot accepted, and the text displayed masked.
     */
    private void getView(EditText editText, String hint) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});//最大输入长度
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLIMNOPQRSTUVWXYZ."));
        editText.setHint(hint);
        editText.setTypeface(Typeface.DEFAULT);
        editText.setTransformationMethod(new PasswordTransformationMethod());
        loginEditPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @OnClick({R.id.get_code_tv, R.id.tv_left, R.id.tv_login, R.id.tv_manual})
    public void onClick(View view) {
        String phone;
        switch (view.getId()) {
            case R.id.get_code_tv:
                // A code request needs a non-empty number of at least 11 characters; a longer
                // number passes here but is rejected at submit, which requires exactly 11.
                if (TextUtils.isEmpty(loginEditPhone.getText().toString())) {
                    showToast("请输入正确手机号");
                    return;
                } else if (loginEditPhone.getText().length() < 11) {
                    showToast("手机号格式不对");
                    return;
                }
                time = 60;
                if (title.equals("注册账号")) {
                    showLoading();
                    // In registration, type 4 sends 1 as the second getCode argument; every other
                    // type, and the reset path, send 0.
                    if (type.equals("4")) {
                        LoginPresenter.getInstance().getCode(loginEditPhone.getText().toString(), "1", this);
                    } else {
                        LoginPresenter.getInstance().getCode(loginEditPhone.getText().toString(), "0", this);
                    }
                } else {
                    showLoading();
                    LoginPresenter.getInstance().getCode(loginEditPhone.getText().toString(), "0", this);
                }
                break;

            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_login:
                phone = loginEditPhone.getText().toString();
                String code = registerCodeEt.getText().toString();
                // Checks run in order and stop at the first failure: an 11-character phone, a
                // non-empty code, a password of at least 6 characters, a non-empty confirmation,
                // then equality. For example, abc123 with confirmation abc124 reaches the last
                // check and shows the mismatch toast.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showToast("请输入正确的格式手机号");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    showToast("请输入正确格式的验证码");
                    return;
                }

                String pwd = loginEditPwd.getText().toString();
                if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
                    showToast("请输入密码不少于6位");
                    return;
                }

                String pwdCode = loginEditPwdCode.getText().toString();
                if (TextUtils.isEmpty(pwdCode)) {
                    showToast("请再次输入密码");
                    return;
                }
                if (!pwd.equals(pwdCode)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                if (title.equals("注册账号")) {
                    if (IsAgree) {
                        showLoading();

                        // type chooses which geRegister slot receives openid: 1 fills the fourth
                        // argument, 2 the fifth, 3 the sixth together with nickname and avatar,
                        // and 4 fills none. Any other value sends no request.
                        switch (type) {
                            case "1":
                                LoginPresenter.getInstance().geRegister(phone, code, pwd, openid, "", "", "", "", this);
                                break;
                            case "2":
                                LoginPresenter.getInstance().geRegister(phone, code, pwd, "", openid, "", "", "", this);
                                break;
                            case "3":
                                LoginPresenter.getInstance().geRegister(phone, code, pwd, "", "", openid, nickname, avatar, this);
                                break;
                            case "4":
                                LoginPresenter.getInstance().geRegister(phone, code, pwd, "", "", "", "", "", this);
                                break;
                        }
                    } else showToast("请同意");
                } else {
                    showLoading();
                    LoginPresenter.getInstance().getPwdresent(phone, code, pwd, this);
                }
                break;

            case R.id.tv_manual:
                // Flips the agreement flag and swaps the checkbox drawable between kuang_s
                // (agreed) and kuang_n, with 5 dp of padding before the text.
                IsAgree = !IsAgree;
                if (IsAgree) {
                    drawableLeft = getResources().getDrawable(R.drawable.kuang_s);
                } else {
                    drawableLeft = getResources().getDrawable(R.drawable.kuang_n);
                }
                tvManual.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                int dp = Utils.dpToPx(5);
                tvManual.setCompoundDrawablePadding(dp);
                break;

        }
    }

    /**
     * Registration success callback from the presenter; the returned user is not read.
     */
    @Override
    public void onGetSuccess(UserBean mUserBean) {
        hideLoading();
        showCustomizeDialog();
    }

    private void showCustomizeDialog() {
        final Dialog alertDialog = new Dialog(RegisterActivity.this);

        View linear_dialog = LinearLayout.inflate(RegisterActivity.this, R.layout.dialog_customize, null);
        alertDialog.setCancelable(false);
        alertDialog.setContentView(linear_dialog);
        alertDialog.show();
        // A background thread waits two seconds, then dismisses the non-cancelable dialog and
        // finishes the activity.
        new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(2000); //睡眠2秒
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                alertDialog.dismiss();
                RegisterActivity.this.finish();
            }
        }.start();

    }

    /**
     * Password-reset success callback; the returned string is ignored.
     */
    @Override
    public void onGetStringSuccess(String str) {
        hideLoading();
        showToast("找回成功");
        finish();
    }

    @Override
    public void onGetCodeSuccess(String str) {
        hideLoading();
        getCodeTv.setClickable(false);
        // Ticks once per second by reposting the same Runnable. Starting from 60, the first tick
        // shows 59s, and on the 60th tick time reaches 0, so the label, the value 60 and
        // clickability are all restored and posting stops.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (time == -1) {
                    return;
                }
                time--;
                getCodeTv.setText("已发送(" + time + "s)");

                if (time == 0) {
                    time = 60;
                    getCodeTv.setText("获取验证码");
                    getCodeTv.setClickable(true);
                    return;
                }
                new Handler().postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * The remaining IGetCodeViewer callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onLoginZfbSuccess(UserBean mUserBean) {

    }

    @Override
    public void onGetLoginSuccess(UserBean mUserBean) {

    }

    @Override
    public void onAlyLoginSuccess(String str) {

    }
}
