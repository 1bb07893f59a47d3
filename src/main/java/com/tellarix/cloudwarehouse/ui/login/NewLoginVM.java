/*
 * Drives the login screen on top of NewLoginM: each public action calls addLoading and then starts
 * the matching model request, whose result reaches observers through the base view model. The
 * third-party entry points also record type, openid and unionid in public fields, so the screen
 * can read which identity was tried after the model reports back. ali_login runs the blocking
 * authorisation on a new thread and passes the result map to mHandler, which starts the ZFB login
 * on success.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.tellarix.cloudwarehouse.R;
import com.tellarix.requestlib.BaseResponse;
import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.bean.AuthResult;
import com.me.lib_common.bean.PayResult;
import com.me.lib_common.bean.UserBean;

import java.util.Map;

public class NewLoginVM extends MVVMBaseViewModel<NewLoginM, BaseResponse<UserBean>> {
    /**
     * Last third-party identity attempted; tripartite_login sets all three fields, while a
     * successful SDK authorisation sets only openid and type and leaves unionid as it was.
     */
    public String unionid;
    public String openid;
    public String type;

    @Override
    protected NewLoginM createModel() {
        return new NewLoginM();
    }

    public NewLoginVM(Application application) {
        super(application);
    }

    public void send_code(String loginName) {
        addLoading();
        model.send_code(loginName);
    }

    public void sms_login(String loginName, String password) {
        // Publishes the login_ing string resource as the loading text before addLoading; send_code
        // and get_infostr do not set it.
        loadingLiveData.setValue(R.string.login_ing);
        addLoading();
        model.sms_login(loginName, password);
    }

    public void login(String loginName, String password) {
        loadingLiveData.setValue(R.string.login_ing);
        addLoading();
        model.login(loginName, password);
    }

    public void tripartite_login(int type, String openid, String unionid) {
        addLoading();
        // Any type other than 1 maps to QQ; for example, both 0 and 2 give QQ.
        this.type = type == 1 ? "APPWX" : "QQ";
        this.openid = openid;
        this.unionid = unionid;
        model.tripartite_login(this.type, openid, unionid);
    }

    public void get_infostr() {
        addLoading();
        model.get_infostr();
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void onRefreshData() {

    }

    /**
     * Values for Message.what; this class only ever sends SDK_AUTH_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    public void ali_login(Activity activity, String authInfo) {

        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                // authV2 blocks until the user finishes, so it runs on a separate thread and
                // returns its result map to mHandler as msg.obj.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用授权接口
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Receives the result map posted by the authorisation thread; the SDK_PAY_FLAG branch only
     * reads the result fields and takes no action.
     */
    private final Handler mHandler = new Handler() {

        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，用于支付宝登录
                        String authCode = authResult.getAuthCode();
                        // The open id, not authCode, is what gets passed to alipay_getuserinfo and
                        // stored in openid, with type set to ZFB.
                        String open_id = authResult.getAlipayOpenId();
                        addLoading();
                        model.alipay_getuserinfo(open_id);
                        openid = open_id;
                        type="ZFB";
                    } else {
                        // 其他状态值则为授权失败
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
