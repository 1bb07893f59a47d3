/*
 * Fetches one GuanyuBean through GuanyuRequest and hands it to a GuanyuViewer, or passes the raw
 * response to onError when the request fails. getInstance keeps a single lazily created presenter
 * for all callers.
 */
package com.tellarix.cloudwarehouse.ui.view.my.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.my.bean.GuanyuBean;
import com.tellarix.cloudwarehouse.ui.view.my.request.GuanyuRequest;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.GuanyuViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;

public class GuanyuPresenter extends BasePresenter {
    private static GuanyuPresenter instance;

    /**
     * Builds the presenter on the first call and returns that same object on every call after it.
     */
    public static GuanyuPresenter getInstance() {
        if (instance == null) {
            instance = new GuanyuPresenter();
        }
        return instance;
    }
    /**
     * The false flag matches the single-bean cast. Success is delivered through the viewer's
     * onSignInDataSuccess with the GuanyuBean.
     */
    public void getSignInData(GuanyuViewer signInViewer) {
        sendRequest(new GuanyuRequest(), GuanyuBean.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                signInViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                signInViewer.onSignInDataSuccess((GuanyuBean) response.getContent());
            }
        });
    }

}
