/*
 * Fetches message-centre data and hands it to a view. Each public method builds one request
 * object, sends it through the inherited sendRequest with a result class, and routes the reply to
 * an IGetCMessageViewer callback, with every failure going to viewer.onError with the raw
 * response. The three paged lists pass true as the third argument and cast the content to
 * List<SystemListBean>. The detail and read calls use the overload without that flag and cast to
 * one object or a String. A single shared instance comes from getInstance.
 */
package com.tellarix.cloudwarehouse.ui.view.message.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.message.bean.SystemListBean;
import com.tellarix.cloudwarehouse.ui.view.message.bean.YouHUiBeans;
import com.tellarix.cloudwarehouse.ui.view.message.request.SysInfolRequest;
import com.tellarix.cloudwarehouse.ui.view.message.request.SysReadRequest;
import com.tellarix.cloudwarehouse.ui.view.message.request.SystemListRequest;
import com.tellarix.cloudwarehouse.ui.view.message.request.WuLiuListRequest;
import com.tellarix.cloudwarehouse.ui.view.message.request.YouHuiDetailRequest;
import com.tellarix.cloudwarehouse.ui.view.message.request.YouHuiListRequest;
import com.tellarix.cloudwarehouse.ui.view.message.viewer.IGetCMessageViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;

import java.util.List;

public class CPresenter extends BasePresenter {
    /**
     * Shared instance; it stays null until getInstance is first called.
     */
    private static CPresenter instance;

    /**
     * Creates the presenter on the first call and returns that same object on every later call,
     * since nothing else in this class assigns instance.
     */
    public static CPresenter getInstance() {
        if (instance == null) {
            instance = new CPresenter();
        }
        return instance;
    }

    /**
     * SystemListRequest's constructor reads uid, phone and token from the application and signs
     * them. So if uid or phone is not a plain number, NumberFormatException is thrown here, before
     * any request is sent.
     */
    public void getSystemMessage(int page, int pageCount, final IGetCMessageViewer viewer) {
        sendRequest(new SystemListRequest(page,pageCount), SystemListBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse rsp) {
                viewer.onError(rsp);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse rsp) {
                // At runtime the cast checks only that the content is a List, so a single-object
                // reply fails here with ClassCastException; element types are checked only when
                // items are read.
                viewer.onGetSystemMessageSuccess((List<SystemListBean>) rsp.getContent());
            }
        });
    }

    /**
     * Same flow as getSystemMessage but with the logistics request. Its reply is parsed with
     * SystemListBean and reaches the view through the same onGetSystemMessageSuccess callback as
     * the system list.
     */
    public void getWuLiuList(int page, int pageCount, final IGetCMessageViewer viewer) {
        sendRequest(new WuLiuListRequest(page,pageCount), SystemListBean.class, true,new OnRequestListener() {
                    @Override
                    public void onRequestError(BaseRequest request, BaseResponse rsp) {
                        viewer.onError(rsp);
                    }

                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse rsp) {
                        viewer.onGetSystemMessageSuccess((List<SystemListBean>) rsp.getContent());
                    }
                });
    }
    /**
     * YouHuiListRequest sends no uid field, yet its constructor still parses uid and phone for the
     * signature. It can therefore throw NumberFormatException just as the other two list calls
     * can.
     */
    public void getYouHuiList(int page,int pageCount, final IGetCMessageViewer viewer) {
        sendRequest(new YouHuiListRequest(page,pageCount), SystemListBean.class, true,new OnRequestListener() {
                    @Override
                    public void onRequestError(BaseRequest request, BaseResponse rsp) {
                        viewer.onError(rsp);
                    }

                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse rsp) {
                        viewer.onGetSystemMessageSuccess((List<SystemListBean>) rsp.getContent());
                    }
                });
    }

    /**
     * Uses the sendRequest overload without the boolean flag and expects one YouHUiBeans object.
     * The id goes unchanged into YouHuiDetailRequest, which adds no token or signature.
     */
    public void getYouHuiDetail(String id,final IGetCMessageViewer viewer) {
        sendRequest(new YouHuiDetailRequest(id), YouHUiBeans.class,
                new OnRequestListener() {
                    @Override
                    public void onRequestError(BaseRequest request, BaseResponse rsp) {
                        viewer.onError(rsp);
                    }

                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse rsp) {
                        // The callback here is onYouHuiDetailsSuccess with an s, which is distinct
                        // from onYouHuiDetailSuccess used by getSysInfol below.
                        viewer.onYouHuiDetailsSuccess((YouHUiBeans) rsp.getContent());
                    }
                });
    }

    /**
     * Sends a signed SysInfolRequest for one message id and expects plain String content, which is
     * delivered through onYouHuiDetailSuccess.
     */
    public void getSysInfol(String  id,final IGetCMessageViewer viewer) {
        sendRequest(new SysInfolRequest(id), String .class,
                new OnRequestListener() {
                    @Override
                    public void onRequestError(BaseRequest request, BaseResponse rsp) {
                        viewer.onError(rsp);
                    }

                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse rsp) {
                        viewer.onYouHuiDetailSuccess((String ) rsp.getContent());
                    }
                });
    }
    /**
     * The parameter named id becomes the type field of SysReadRequest. The uid is read from the
     * application when that request is built, so the call targets whichever uid is held at that
     * moment.
     */
    public void getSysAllRead(String  id,final IGetCMessageViewer viewer) {
        sendRequest(new SysReadRequest(id), String .class,
                new OnRequestListener() {
                    @Override
                    public void onRequestError(BaseRequest request, BaseResponse rsp) {
                        viewer.onError(rsp);
                    }

                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse rsp) {
                        viewer.onSysReadSuccess((String ) rsp.getContent());
                    }
                });
    }


}
