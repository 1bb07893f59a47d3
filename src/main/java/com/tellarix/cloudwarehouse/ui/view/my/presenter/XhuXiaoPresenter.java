/*
 * Sends one ZhuxiaoRequest with no arguments and reports its String result to a ZhuxiaoViewer, or
 * passes the raw response to onError on failure. One presenter is shared through getInstance.
 */
package com.tellarix.cloudwarehouse.ui.view.my.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.my.request.ZhuxiaoRequest;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.ZhuxiaoViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;

public class XhuXiaoPresenter extends BasePresenter {

    private static XhuXiaoPresenter instance;

    /**
     * Creates the presenter lazily on first use and returns the same instance on later calls.
     */
    public static XhuXiaoPresenter getInstance() {
        if (instance == null) {
            instance = new XhuXiaoPresenter();
        }
        return instance;
    }

    /**
     * Success goes through the viewer's onZhifubaoSuccess callback with the String content, so
     * that is the method a ZhuxiaoViewer must handle to receive the result.
     */
    public void getZhiXiao(ZhuxiaoViewer zhuxiaoViewer) {
        sendRequest(new ZhuxiaoRequest(), String.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                zhuxiaoViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                zhuxiaoViewer.onZhifubaoSuccess((String) response.getContent());
            }
        });
    }
}
