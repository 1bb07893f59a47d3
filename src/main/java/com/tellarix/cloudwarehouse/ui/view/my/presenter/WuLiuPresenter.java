/*
 * Requests one WuLiuBean for an id through WuliuInfoRequest and hands it to a WuLiuViewer, sending
 * failures to onError with the raw response. getInstance keeps one lazily created presenter shared
 * by all callers.
 */
package com.tellarix.cloudwarehouse.ui.view.my.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.my.request.WuliuInfoRequest;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.WuLiuViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.me.lib_common.bean.WuLiuBean;

public class WuLiuPresenter extends BasePresenter {

    private static WuLiuPresenter instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static WuLiuPresenter getInstance() {
        if (instance == null) {
            instance = new WuLiuPresenter();
        }
        return instance;
    }

    /**
     * The id string is passed to WuliuInfoRequest unchanged. The false flag matches the single
     * WuLiuBean cast on success, which reaches onWuLiuSuccess.
     */
    public void getWuLiu(String id, WuLiuViewer wuLiuViewer) {
        sendRequest(new WuliuInfoRequest(id), WuLiuBean.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                wuLiuViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                wuLiuViewer.onWuLiuSuccess((WuLiuBean) response.getContent());
            }
        });
    }
}
