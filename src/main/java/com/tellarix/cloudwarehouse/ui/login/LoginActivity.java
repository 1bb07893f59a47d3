/*
 * Login screen that supports password login, SMS-code login and Alipay login through the
 * LoginPresenter singleton, and receives results through the IGetCodeViewer and ILoginViewer
 * callbacks. The text of tvRight doubles as the mode flag: while it reads "验证码登录" the password
 * field is active, otherwise the code row is shown. IsAgree must be set before any login action.
 * The Alipay path runs goAlyLogin, then onAlyLoginSuccess, then a background AuthTask whose result
 * returns through mHandler, then goLoginZfb, then onLoginZfbSuccess. Each successful login stores
 * the UserBean in CmApplication, opens MainActivity and finishes this screen.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.app.Notification;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.AuthTask;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.login.presenter.LoginPresenter;
import com.tellarix.cloudwarehouse.ui.login.viewer.IGetCodeViewer;
import com.tellarix.cloudwarehouse.ui.login.viewer.ILoginViewer;
import com.tellarix.cloudwarehouse.utils.Utils;
import com.me.lib_common.bean.AuthResult;
import com.me.lib_common.bean.PayResult;
import com.me.lib_common.bean.UserBean;

import java.util.Map;

public class LoginActivity extends BaseActivity implements IGetCodeViewer, ILoginViewer {


    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manuals)
    TextView tvManuals;
    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.login_edit_phone)
    EditText loginEditPhone;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.login_edit_pwd)
    EditText loginEditPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.login_wechat)
    ImageView loginWechat;
    @BindView(R.id.login_qq)
    ImageView loginQq;
    @BindView(R.id.tv_manual)
    TextView tvManual;
    @BindView(R.id.tv_rember_pwd)
    TextView tvRemberPwd;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.register_code_et)
    EditText registerCodeEt;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.lin_login)
    LinearLayout linLogin;
    /**
     * Flipped by each tap on tv_manual; tv_login, iv_zfb, login_wechat and login_qq all stop with
     * a toast while it is false.
     */
    private boolean IsAgree = false;
    private Drawable drawableLeft;
    /**
     * Seconds left in the code-resend countdown; set back to 60 before each code request and again
     * when the countdown reaches zero.
     */
    private int time = 60;
    private String openid = "";
    private String name = "";
    /**
     * Read only by onFail: a non-zero value together with code "201" sends the user to
     * RegisterActivity with this type and openid.
     */
    private int type = 0;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created during activity construction on the main thread, so handleMessage runs there and may
     * touch views even though the Alipay result is posted from a worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showLoading();
                        String authCode = authResult.getAuthCode();
                        // The auth code goes to the presenter, which answers through
                        // onLoginZfbSuccess or onFail.
                        LoginPresenter.getInstance().goLoginZfb(authCode, LoginActivity.this);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        String title = CmApplication.getInstance().getTitle();
        titleName.setText(title);
        // Exact string match against the application title picks the welcome line; any other title
        // gets the second text.
        if (title.equals("示例商铺")) {
            info.setText("欢迎登录");
        } else {
            info.setText("欢迎来到");
        }
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        tvLeft.setCompoundDrawablePadding(4);
        // Starts the screen in password mode; the label names the mode a tap switches to, and the
        // watchers, tv_login and tv_right all compare against this exact string.
        tvRight.setText("验证码登录");
        loginEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is enabled only when both phone and the field of the current
                // mode (password or code) have at least one character.
                EditText other = tvRight.getText().toString().equals("验证码登录") ? loginEditPwd : registerCodeEt;
                if (s.toString().length() >= 1 && other.getText().toString().length() >= 1) {
                    tvLogin.setBackgroundResource(R.drawable.shape_aeaes_round_bg);
                    tvLogin.setClickable(true);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.shape_aeae_round_bg);
                }
            }
        });
        loginEditPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables login only when both the phone and password fields hold at least one
                // character.
                if (loginEditPhone.getText().toString().length() >= 1 && s.toString().length() >= 1) {
                    tvLogin.setBackgroundResource(R.drawable.shape_aeaes_round_bg);
                    tvLogin.setClickable(true);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.shape_aeae_round_bg);
                }
            }
        });
        registerCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looks only at the code field's own length to enable or disable the login button.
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
     * Jpush通知设置
     */
    private void JpushSet() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
        // Registers the builder under id 1, so notifications that ask for builder 1 use this icon
        // and these defaults.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    @OnClick({R.id.tv_forget_pwd, R.id.get_code_tv, R.id.login_wechat, R.id.tv_right, R.id.iv_zfb, R.id.tv_login, R.id.tv_manuals, R.id.login_qq,
            R.id.tv_manual, R.id.tv_rember_pwd, R.id.tv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_code_tv:
                // Only an empty field is rejected; the number's format is not checked here.
                if (TextUtils.isEmpty(loginEditPhone.getText().toString())) {
                    showToast("请输入正确手机号");
                    return;
                }
                // Resetting here makes each new countdown start from 60, whatever value the last
                // one stopped at.
                time = 60;
                showLoading();
                // The result arrives in onGetCodeSuccess, which starts the countdown.
                LoginPresenter.getInstance().getCode(loginEditPhone.getText().toString(), "0", this);
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_forget_pwd:
                // Forgot-password reuses RegisterActivity with an empty type and openid.
                startActivity(new Intent(this, RegisterActivity.class).putExtra("title", "密码找回").putExtra("type", "").putExtra("openid", ""));
                break;
            case R.id.tv_login:
                if (!IsAgree) {
                    showToast("请确认已阅读并同意《用户条款》后继续");
                    return;
                }
                // Password mode sends phone and password; code mode sends phone and the SMS code.
                if (tvRight.getText().toString().equals("验证码登录")) {
                    showLoading();
                    LoginPresenter.getInstance().getLogin(loginEditPhone.getText().toString(), loginEditPwd.getText().toString(), this);
                } else {
                    showLoading();
                    LoginPresenter.getInstance().getLoginSms(loginEditPhone.getText().toString(), registerCodeEt.getText().toString(), this);

                }
                break;
            case R.id.tv_manuals:
                startActivity(new Intent(this, BeginnerActivity.class).putExtra("type", "1"));
                break;
            case R.id.tv_right:
                // Clearing the newly shown field fires its TextWatcher, so the login button is
                // disabled again until that field is filled.
                if (tvRight.getText().toString().equals("验证码登录")) {
                    tvRight.setText("密码登录");
                    rel.setVisibility(View.VISIBLE);
                    loginEditPwd.setVisibility(View.GONE);
                    registerCodeEt.setText("");
                } else {
                    tvRight.setText("验证码登录");
                    rel.setVisibility(View.GONE);
                    loginEditPwd.setVisibility(View.VISIBLE);
                    loginEditPwd.setText("");
                }
                break;
            case R.id.tv_rember_pwd:
                // Plain registration opens RegisterActivity with type "4" and no openid.
                startActivity(new Intent(this, RegisterActivity.class).putExtra("title", "注册账号").putExtra("type", "4").putExtra("openid", ""));
                break;
            case R.id.tv_manual:
                IsAgree = !IsAgree;
                if (IsAgree) {
                    // The checkbox drawable mirrors IsAgree: kuang_s when agreed, kuang_n
                    // otherwise.
                    drawableLeft = getResources().getDrawable(R.drawable.kuang_s);
                } else {
                    drawableLeft = getResources().getDrawable(R.drawable.kuang_n);
                }
                tvManual.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                int size = Utils.dpToPx(5);
                tvManual.setCompoundDrawablePadding(size);
                break;
            case R.id.iv_zfb:
                if (!IsAgree) {
                    showToast("请确认已阅读并同意《用户条款》后继续");
                    return;
                }
                showLoading();
                // First Alipay step: the presenter fetches the auth info string that
                // onAlyLoginSuccess later hands to AuthTask.
                LoginPresenter.getInstance().goAlyLogin(LoginActivity.this);
                break;
            case R.id.login_wechat:
                if (!IsAgree) {
                    showToast("请确认已阅读并同意《用户条款》后继续");
                    return;
                }
                break;
            case R.id.login_qq:
                if (!IsAgree) {
                    showToast("请确认已阅读并同意《用户条款》后继续");
                    return;
                }
                break;
        }
    }

    @Override
    public void onGetCodeSuccess(String result) {
        hideLoading();
        // The button stays unclickable until the countdown below ends.
        getCodeTv.setClickable(false);
        // Each tick runs one second after the previous one. From time = 60 the first tick shows
        // "已发送(59s)", and the sixtieth tick brings time to 0, restores "获取验证码", resets time to 60
        // and makes the button clickable again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //60秒倒计时，结束后可重新获取验证码
                if (time == -1) {
                    return;
                }
                time--;
                getCodeTv.setText("已发送" + "(" + time + "s)");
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

    @Override
    protected void onResume() {
        super.onResume();
        String name=CmApplication.getInstance().getLoginName();
        if(name!=null){
            // Prefills the stored login name only when the phone field is empty, so text the user
            // already typed is kept.
            if(TextUtils.isEmpty(loginEditPhone.getText().toString())){
                loginEditPhone.setText(name);
            }
        }
    }

    @Override
    public void onGetSuccess(UserBean bean) {

    }

    @Override
    public void onGetStringSuccess(String info) {

    }

    @Override
    public void onGetLoginSuccess(UserBean bean) {
        hideLoading();
        // The phone text saved here is what onResume later puts back into the phone field.
        CmApplication.getInstance().setLoginName(loginEditPhone.getText().toString());
        CmApplication.getInstance().setUserInfo(bean);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onAlyLoginSuccess(String info) {
        hideLoading();
        // authV2 blocks while the Alipay flow runs, so it runs on a new thread and hands its
        // result map to mHandler as SDK_AUTH_FLAG.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(LoginActivity.this);
                Map<String, String> result = authTask.authV2(info, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void onLoginZfbSuccess(UserBean bean) {
        hideLoading();
        // An Alipay account with no phone is sent to registration with type "3" plus its Alipay
        // openid, nickname and avatar; otherwise the user is stored and MainActivity opens.
        if (TextUtils.isEmpty(bean.getPhone())) {
            startActivity(new Intent(this, RegisterActivity.class).putExtra("title", "注册账号").putExtra("type", "3").putExtra("openid", bean.getZfbopenid()).putExtra("nickname", bean.getNickname()).putExtra("avatar", bean.getAvatar()));
        } else {
            CmApplication.getInstance().setUserInfo(bean);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onSuccessLoginPhone(UserBean bean) {
        // Stores the user, opens MainActivity and finishes this screen so Back does not return to
        // login.
        CmApplication.getInstance().setUserInfo(bean);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onFail(String code) {
        // With type 0, code "201" falls through to the next check; code "202" shows the
        // closed-account toast, and any other code shows nothing.
        if ((type != 0) && code.equals("201")) {
            startActivity(new Intent(this, RegisterActivity.class).putExtra("title", "注册账号").putExtra("type", type + "").putExtra("openid", openid));
        } else if (code.equals("202")) {
            showToast("账号已注销，如有疑问，请联系客服！");
        }
    }
}
