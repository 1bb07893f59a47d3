/*
 * Loads two paged lists of UserLikeBean and sends two id-string requests, reporting all four to
 * one MyShouViewer. getMyShou and getMyYc send a page number and pass true, the flag these files
 * use wherever content is cast to a List. getQxSc and getQxYc use the overload with no flag and
 * read a String result. Every failure goes to the viewer's onError with the raw response.
 */
package com.tellarix.cloudwarehouse.ui.view.my.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.my.request.MyQxScRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.MyQxYcRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.MyScRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.MyShouRequest;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.MyShouViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.me.lib_common.bean.UserLikeBean;

import java.util.List;

public class MyShouPresenter extends BasePresenter {

    private static MyShouPresenter instance;

    /**
     * Creates the presenter lazily on first use and returns the same instance after that.
     */
    public static MyShouPresenter getInstance() {
        if (instance == null) {
            instance = new MyShouPresenter();
        }
        return instance;
    }

    /**
     * The page number goes straight into MyShouRequest, and the list arrives through
     * onMyShouSuccess.
     */
    public void getMyShou(int page, MyShouViewer myShouViewer) {
        sendRequest(new MyShouRequest(page), UserLikeBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                myShouViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                myShouViewer.onMyShouSuccess((List<UserLikeBean>) response.getContent());
            }
        });
    }

    /**
     * The string passed in goes into MyQxScRequest unchanged, and the String reply reaches
     * onMyQxScSuccess.
     */
    public void getQxSc(String myShou, MyShouViewer myShouViewer) {
        sendRequest(new MyQxScRequest(myShou), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                myShouViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                myShouViewer.onMyQxScSuccess((String) response.getContent());
            }
        });
    }

    /**
     * Same shape as getMyShou, but it sends MyScRequest and reports through onMyYcSuccess, so the
     * viewer receives the two lists in separate callbacks.
     */
    public void getMyYc(int page, MyShouViewer myShouViewer){
        sendRequest(new MyScRequest(page), UserLikeBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                myShouViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                myShouViewer.onMyYcSuccess((List<UserLikeBean>) response.getContent());
            }
        });
    }

    /**
     * Reports through onMyQxScSuccess, the same callback getQxSc uses. A viewer that needs to know
     * which of the two finished must track it itself.
     */
    public void getQxYc(String myYc, MyShouViewer myShouViewer) {
        sendRequest(new MyQxYcRequest(myYc), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                myShouViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                myShouViewer.onMyQxScSuccess((String) response.getContent());
            }
        });
    }
}
