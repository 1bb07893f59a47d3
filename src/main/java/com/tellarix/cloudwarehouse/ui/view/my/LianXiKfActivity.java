/*
 * Shows the customer-service contact screen. onCreate shows a loading indicator and asks
 * LianXiRenKeFuPresenter for contact data, which arrives through the Lxr callback onLxrSuccess and
 * is kept in bean. Taps on three rows use that data: rel1 dials the phone number and rel3 shows
 * the email with a copy button. rel2 opens the support chat once audio and camera permission are
 * held, and explains the request in a dialog first if they are not.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.base.BaseActivity;
import com.tellarix.cloudwarehouse.common.DialogHint;
import com.tellarix.cloudwarehouse.ui.view.my.bean.LianXIRenBean;
import com.tellarix.cloudwarehouse.ui.view.my.presenter.LianXiRenKeFuPresenter;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.Lxr;
import com.easemob.helpdeskdemo.DemoHelper;
import com.me.lib_base.dialog.YesOrNoDialog;
import com.me.lib_common.bean.UserInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LianXiKfActivity extends BaseActivity implements Lxr {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_page_title)
    RelativeLayout rlPageTitle;
    @BindView(R.id.rel1)
    RelativeLayout rel1;
    @BindView(R.id.rel2)
    RelativeLayout rel2;
    @BindView(R.id.rel3)
    RelativeLayout rel3;

    /**
     * Only a non-null result replaces it, so a later null result keeps the previous contact data.
     */
    private LianXIRenBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lian_xi_kf);
        ButterKnife.bind(this);
        tvTitle.setText("官方客服");

        showLoading();
        // Passing this works because the activity implements Lxr; the result returns through
        // onLxrSuccess, which also hides the loading indicator.
        LianXiRenKeFuPresenter.getInstance().getWuLiu(this);
    }

    @OnClick({R.id.tv_left, R.id.rel1, R.id.rel2, R.id.rel3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.rel1:
                // bean stays null until onLxrSuccess delivers a non-null value, so a tap before
                // that is treated as no data here, and the same holds for rel3.
                if (bean == null || TextUtils.isEmpty(bean.getPhone())) {
                    showToast("电话为空");
                } else
                    callPhone(bean.getPhone());
                break;
            case R.id.rel2:
                RxPermissions rxPermissions = new RxPermissions(LianXiKfActivity.this);
                // isGranted only checks and never prompts; both permissions must already be held
                // to go straight to the chat.
                boolean ifRecord = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);//录音
                boolean isCraem = rxPermissions.isGranted(Manifest.permission.CAMERA);
                if (ifRecord && isCraem) {
                    gotoChatActivity();
                } else {
                    // The dialog explains why the permissions are needed before any system prompt.
                    // Only the yes answer starts the request, and no leaves everything as it is.
                    YesOrNoDialog dialog = new YesOrNoDialog();
                    dialog.setYesOrNoListener("与客服沟通可发送语音、视频、图片，这些功能将行使音视频录制、访问相册/相机，是否允许？", new YesOrNoDialog.YesOrNoListener() {
                        @Override
                        public void yesCallback() {
                            //权限
                            requestPermission();

                        }

                        @Override
                        public void noCallBack() {//不允许

                        }
                    });
                    dialog.show(getSupportFragmentManager(), "camera_audio");

                }
                break;
            case R.id.rel3:
                // Without contact data there is no email to show, so the tap does nothing.
                if (bean == null) {
                    break;
                }
                DialogHint.Builder builder = new DialogHint.Builder(LianXiKfActivity.this);
                builder.setTitle("客服邮箱");
                builder.setMessage(bean.getEmail());
                builder.setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("复制邮箱",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                ClipboardManager c = (ClipboardManager) LianXiKfActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                c.setText(bean.getEmail());
                                showToast("已复制" + bean.getEmail());

                            }
                        });
                builder.create().show();
                break;
        }
    }

    /**
     * The single Boolean is true only when all four permissions are granted, and only then does
     * the chat open. A denial or an error shows nothing.
     */
    public void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            gotoChatActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //去聊天页面
    private void gotoChatActivity() {
        // The chat peer is a UserInfo with a fixed id and display name and an empty image and
        // group flag. DemoHelper uses it to open the chat screen.
        UserInfo user = new UserInfo();
        user.setId("YOUR_KEFU_IM_ID");
        user.setImage("");
        user.setName("客服中心");
        user.setIsGroup("");

        DemoHelper.getInstance().toChatActivity(LianXiKfActivity.this, user);
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only fills in the dialer and the user still places the call, so no call
        // permission is needed here.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Example: the phone "12345" becomes the URI tel:12345.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onLxrSuccess(LianXIRenBean bean) {
        // Loading is hidden even when bean is null; in that case the earlier value stays.
        hideLoading();
        if (bean != null) {
            this.bean = bean;
        }
    }
}
