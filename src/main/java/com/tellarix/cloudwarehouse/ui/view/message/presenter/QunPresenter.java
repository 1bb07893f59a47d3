/*
 * Drives group screens. Each method sends one request keyed by group_id through the inherited
 * sendRequest and reports to a QunViewer, with errors going to viewer.onError. The member list
 * passes false and is read as one QunBean. The notice list passes true, is paged, and is read as
 * List<GonggaoBean>. Posting a notice and adding a member both return String content. The class is
 * used through a lazily created shared instance.
 */
package com.tellarix.cloudwarehouse.ui.view.message.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.message.bean.GonggaoBean;
import com.tellarix.cloudwarehouse.ui.view.message.bean.QunBean;
import com.tellarix.cloudwarehouse.ui.view.message.request.GonggaoListRequest;
import com.tellarix.cloudwarehouse.ui.view.message.request.GonggaofaRequest;
import com.tellarix.cloudwarehouse.ui.view.message.request.QunListRequest;
import com.tellarix.cloudwarehouse.ui.view.message.request.QunchengyuanRequest;
import com.tellarix.cloudwarehouse.ui.view.message.viewer.QunViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;

import java.util.List;

public class QunPresenter extends BasePresenter {
    /**
     * Shared instance; it stays null until getInstance is first called.
     */
    private static QunPresenter instance;

    /**
     * Builds the presenter on first use and returns that same object afterwards.
     */
    public static QunPresenter getInstance() {
        if (instance == null) {
            instance = new QunPresenter();
        }
        return instance;
    }

    /**
     * Passes false with QunBean.class and casts the content to a single QunBean, unlike the paged
     * notice list. The result reaches QunViewer through onYouHuiDetailSuccess.
     */
    public void getQunList(String group_id,final QunViewer viewer) {
        sendRequest(new QunListRequest(group_id), QunBean.class,false,
                new OnRequestListener() {
                    @Override
                    public void onRequestError(BaseRequest request, BaseResponse rsp) {
                        viewer.onError(rsp);
                    }

                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse rsp) {
                        viewer.onYouHuiDetailSuccess((QunBean) rsp.getContent());
                    }
                });
    }
    /**
     * page and pageCount are copied into the request's page and page_count fields as given. The
     * content is cast to List<GonggaoBean>, so a single-object reply throws ClassCastException
     * here.
     */
    public void getGongaoList(String group_id, int page, int pageCount,final QunViewer viewer) {
        sendRequest(new GonggaoListRequest(group_id,page,pageCount), GonggaoBean.class,true,
                new OnRequestListener() {
                    @Override
                    public void onRequestError(BaseRequest request, BaseResponse rsp) {
                        viewer.onError(rsp);
                    }

                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse rsp) {
                        viewer.onGongaoSuccess((List<GonggaoBean>)rsp.getContent());
                    }
                });
    }
    /**
     * Sends the notice text with its group id. No boolean flag is passed, and the String reply
     * goes to onGongaofaSuccess.
     */
    public void getGongaofaList(String group_id, String content,final QunViewer viewer) {
        sendRequest(new GonggaofaRequest(group_id,content), String.class,
                new OnRequestListener() {
                    @Override
                    public void onRequestError(BaseRequest request, BaseResponse rsp) {
                        viewer.onError(rsp);
                    }

                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse rsp) {
                        viewer.onGongaofaSuccess((String ) rsp.getContent());
                    }
                });
    }
    /**
     * Sends a phone number with the group id. Its String reply also goes to onGongaofaSuccess, so
     * the viewer gets post-notice and add-member results through one callback.
     */
    public void getQcy(String group_id, String phone,final QunViewer viewer) {
        sendRequest(new QunchengyuanRequest(group_id,phone), String.class,
                new OnRequestListener() {
                    @Override
                    public void onRequestError(BaseRequest request, BaseResponse rsp) {
                        viewer.onError(rsp);
                    }

                    @Override
                    public void onRequestSuccessful(BaseRequest request, BaseResponse rsp) {
                        viewer.onGongaofaSuccess((String ) rsp.getContent());
                    }
                });
    }


}
