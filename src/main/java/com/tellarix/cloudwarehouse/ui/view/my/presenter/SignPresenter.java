/*
 * Serves one SignInViewer with three requests. getSignIn and getSignInData both read a single
 * SignInBean but report through separate callbacks, and getUserLike reads a paged List of
 * UserLikeBean. Each failure is passed to onError with the raw response, and getInstance returns
 * one lazily created presenter.
 */
package com.tellarix.cloudwarehouse.ui.view.my.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.my.request.SignInDataRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.SignInRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.UserLikeRequest;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.SignInViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.me.lib_common.bean.SignInBean;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

public class SignPresenter extends BasePresenter {
    private static SignPresenter instance;

    /**
     * Creates the presenter only on the first call and keeps returning it afterwards.
     */
    public static SignPresenter getInstance() {
        if (instance == null) {
            instance = new SignPresenter();
        }
        return instance;
    }

    /**
     * SignInRequest takes no arguments. Its SignInBean goes to onSignInSuccess, which keeps it
     * apart from the getSignInData result.
     */
    public void getSignIn(SignInViewer signInViewer) {

        sendRequest(new SignInRequest(), SignInBean.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                signInViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                signInViewer.onSignInSuccess((SignInBean) response.getContent());
            }
        });
    }

    /**
     * Reads the same content class as getSignIn but sends a different request and reports through
     * onSignInDataSuccess.
     */
    public void getSignInData(SignInViewer signInViewer) {
        sendRequest(new SignInDataRequest(), SignInBean.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                signInViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                signInViewer.onSignInDataSuccess((SignInBean) response.getContent());
            }
        });
    }

    /**
     * The page value goes to UserLikeRequest unchanged. The true flag matches the
     * List<UserLikeBean> cast below.
     */
    public void getUserLike(int page, SignInViewer signInViewer) {
        sendRequest(new UserLikeRequest(page), UserLikeBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                signInViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                signInViewer.onUserLikeSuccess((List<UserLikeBean>) response.getContent());
            }
        });
    }
}
