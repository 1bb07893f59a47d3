/*
 * Starts the two order-payment calls through the inherited sendRequest and passes each result to
 * the given ZhiFuViewer. Errors go to onError and successes go to a callback specific to the
 * payment type. Callers reach the presenter through the single instance returned by getInstance.
 */
package com.tellarix.cloudwarehouse.ui.view.my.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.my.bean.ScuuessageWeixinBean;
import com.tellarix.cloudwarehouse.ui.view.my.request.WxRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.ZhiFuBaoRequest;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.ZhiFuViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;

public class ZhiFuPresenter extends BasePresenter {
    private static ZhiFuPresenter instance = null;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ZhiFuPresenter getInstance() {
        if (instance == null) {
            instance = new ZhiFuPresenter();
        }
        return instance;
    }

    public void getZhiFuBao(String uid,String order_id,ZhiFuViewer viewer){
        // String.class has to match the cast in onRequestSuccessful, because the response content
        // is cast to String there.
        sendRequest(new ZhiFuBaoRequest(uid,order_id), String.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onZhifubaoSuccess((String) response.getContent());
            }
        });
    }

    public void getWx(String uid, String order_id, ZhiFuViewer viewer){
        // ScuuessageWeixinBean.class pairs with the cast in the success callback; if the two types
        // differ, that cast throws ClassCastException.
        sendRequest(new WxRequest(uid,order_id), ScuuessageWeixinBean.class, false, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onWxSuccess((ScuuessageWeixinBean) response.getContent());
            }
        });
    }
}
