/*
 * Runs a login screen that offers password login, SMS-code login, WeChat and QQ login through the
 * UMeng share API, and a one-tap phone-number login, all sent through NewLoginVM. Each network
 * action first sets the status field and then calls the view model. When the base class hands the
 * response list to onListItemInserted, status decides the next step: start the SMS countdown,
 * store the user and fetch profile data, or chain a second request. Once profile data arrives,
 * MainActivity opens with index 4 and this screen finishes. Text watchers enable or dim the
 * send-code and login controls, and a static handler drives the 60-second resend countdown by
 * posting itself one message per second.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityNewLoginBinding;
import com.tellarix.cloudwarehouse.ui.MainActivity;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.DPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.MyDataViewer;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.util.L;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.me.lib_base.dialog.TipsDialog;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.T;
import com.me.lib_base.util.Utils;
import com.me.lib_common.bean.MyDataBean;
import com.me.lib_common.bean.UserBean;
import com.me.lib_common.config.DWConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * @describe 新的登录界面
 */
public class NewLoginActivity extends MVVMBaseActivity<ActivityNewLoginBinding, NewLoginVM, BaseResponse<UserBean>> {
    /**
     * True while the password is masked; the eye icon flips it and picks both the icon and the
     * transformation method from it.
     */
    private boolean isHide = true;
    /**
     * Must be set before each view model call, because the single response callback has no other
     * way to tell which request answered; 4 is only ever set inside the callback after a type-3
     * response.
     */
    private int status = 0;//身份验证 0 发送验证码  1 登录    2 三方登录   3 本机一键登录   4 验证本机号码
    /**
     * Holds the activity only through a WeakReference; onDestroy clears its queued messages and
     * then drops it.
     */
    private MyHandler handler = new MyHandler(this);//计时器
    /**
     * Seconds left before the send-code control is enabled again; MyHandler counts it down and
     * resets it to 60 once it reaches 0.
     */
    private int countdown = 60;//倒计时


    /**
     * Receives the result of every view model request and reads only the first element. For status
     * 0 the content is not read at all; sending message 0 starts the countdown.
     */
    @Override
    protected void onListItemInserted(ObservableArrayList<BaseResponse<UserBean>> baseResponses) {
        if (status == 0) {
            handler.sendEmptyMessage(0);
            T.ToastShow(this, "短信发送成功，请注意查收");
        } else {
            // For every other status, the content of the first response is the user the server
            // returned.
            UserBean userBean = baseResponses.get( 0 ).getContent();
            switch (status) {
                case 1://登录
                    // Saves the typed account as the login name, which initData uses to prefill
                    // the field on a later visit.
                    CmApplication.getInstance().setLoginName(binding.accountEt.getText().toString());
                    CmApplication.getInstance().setUserInfo(userBean);
                    getMyData();
                    break;
                case 2://三方登录
                    CmApplication.getInstance().setUserInfo(userBean);
                    getMyData();
                    break;
                case 3://一键登录
                    // In one-tap login, the first response's info field carries the code for
                    // ali_login. status becomes 4 before the call so that the second response
                    // lands in the next case instead of repeating this one.
                    String code = userBean.getInfo();
                    status = 4;
                    viewModel.ali_login(this, code);
                    break;
                case 4://验证号码
                    // An empty phone means the account has no number yet, so registration opens
                    // with type "3" and the user's zfbopenid, nickname and avatar; otherwise the
                    // user is stored and logged in like the other paths.
                    if (TextUtils.isEmpty(userBean.getPhone())){
                        startActivity( new Intent( this, RegisterActivity.class )
                                .putExtra("title","注册账号")
                                .putExtra("type","3")
                                .putExtra("openid",userBean.getZfbopenid())
                                .putExtra("nickname",userBean.getNickname())
                                .putExtra("avatar",userBean.getAvatar()) );
                    }else{
                        CmApplication.getInstance().setUserInfo(userBean);
                        getMyData();
                    }
                    break;
            }

        }
    }

