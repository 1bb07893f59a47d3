/*
 * Issues the login-screen network requests and reports each outcome through the MVVM base model's
 * loadSuccess and loadFail. Every method gets the NetworkApiInterface service from DWNetWorkApi,
 * applies the instance's schedulers, and subscribes a BaseObserver that forwards success to
 * loadSuccess and failure to loadFail. The four loginNew calls share one parameter shape (a UA
 * descriptor, a loginType, isApp set to 1, and credential fields) and differ only in loginType and
 * credentials. Their untyped response content is converted into a UserBean before forwarding, so
 * observers of this BaseResponse<UserBean> model receive a typed payload.
 */
package com.tellarix.cloudwarehouse.ui.login;

import android.os.Build;
import android.text.TextUtils;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.errorHandler.ExceptionHandler;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.google.gson.Gson;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.UserBean;

import java.util.HashMap;
import java.util.Map;

public class NewLoginM extends MVVMBaseModel<BaseResponse<UserBean>> {

    /**
     * Channel segment of the UA string built by each login method; Java string concatenation
     * writes a null value as the text null.
     */
    String channel;

    /**
     * Requests a verification code for loginName with the second argument fixed to "0", and
     * forwards the raw BaseResponse without converting its content.
     */
    public void send_code(String loginName) {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .send_code(loginName,"0")
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse t) {
                        loadSuccess(t);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    /**
     * Phone-and-code login: loginType PHONECD, with the password argument sent under the key code,
     * so callers pass the received SMS code here.
     */
    public void sms_login(String loginName, String password) {
        Map<String, Object> params = new HashMap<>();
        // UA is a comma-separated descriptor of app tag, platform, a fixed app version, channel,
        // OS release and device model, for example
        // xmwapp,Android,2.5.4,<channel>,13,<model>,android phone.
        params.put("UA", "xmwapp,Android,2.5.4," + channel + "," + Build.VERSION.RELEASE + "," + Build.MODEL +
                ",android phone");
        params.put("loginType", "PHONECD");
        params.put("isApp", 1);
        params.put("phone", loginName);
        params.put("code", password);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .loginNew(params)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse t) {
                        // Converts the untyped content into a UserBean by serialising it to JSON
                        // and reading it back with Gson; content keys with no matching UserBean
                        // field are dropped.
                        String str = new Gson().toJson(t.getContent());
                        UserBean user = new Gson().fromJson(str, UserBean.class);
                        t.setContent(user);
                        loadSuccess(t);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    /**
     * Phone-and-password login: the same request as sms_login, except that loginType is PHONEPS
     * and the secret is sent under the key password.
     */
    public void login(String loginName, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("UA", "xmwapp,Android,2.5.4," + channel + "," + Build.VERSION.RELEASE + "," + Build.MODEL +
                ",android phone");
        params.put("loginType", "PHONEPS");
        params.put("isApp", 1);
        params.put("phone", loginName);
        params.put("password", password);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .loginNew(params)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse t) {
                        String str = new Gson().toJson(t.getContent());
                        UserBean user = new Gson().fromJson(str, UserBean.class);
                        t.setContent(user);
                        loadSuccess(t);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    /**
     * Third-party login keyed by openid; loginType comes from the caller, and NewLoginVM passes
     * either APPWX or QQ.
     */
    public void tripartite_login(String loginType, String openid, String unionid) {
        Map<String, Object> params = new HashMap<>();
        params.put("UA", "xmwapp,Android,2.5.4," + channel + "," + Build.VERSION.RELEASE + "," + Build.MODEL +
                ",android phone");
        params.put("loginType", loginType);//登录类型(APPWX:app微信登录，QQ:qq登录)
        params.put("isApp", 1);
        params.put("openid", openid);
        // unionid is sent only when loginType is APPWX; for any other type it is omitted even if
        // non-null.
        if (TextUtils.equals("APPWX",loginType)){
            params.put("unionid", unionid);
        }
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .loginNew(params)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse t) {
                        String str = new Gson().toJson(t.getContent());
                        UserBean user = new Gson().fromJson(str, UserBean.class);
                        t.setContent(user);
                        loadSuccess(t);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // A server error whose msg is exactly 账号不存在 (account does not exist) has
                        // its code rewritten to 9999 before loadFail, so listeners can tell that
                        // case apart by code; other throwables pass through unchanged.
                        if (e instanceof ExceptionHandler.ResponseThrowable) {
                            ExceptionHandler.ResponseThrowable th = (ExceptionHandler.ResponseThrowable) e;
                            if (TextUtils.equals("账号不存在", th.msg)){
                                th.code=9999;
                            }
                        }
                        loadFail(e);
                    }
                });
    }

    /**
     * Fetches an info string, casts the content to String, and wraps it in a fresh UserBean so the
     * result fits this model's BaseResponse<UserBean> type.
     */
    public void get_infostr() {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .get_infostr()
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse t) {
                        // A new BaseResponse is built, so only the wrapped content reaches
                        // loadSuccess; no other field of t is copied over.
                        BaseResponse response = new BaseResponse();
                        UserBean userBean = new UserBean();
                        userBean.setInfo((String) t.getContent());
                        response.setContent(userBean);
                        loadSuccess(response);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    /**
     * The code argument is sent as openid under loginType ZFB; success conversion and the 9999
     * error rewrite match tripartite_login.
     */
    public void alipay_getuserinfo(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("UA", "xmwapp,Android,2.5.4," + channel + "," + Build.VERSION.RELEASE + "," + Build.MODEL +
                ",android phone");
        params.put("loginType", "ZFB");
        params.put("isApp", 1);
        params.put("openid", code);

        DWNetWorkApi.getService(NetworkApiInterface.class)
                .loginNew(params)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse t) {
                        String str = new Gson().toJson(t.getContent());
                        UserBean user = new Gson().fromJson(str, UserBean.class);
                        t.setContent(user);
                        loadSuccess(t);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        if (e instanceof ExceptionHandler.ResponseThrowable) {
                            ExceptionHandler.ResponseThrowable th = (ExceptionHandler.ResponseThrowable) e;
                            if (TextUtils.equals("账号不存在", th.msg)){
                                th.code=9999;
                            }
                        }
                        loadFail(e);
                    }
                });
    }
}
