/*
 * Sends the login module's account requests through BasePresenter.sendRequest and reports each
 * outcome to a viewer callback. Each public method builds one request object, names the class
 * expected in the response content and passes an anonymous listener. On error the listener
 * forwards the response to the viewer. On success it casts response.getContent() to the named
 * class and calls a callback specific to that operation. Callers share one instance through
 * getInstance.
 */
package com.tellarix.cloudwarehouse.ui.login.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.login.request.AgreementRequest;
import com.tellarix.cloudwarehouse.ui.login.request.AlyRequest;
import com.tellarix.cloudwarehouse.ui.login.request.LoginRequest;
import com.tellarix.cloudwarehouse.ui.login.request.LoginSmsRequest;
import com.tellarix.cloudwarehouse.ui.login.request.LoginThpRequest;
import com.tellarix.cloudwarehouse.ui.login.request.LoginZfbRequest;
import com.tellarix.cloudwarehouse.ui.login.request.PwdrestentRequest;
import com.tellarix.cloudwarehouse.ui.login.request.RegisterCodeRequest;
import com.tellarix.cloudwarehouse.ui.login.request.RegisterRequest;
import com.tellarix.cloudwarehouse.ui.login.viewer.IAgreementViewer;
import com.tellarix.cloudwarehouse.ui.login.viewer.IGetCodeViewer;
import com.tellarix.cloudwarehouse.ui.login.viewer.ILoginViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.me.lib_common.bean.UserBean;

public class LoginPresenter extends BasePresenter {

    private static LoginPresenter instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static LoginPresenter getInstance() {
        if (instance == null) {
            instance = new LoginPresenter();
        }
        return instance;
    }
//获取验证码
    public void getCode(String phone,String type, IGetCodeViewer viewer) {
        sendRequest(new RegisterCodeRequest(phone,type), String.class, new OnRequestListener() {

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // This cast must match the String.class passed to sendRequest above. If one is
                // changed without the other, a successful response throws ClassCastException here.
                viewer.onGetCodeSuccess((String)  response.getContent());
            }
        });
    }
//注册
    public void geRegister(String phone,String code,String password,String password_confirmation,String tag_ids,String touch_tag_ids,String area,String email, IGetCodeViewer viewer) {
        // All eight arguments go straight into RegisterRequest. Nothing is checked in this method,
        // so empty or null values reach the request unchanged.
        sendRequest(new RegisterRequest(phone, code, password, password_confirmation, tag_ids, touch_tag_ids, area, email), UserBean.class, new OnRequestListener() {

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // A successful registration goes to onGetSuccess, which is separate from
                // onGetLoginSuccess used by the login methods.
                viewer.onGetSuccess((UserBean)  response.getContent());
            }
        });
    }
//登录
    public void getLogin(String account,String password, IGetCodeViewer viewer) {
        sendRequest(new LoginRequest(account, password), UserBean.class , new OnRequestListener() {

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetLoginSuccess((UserBean)  response.getContent());
            }
        });
    }
    /**
     * 手机验证码登录
     * */
    public void getLoginSms(String account,String password, IGetCodeViewer viewer) {
        // Uses the same response type and success callback as getLogin, so the viewer cannot tell
        // from the callback which login path succeeded.
        sendRequest(new LoginSmsRequest(account, password), UserBean.class , new OnRequestListener() {

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetLoginSuccess((UserBean)  response.getContent());
            }
        });
    }

    /*找回密码* */
    public void getPwdresent(String account,String code,String password, IGetCodeViewer viewer) {
        sendRequest(new PwdrestentRequest(account, code, password), String.class , new OnRequestListener() {

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetStringSuccess((String)  response.getContent());
            }
        });
    }

    public void loginWeChat(String nickname, String thp_id, ILoginViewer viewer) {
        // Uses the sendRequest overload with an extra false argument, as getAgreement does. The
        // other methods use the three-argument form.
        sendRequest(new LoginThpRequest(nickname, thp_id), UserBean.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                // ILoginViewer receives only the response code turned into a string, so a code of
                // 401 arrives as "401" and any message in the response is not passed on.
                viewer.onFail(response.getCode() + "");
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onSuccessLoginPhone((UserBean) response.getContent());
            }
        });
    }

    /**
     * AlyRequest takes no arguments. The String content returned on success is handed unchanged to
     * onAlyLoginSuccess.
     */
    public void goAlyLogin(IGetCodeViewer viewer) {
        sendRequest(new AlyRequest(), String.class , new OnRequestListener() {

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onAlyLoginSuccess((String)  response.getContent());
            }
        });
    }

    /**
     * 支付宝登录
     */
    public void goLoginZfb(String auth_code, IGetCodeViewer viewer) {
        // auth_code is passed to LoginZfbRequest as it is, and a success returns a UserBean
        // through onLoginZfbSuccess rather than the shared login callback.
        sendRequest(new LoginZfbRequest(auth_code), UserBean.class , new OnRequestListener() {

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onLoginZfbSuccess((UserBean)  response.getContent());
            }
        });
    }

    public void getAgreement(String slug, IAgreementViewer viewer) {
        // slug is passed into AgreementRequest, and on success the String content goes to an
        // IAgreementViewer, not the IGetCodeViewer used by most other methods.
        sendRequest(new AgreementRequest(slug), String.class,false, new OnRequestListener() {

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onAgreementSuccess((String)  response.getContent());
            }
        });
    }

}