    /**
     * Does nothing unless the application holds a non-empty uid. On success it stores the
     * collaborate status in the global DWConstants, opens MainActivity on index 4 and finishes
     * this screen. The error callback is empty, so a failed fetch leaves the user on the login
     * screen.
     */
    private void getMyData() {
        if (!TextUtils.isEmpty( CmApplication.getInstance().getUid() )) {
            DPresenter.getInstance().getMyData( new MyDataViewer() {
                @Override
                public void onMyDataSuccess(MyDataBean myDataBean) {
                    DWConstants.COLLABORATE_STATUS = myDataBean.getCollaborateStatus();
                    Intent intent = new Intent( NewLoginActivity.this, MainActivity.class );
                    intent.putExtra( "index", 4 );
                    startActivity( intent );
                    finish();
                }

                @Override
                public void onError(BaseResponse baseResponse) {

                }
            } );
        }
    }

    /**
     * The view model comes from the base class factory, bound to this activity.
     */
    @Override
    protected NewLoginVM getViewModel() {
        return createViewModel(this,NewLoginVM.class);
    }

    /**
     * The toast still shows through super; in addition, messages containing "验证码错误" or "密码错误" show
     * a matching inline hint, and any other message hides the hint again.
     */
    @Override
    protected void showToast(String str) {
        super.showToast(str);

        if (str.contains("验证码错误")) {
            binding.textviewHint.setText("您输入的验证码码有误，请重新输入");
            binding.textviewHint.setVisibility(View.VISIBLE);
        } else if (str.contains("密码错误")) {
            binding.textviewHint.setText("您输入的账号或密码有误，请重新输入");
            binding.textviewHint.setVisibility(View.VISIBLE);
        } else {
            binding.textviewHint.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void init() {
        // Copies the app channel into the view model's model before any request is made.
        viewModel.model.channel = Utils.INSTANCE.getChannel(this);

        // Makes two ranges of textview1 tappable: characters 8 to 13 open BeginnerActivity with
        // type "1", and 15 to the end open it with type "2". The offsets assume the layout's text,
        // and setSpan throws if an end offset passes the text length.
        SpannableString spannableString = new SpannableString(binding.textview1.getText());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity( new Intent(NewLoginActivity.this,BeginnerActivity.class)
                        .putExtra("type","1") );
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState( ds );
                ds.setColor( getResources().getColor( R.color.color_29d647 ) );
                ds.setUnderlineText( true );
            }
        },8,14,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity( new Intent(NewLoginActivity.this,BeginnerActivity.class)
                        .putExtra("type","2") );
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState( ds );
                ds.setColor( getResources().getColor( R.color.color_29d647 ) );
                ds.setUnderlineText( true );
            }
        }, 15, binding.textview1.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.textview1.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight stops the tapped range from flashing a background.
        binding.textview1.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textview1.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void initData() {
        // The saved login name fills the account field only when the field is still empty, so text
        // already in the field is never overwritten.
        binding.appNameTv.setText( com.tellarix.cloudwarehouse.utils.Utils.getAppName(this));
        binding.appIv.setImageResource(R.drawable.logo);
        String phone = CmApplication.getInstance().getLoginName();
        if (phone != null&&TextUtils.isEmpty(binding.accountEt.getText().toString())) {
            binding.accountEt.setText( phone );
        }
    }

    @Override
    protected void initListener() {
        // Each account change updates the send-code colour and re-checks the login button against
        // the field that is currently shown.
        addDisposable(RxTextView.textChanges(binding.accountEt)
                .map(CharSequence::toString)
                .subscribe(s -> {
                    setCodeTvBg(s);
                    // The login button state depends on both fields, so each watcher passes the
                    // current text of the other field of the mode (password or code).
                    setLoginViewBg((binding.codeLoginTv.getText().toString().trim().equalsIgnoreCase("验证码登录")
                            ? binding.passwordEt : binding.codeEt).getText().toString(),s);
                }));

        // The password watcher pairs the password with the account, so both must be non-empty to
        // enable login.
        addDisposable(RxTextView.textChanges(binding.passwordEt)
                .map(CharSequence::toString)
                .subscribe(s -> setLoginViewBg(binding.accountEt.getText().toString(),s)));


        // In code mode the login button follows only the code length; the account is not checked
        // here.
        addDisposable( RxTextView.textChanges(binding.codeEt)
                .map(CharSequence::toString)
                .subscribe(s -> {
                    if (s.length()>0){
                        binding.loginCardView.setCardBackgroundColor(getResources().getColor(R.color.color_29d647));
                        binding.loginCardView.setClickable(true);
                    }else{
                        binding.loginCardView.setCardBackgroundColor(getResources().getColor(R.color.color_4d29d647));
                        binding.loginCardView.setClickable(false);
                    }
                }));

        addDisposable(binding.backIv, v -> finish());
        addDisposable(binding.codeLoginTv, v -> {
            // The label names the mode the user can switch to, so "验证码登录" means password mode is
            // showing. Switching clears the newly shown field, and the hint is hidden either way.
            if (binding.codeLoginTv.getText().toString().trim().equalsIgnoreCase("验证码登录")) {
                binding.codeLoginTv.setText("密码登录");
                binding.passwordCardView.setVisibility(View.GONE);
                binding.codeCardView.setVisibility(View.VISIBLE);
                binding.codeEt.setText("");
            } else {
                binding.codeLoginTv.setText("验证码登录");
                binding.passwordCardView.setVisibility(View.VISIBLE);
                binding.codeCardView.setVisibility(View.GONE);
                binding.passwordEt.setText("");
            }
            binding.textviewHint.setVisibility(View.INVISIBLE);
        });
        // The cursor is moved back to the end after the masking changes, so that editing continues
        // after the last character.
        addDisposable(binding.loginIconVisiable, v -> {
            isHide = !isHide;
            binding.loginIconVisiable.setImageResource(isHide ? R.drawable.login_icon_hidden : R.drawable.login_icon_visiable);
            binding.passwordEt.setTransformationMethod(isHide ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            Editable spanText = binding.passwordEt.getText();
            Selection.setSelection(spanText, spanText.length());
        });

        addDisposable(binding.forgetPasswordTv, v -> ARouter.getInstance().build("/forget/ForgetPwdActivity").navigation());
        addDisposable(binding.registerAccountTv, v -> ARouter.getInstance().build("/register/NewRegisterActivity").navigation());

        // 发送验证码.
        addDisposable(binding.getCodeTv, v -> {
            // Only emptiness of the trimmed account is checked, not the number's format. The terms
            // box must also be ticked before status 0 is set and a code is requested.
            if (TextUtils.isEmpty( binding.accountEt.getText().toString().trim() )) {
                T.ToastShow(NewLoginActivity.this, "请输入正确手机号");
                return;
            }
            if (!binding.checkBox.isChecked()) {
                T.ToastShow(NewLoginActivity.this, "请阅读和勾选同意用户条款");
                return;
            }
            status = 0;
            viewModel.send_code(binding.accountEt.getText().toString().trim());
        });
        // 点击登录.
        addDisposable(binding.loginCardView, v -> {
            // Password and SMS login both use status 1, because both return a user that the same
            // case handles.
            if (!binding.checkBox.isChecked()) {
                T.ToastShow(NewLoginActivity.this, "请阅读和勾选同意用户条款");
                return;
            }
            status = 1;
            if (binding.codeLoginTv.getText().toString().trim().equalsIgnoreCase("验证码登录")) {
                viewModel.login(binding.accountEt.getText().toString().trim(), binding.passwordEt.getText().toString().trim());
            } else {
                viewModel.sms_login(binding.accountEt.getText().toString().trim(), binding.codeEt.getText().toString().trim());
            }
        });

        // WeChat login needs the terms box as well. On completion, the openid and unionid from the
        // returned map go to tripartite_login as platform 1; errors and cancel are ignored.
        addDisposable(binding.loginIconWechat, v -> {
            if (!binding.checkBox.isChecked()) {
                T.ToastShow(NewLoginActivity.this, "请阅读和勾选同意用户条款");
                return;
            }
            status = 2;
            UMShareAPI.get( this ).getPlatformInfo( this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    L.d( map.toString() );
                    String openid = map.get( "openid" );
                    String unionid = map.get( "unionid" );
                    viewModel.tripartite_login( 1, openid, unionid );
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                }
            } );
        });
        // QQ uses the same flow as platform 2, but only when the QQ app is installed; otherwise a
        // centred toast says so and no request is made.
        addDisposable(binding.loginIconQQ, v -> {
            if (!binding.checkBox.isChecked()) {
                T.ToastShow(NewLoginActivity.this, "请阅读和勾选同意用户条款");
                return;
            }
            status = 2;
            boolean isQQinstalled = UMShareAPI.get( this ).isInstall( this, SHARE_MEDIA.QQ );
            if (isQQinstalled) {
                Tencent.setIsPermissionGranted( true );

                UMShareAPI.get( this ).getPlatformInfo( this, SHARE_MEDIA.QQ, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        L.d( map.toString() );
                        String openid = map.get( "openid" );
                        String unionid = map.get( "unionid" );
                        viewModel.tripartite_login( 2, openid, unionid );
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                    }
                } );
            } else {
                T.ToastShow1(this,"QQ未安装", com.tellarix.cloudwarehouse.R.drawable.ic_white_gou, Gravity.CENTER);
            }

        });
        // One-tap login sets status 3, so the get_infostr response reaches the branch that starts
        // ali_login.
        addDisposable(binding.loginIconPhoneAli, v -> {
            if (!binding.checkBox.isChecked()) {
                T.ToastShow(NewLoginActivity.this, "请阅读和勾选同意用户条款");
                return;
            }
            status = 3;
            viewModel.get_infostr();
        });
        // 输入服务器.
        addDisposable(binding.appIv, v -> {
            // The server settings screen opens from the logo only when the channel equals
            // "dewenTest"; in any other channel the tap does nothing.
            if ("dewenTest".equals(CmApplication.getInstance().getChannel())) {
                startActivity( new Intent( NewLoginActivity.this, SettingHttpActivity.class ) );
            }
        });
    }

    // 手机号长度大于0 发送验证码按钮字体变绿色.
    private void setCodeTvBg(String s) {
        // Any non-empty account makes the send-code text green and clickable; empty text turns it
        // grey and not clickable.
        if (s.length() > 0) {
            binding.getCodeTv.setTextColor(getResources().getColor(R.color.color_29d647));
            binding.getCodeTv.setClickable(true);
        } else {
            binding.getCodeTv.setTextColor(getResources().getColor(R.color.color_999999));
            binding.getCodeTv.setClickable(false);
        }
    }

    // 登录框背景颜色变换.
    private void setLoginViewBg(String s1,String s2) {
        // Both strings must be non-empty to turn the button green and clickable. For example,
        // account "138" with an empty password leaves it translucent and not clickable.
        if (s1.length() > 0&&s2.length()>0) {
            binding.loginCardView.setCardBackgroundColor(getResources().getColor(R.color.color_29d647));
            binding.loginCardView.setClickable(true);
        } else {
            binding.loginCardView.setCardBackgroundColor(getResources().getColor(R.color.color_4d29d647));
            binding.loginCardView.setClickable(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every queued message stops a pending countdown tick from touching the view
        // after destroy; only then is the handler dropped.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    //设置倒计时
    private static class MyHandler extends Handler {
        /**
         * The weak reference does not keep a finished activity alive while delayed messages are
         * still queued.
         */
        private final WeakReference<NewLoginActivity> weakReference;

        public MyHandler(NewLoginActivity activity) {
            this.weakReference = new WeakReference<>( activity );
        }

        /**
         * Each message that finds countdown above 0 disables the control, shows the value and then
         * decrements it, for example "60s" then countdown 59, and posts the next tick 1000 ms
         * later. The message that finds 0 restores the label, re-enables the control and resets to
         * 60, about 60 seconds after the first tick.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage( msg );
            NewLoginActivity activity = weakReference.get();
            if (activity.countdown == 0) {
                activity.countdown = 60;
                activity.binding.getCodeTv.setText( "获取验证码" );
                activity.binding.getCodeTv.setEnabled( true );
            } else {
                activity.binding.getCodeTv.setEnabled( false );
                activity.binding.getCodeTv.setText( activity.countdown + "s" );
                activity.countdown--;
                sendEmptyMessageDelayed( 0, 1000 );
            }


        }
    }

    /**
     * Confirming the dialog routes to BindPhoneActivity with the view model's type, openid and
     * unionid; cancelling does nothing.
     */
    @Override
    protected void bindPhone() {
        super.bindPhone();
        new TipsDialog.Builder().setContent("未绑定手机号,请前往验证短信完成登录").setTipsListener(new TipsDialog.TipsListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/cloudwarehouse/ui/login/BindPhoneActivity")
                        .withString("type",viewModel.type)
                        .withString("openid",viewModel.openid)
                        .withString("unionid",viewModel.unionid)
                        .navigation();
            }

            @Override
            public void onCancel() {

            }
        }).build().show(getSupportFragmentManager(), "bindPhone");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Forwards activity results to UMShareAPI so that the WeChat and QQ authorization
        // listeners above receive their callbacks.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data );
    }

    @Override
    protected int getContentLayout() {
        // Layout whose binding supplies every view used above.
        return R.layout.activity_new_login;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // No pull-to-refresh layout is used on this screen.
        return null;
    }

}
