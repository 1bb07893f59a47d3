/*
 * A profile screen that shows the user data passed in by the intent and lets the user change
 * nickname, birthday and avatar, bind or unbind WeChat, QQ and Alipay accounts, and enter an
 * inviter code. Each user action calls a NewUserInfoVM method, and each result comes back as the
 * first UserInfoEntity in onListItemInserted, which dispatches on its type string. The avatar path
 * runs requestPermission, then the picture selector, then onActivityResult, then upload, then the
 * "uploadImg" result, then save(true). Alipay binding fetches an auth string, runs the Alipay
 * AuthTask on a worker thread, and posts the result to mHandler; handlerMessage then calls
 * bindThird. thirdBindStatusBean is null until the first "getThirdInfo" result arrives, and each
 * bind click re-requests it while it is still null.
 */
package com.tellarix.cloudwarehouse.ui.mine.info;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.databinding.ObservableArrayList;

import com.alipay.sdk.app.AuthTask;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.databinding.ActivityNewUserInfoBinding;
import com.tellarix.cloudwarehouse.ui.mine.bean.UserInfoEntity;
import com.tellarix.cloudwarehouse.utils.DateUtils;
import com.tellarix.cloudwarehouse.utils.PickerUtils;
import com.tellarix.requestlib.newNet.util.L;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.me.lib_base.dialog.CommEditDialog;
import com.me.lib_base.dialog.TipsDialog;
import com.me.lib_base.dialog.YesOrNoDialog;
import com.me.lib_base.mvvm.MVVMBaseActivity;
import com.me.lib_base.util.ClipBoardUtil;
import com.me.lib_base.util.GlidLoadingPicUtil;
import com.me.lib_base.util.T;
import com.me.lib_common.bean.AuthResult;
import com.me.lib_common.bean.MyDataBean;
import com.me.lib_common.bean.PayResult;
import com.me.lib_common.bean.ThirdBindStatusBean;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.util.DisplayUtil;
import com.me.lib_common.util.EditTextInputFilter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class NewUserInfoActivity extends MVVMBaseActivity<ActivityNewUserInfoBinding, NewUserInfoVM, UserInfoEntity> {

    /**
     * Values for Message.what on mHandler; aliBind's worker thread posts SDK_AUTH_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Platform codes passed to bindThird and relieveBind and matched against the bind and unbind
     * results; as final Strings with literal values they are constants, which the string switch
     * cases require.
     */
    private final String bind_wechat = "APPWX";
    private final String bind_qq = "QQ";
    private final String bind_zfb = "ZFB";
    /**
     * Package-private so the ARouter injector in this package can assign it from the "user_info"
     * extra; save dereferences it, so it must be set before the user saves.
     */
    MyDataBean myDataBean;
    /**
     * URL of the newly uploaded avatar; while empty, save sends myDataBean's avatar instead.
     */
    private String avatar;
    /**
     * Bind flags from the server, updated locally to "1" or "0" after each bind or unbind; null
     * until the first "getThirdInfo" result.
     */
    private ThirdBindStatusBean thirdBindStatusBean;

    @Override
    protected void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        PayResult payResult;
        AuthResult authResult;
        switch (msg.what) {
            case SDK_PAY_FLAG:
                payResult = new PayResult((Map<String, String>) msg.obj);
                String result = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                break;
            case SDK_AUTH_FLAG:

                authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus1 = authResult.getResultStatus();
                // Both status "9000" and result code "200" are required; any other outcome is
                // dropped without a message. The Alipay open id is bound as the openid with an
                // empty unionId.
                if (TextUtils.equals(resultStatus1, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    String authCode = authResult.getAuthCode();
                    String alipayOpenId = authResult.getAlipayOpenId();
                    viewModel.bindThird(bind_zfb, alipayOpenId, "");
                }
                break;
        }

    }

    @Override
    protected void onListItemInserted(ObservableArrayList<UserInfoEntity> list) {
        // Only index 0 is read, so the list must be non-empty; a null type would throw
        // NullPointerException in the string switch.
        UserInfoEntity userInfoEntity = list.get(0);
        String msg = userInfoEntity.getMsg();
        String type = userInfoEntity.getType();
        switch (type) {
            case "updateUserInfo":
                T.ToastShow(this, msg, Gravity.CENTER);
                // A successful profile update closes the screen after the toast.
                finish();
                break;
            case "uploadImg":
                // For an upload result, msg carries the image URL. It is shown at once and saved
                // straight away with flag true.
                avatar = msg;
                GlidLoadingPicUtil.setImgUrl(binding.userInfoIv, avatar);
                save(true);
                break;
            case "bind": {
                String bindType = userInfoEntity.getBindType();
                // With an empty bindType, nothing changes, not even the toast.
                if (!TextUtils.isEmpty(bindType)) {
                    T.ToastShow(this, userInfoEntity.getMsg());

                    // The label text is the bind state that the click handlers read: "已绑定" hides
                    // the arrow and adds 6 dp of right padding, and "未绑定" restores the arrow with
                    // no padding.
                    switch (bindType) {
                        case bind_wechat:
                            thirdBindStatusBean.setIsWX("1");
                            binding.tvWechat.setText("已绑定");
                            binding.tvWechat.setCompoundDrawables(null, null, null, null);
                            binding.tvWechat.setPadding(0, 0, DisplayUtil.dp2px(this, 6), 0);
                            break;
                        case bind_qq:
                            thirdBindStatusBean.setIsQQ("1");
                            binding.tvQQ.setText("已绑定");
                            binding.tvQQ.setCompoundDrawables(null, null, null, null);
                            binding.tvQQ.setPadding(0, 0, DisplayUtil.dp2px(this, 6), 0);
                            break;
                        case bind_zfb:
                            thirdBindStatusBean.setIsZFB("1");
                            binding.tvAli.setText("已绑定");
                            binding.tvAli.setCompoundDrawables(null, null, null, null);
                            binding.tvAli.setPadding(0, 0, DisplayUtil.dp2px(this, 6), 0);
                            break;
                    }

                }
                break;
            }
            case "unbind": {
                String relieveBind = userInfoEntity.getRelieveBind();
                if (!TextUtils.isEmpty(relieveBind)) {
                    T.ToastShow(this, userInfoEntity.getMsg());

                    // setCompoundDrawables draws a drawable only if its bounds are set, so the
                    // arrow gets its intrinsic minimum size here.
                    Drawable nav_up = getResources().getDrawable(R.drawable.go);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

                    switch (relieveBind) {
                        case bind_wechat:
                            thirdBindStatusBean.setIsWX("0");
                            binding.tvWechat.setText("未绑定");
                            binding.tvWechat.setCompoundDrawables(null, null, nav_up, null);
                            binding.tvWechat.setPadding(0, 0, 0, 0);
                            break;
                        case bind_qq:
                            thirdBindStatusBean.setIsQQ("0");
                            binding.tvQQ.setText("未绑定");
                            binding.tvQQ.setCompoundDrawables(null, null, nav_up, null);
                            binding.tvQQ.setPadding(0, 0, 0, 0);
                            break;
                        case bind_zfb:
                            thirdBindStatusBean.setIsZFB("0");
                            binding.tvAli.setText("未绑定");
                            binding.tvAli.setCompoundDrawables(null, null, nav_up, null);
                            binding.tvAli.setPadding(0, 0, 0, 0);
                            break;
                    }
                }
                break;
            }
            case "getThirdInfo": {
                ThirdBindStatusBean thirdBindStatusBean1 = userInfoEntity.getThirdBindStatusBean();
                if (thirdBindStatusBean1 != null) {
                    // The whole bean is replaced. A null result keeps the earlier state and
                    // labels.
                    this.thirdBindStatusBean = thirdBindStatusBean1;
                    Drawable nav_up = getResources().getDrawable(R.drawable.go);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

                    // Only the exact string "1" counts as bound; "0", null or any other value
                    // shows as unbound.
                    boolean bindWechat = TextUtils.equals("1", thirdBindStatusBean1.getIsWX());
                    binding.tvWechat.setText(bindWechat ? "已绑定" : "未绑定");
                    binding.tvWechat.setCompoundDrawables(null, null, bindWechat ? null : nav_up, null);
                    binding.tvWechat.setPadding(0, 0, bindWechat ? DisplayUtil.dp2px(this, 6) : 0, 0);


                    boolean bindQQ = TextUtils.equals("1", thirdBindStatusBean1.getIsQQ());
                    binding.tvQQ.setText(bindQQ ? "已绑定" : "未绑定");
                    binding.tvQQ.setCompoundDrawables(null, null, bindQQ ? null : nav_up, null);
                    binding.tvQQ.setPadding(0, 0, bindQQ ? DisplayUtil.dp2px(this, 6) : 0, 0);


                    boolean bindZfb = TextUtils.equals("1", thirdBindStatusBean1.getIsZFB());
                    binding.tvAli.setText(bindZfb ? "已绑定" : "未绑定");
                    binding.tvAli.setCompoundDrawables(null, null, bindZfb ? null : nav_up, null);
                    binding.tvAli.setPadding(0, 0, bindZfb ? DisplayUtil.dp2px(this, 6) : 0, 0);

                }
                break;
            }
            case "aliPayInfo": {
                String aliPayInfo = userInfoEntity.getAliPayInfo();
                if(!TextUtils.isEmpty(aliPayInfo)){
                    // The server-issued auth string is handed to the Alipay SDK; an empty one
                    // aborts the Alipay bind without notice.
                    aliBind(aliPayInfo);
                }
                break;
            }
            case "bindInvite":
                T.ToastShow(this, msg);
                // The label shows DWConstants.INVITE_USER_CODE, the same value the invite click
                // checks to decide whether a code is already bound.
                binding.tvInvite.setText(DWConstants.INVITE_USER_CODE);
                break;
        }
    }


    /**
     * authV2 blocks until the user finishes in Alipay, so it runs on a new thread. Its result map
     * returns through mHandler, which init creates, so this must not run before init.
     */
    public void aliBind(String orderInfo) {
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(NewUserInfoActivity.this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        new Thread(authRunnable).start();
    }

    @Override
    protected NewUserInfoVM getViewModel() {
        return createViewModel(this, NewUserInfoVM.class);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_user_info;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Returning null means the screen has no pull-to-refresh layout.
        return null;
    }

    @Override
    protected void init() {
        binding.title.title.setText("个人资料");
        // aliBind posts through this handler, so it has to exist before any Alipay bind starts.
        mHandler = new MyHandler(this);
    }


    @Override
    protected void initData() {
        binding.setBean(myDataBean);
        binding.tvMyInvite.setText(DWConstants.INVITE_CODE);
        binding.tvInvite.setText(DWConstants.INVITE_USER_CODE);
        // Until this result returns, thirdBindStatusBean is null and the bind labels trigger a
        // refetch instead of a bind flow.
        viewModel.getThirdInfo();
    }

    @Override
    protected void initListener() {
        EditTextInputFilter.setEditTextInhibitInputEmo(binding.name, 8);

        binding.name.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Moving the cursor to the end is deferred 50 ms so it runs after the focus change
                // has been handled.
                binding.name.postDelayed(() -> {
                    int length = binding.name.getText().length();
                    binding.name.setSelection(length);
                }, 50);

            }
        });

        addDisposable(binding.title.back, v -> {
            finish();
        });
        addDisposable(binding.userInfoIv, v -> {
            // If the camera is already granted, the explanation dialog is skipped.
            // requestPermission still asks for storage as well.
            boolean isGranted = new RxPermissions(this)
                    .isGranted(Manifest.permission.CAMERA);
            if (isGranted) {
                requestPermission();
            } else {
                YesOrNoDialog yesOrNoDialog = new YesOrNoDialog();
                yesOrNoDialog.setYesOrNoListener("将访问您的相册/相机，谨用于修改头像照片，是否允许？"
                        , new YesOrNoDialog.YesOrNoListener() {
                            @Override
                            public void yesCallback() {
                                requestPermission();
                            }

                            @Override
                            public void noCallBack() {

                            }
                        });
                yesOrNoDialog.show(getSupportFragmentManager(), "camera");
            }

        });
        addDisposable(binding.tvShengri, v -> {
            PickerUtils.showBirthdayPicker(this, (date, v1) -> {
                // The chosen date is only written to the label; save later reads the label text as
                // the birthday.
                String dateStr = DateUtils.getDateStr(date, "yyyy-MM-dd");
                binding.tvShengri.setText(dateStr);
            });
        });
        addDisposable(binding.tvInviteCopy, v -> {
            // Copies the text currently shown, which initData set from DWConstants.INVITE_CODE.
            ClipBoardUtil.copy(binding.tvMyInvite.getText().toString(), this);
        });
        addDisposable(binding.tvOk, v -> {
            // Manual save passes false; the save that follows an avatar upload passes true.
            save(false);
        });
        addDisposable(binding.tvWechat, v -> {
            // Until the bind state is known, a tap only refetches it. After that, the label text
            // decides between the bind and unbind flows.
            if (thirdBindStatusBean != null) {
                if (TextUtils.equals("未绑定", binding.tvWechat.getText().toString())) {
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                            // only the keys are logged, the values hold access tokens
                            L.d(map.keySet().toString());
                            // Map.get returns null for a missing key, so a missing openid or
                            // unionid is sent to bindThird as null.
                            String openid = map.get("openid");
                            String unionId = map.get("unionid");
                            viewModel.bindThird(bind_wechat, openid, unionId);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {

                        }
                    });
                } else {
                    TipsDialog dialog = new TipsDialog.Builder().setHint("是否解除微信绑定").setContent("解除绑定后将无法使用微信账号登录").build();
                    dialog.setTipsListener(new TipsDialog.TipsListener() {
                        @Override
                        public void onConfirm() {
                            viewModel.relieveBind(bind_wechat);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "unbind_wechat");
                }
            } else {
                viewModel.getThirdInfo();
            }
        });
        addDisposable(binding.tvQQ, v -> {
            if (thirdBindStatusBean != null) {
                if (TextUtils.equals("未绑定", binding.tvQQ.getText().toString())) {
                    // QQ is checked for installation before authorizing, and the user gets a toast
                    // if it is missing. The WeChat branch has no such check.
                    boolean installAppQQ = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ);
                    if (installAppQQ) {
                        // Records permission consent with the Tencent SDK before the UMeng QQ
                        // authorization runs.
                        Tencent.setIsPermissionGranted(true);
                        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                                // only the keys are logged, the values hold access tokens
                                L.d(map.keySet().toString());
                                String openid = map.get("openid");
                                String unionId = map.get("unionid");
                                viewModel.bindThird(bind_qq, openid, unionId);
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media, int i) {

                            }
                        });
                    } else {
                        T.ToastShow1(this, "QQ未安装", R.drawable.ic_white_gou, Gravity.CENTER);
                    }
                } else {
                    TipsDialog dialog = new TipsDialog.Builder().setHint("是否解除QQ绑定").setContent("解除绑定后将无法使用QQ账号登录").build();
                    dialog.setTipsListener(new TipsDialog.TipsListener() {
                        @Override
                        public void onConfirm() {
                            viewModel.relieveBind(bind_qq);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "unbind_qq");
                }
            } else {
                viewModel.getThirdInfo();
            }
        });

        addDisposable(binding.tvAli, v -> {
            if (thirdBindStatusBean != null) {
                if (TextUtils.equals("未绑定", binding.tvAli.getText().toString())) {
                    // Alipay binding starts by fetching an auth string from the server, which
                    // returns as the "aliPayInfo" result, then goes to aliBind and handlerMessage.
                    viewModel.getInfoStr();
                } else {
                    TipsDialog dialog = new TipsDialog.Builder().setHint("是否解除支付宝绑定").setContent("解除绑定后将无法使用支付宝账号登录").build();
                    dialog.setTipsListener(new TipsDialog.TipsListener() {
                        @Override
                        public void onConfirm() {
                            viewModel.relieveBind(bind_zfb);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "unbind_zfb");
                }
            } else {
                viewModel.getThirdInfo();
            }
        });

        addDisposable(binding.tvInvite, v -> {
           // An empty DWConstants.INVITE_USER_CODE means no inviter is bound yet, so the entry
           // dialog is shown; otherwise a toast reports it is bound.
           if(TextUtils.isEmpty(DWConstants.INVITE_USER_CODE)){
               CommEditDialog build = new CommEditDialog.Builder().
                       setInputType(InputType.TYPE_CLASS_NUMBER).
                       setHint("填写邀请码").
                       setContentHint("请输入邀请码").
                       setContentBgColorRes(R.drawable.radius17_solid_white_stroke_c9c9c9_shape).
                       setTipsListener(new CommEditDialog.TipsListener() {
                           @Override
                           public void onConfirm(String str) {
                               // An empty entry is ignored and no request is made.
                               if (!TextUtils.isEmpty(str)) {
                                   viewModel.bindInvite(str);
                               }
                           }

                           @Override
                           public void onCancel() {

                           }
                       }).build();


               build.show(getSupportFragmentManager(), "code");
           }else{
               T.ToastShow(this,"已绑定");
           }

        });

    }

    /**
     * Sends the profile with the trimmed nickname. If the field is blank, the stored nickname is
     * used, and if both are empty a toast stops the save. For example, a field of "  " with stored
     * nickname "abc" sends "abc". The avatar is the uploaded URL or the stored one, and the
     * birthday is the label text.
     */
    private void save(boolean str) {
        String nikeName = binding.name.getText().toString().trim();
        if (TextUtils.isEmpty(nikeName)) {
            if (TextUtils.isEmpty(myDataBean.getNickname())) {
                T.ToastShow(this, "请填写昵称", Gravity.CENTER);
                return;
            } else {
                nikeName = myDataBean.getNickname();
            }
        }

        viewModel.edit_mydata(str, TextUtils.isEmpty(avatar) ? myDataBean.getAvatar() : avatar, nikeName, binding.tvShengri.getText().toString().trim());
    }

    /**
     * RxPermissions.request emits once, true only if all three permissions are granted, and the
     * picker is opened only then. The picked image comes back in onActivityResult, which handles
     * only request code 1.
     */
    public void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            pictureSelectorCrop(PictureMimeType.ofImage(), 1, 1, 1, false, 1);
                        } else {
                            T.ToastShow(NewUserInfoActivity.this, "开启存储权限才可以更换头像哟~~", Gravity.CENTER);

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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to UMShareAPI lets the WeChat and QQ authorization callbacks in initListener
        // receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, and the avatar stays unchanged.
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case 1:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used.
                    LocalMedia media = selectList.get(0);
                    // A cropped but uncompressed image uses the crop path. Any compressed image
                    // uses the compressed path, since the second clause reduces to isCompressed.
                    // Otherwise the original path is used if flagged original, else the real path.
                    // For example, cut=true and compressed=true gives the compressed path.
                    if (media.isCut() && !media.isCompressed()) {
                        path = media.getCutPath();
                    } else {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.isCompressed() || media.isCut() && media.isCompressed() ? media.getCompressPath()
                                : media.isOriginal() ? media.getOriginalPath() : media.getRealPath();
                    }
                    // The upload answers with an "uploadImg" result, which sets avatar and saves
                    // the profile.
                    viewModel.upload(path);
                    break;
            }
        }
    }


}
