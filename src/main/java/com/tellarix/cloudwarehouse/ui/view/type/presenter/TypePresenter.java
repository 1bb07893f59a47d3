/*
 * Loads category and goods data for an IGetGoodsTypeViewer and passes the outcome back to it. Each
 * method builds a request and hands it to the inherited sendRequest along with the class to parse
 * into. It then forwards either the error response to onError or the cast content to the matching
 * success callback. One static instance is shared by all callers.
 */
package com.tellarix.cloudwarehouse.ui.view.type.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.type.bean.GoodsOneTypeBean;
import com.tellarix.cloudwarehouse.ui.view.type.request.GoodsDetailsRequest;
import com.tellarix.cloudwarehouse.ui.view.type.request.GoodsOneTypeRequest;
import com.tellarix.cloudwarehouse.ui.view.type.request.GoodsTwoTypeRequest;
import com.tellarix.cloudwarehouse.ui.view.type.viewer.IGetGoodsTypeViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.me.lib_common.bean.GoodsDetailBean;

import java.util.List;

public class TypePresenter extends BasePresenter {

    private static TypePresenter instance;

    /**
     * Creates the presenter on the first call and returns that same object on every later call.
     */
    public static TypePresenter getInstance() {
        if (instance == null) {
            instance = new TypePresenter();
        }
        return instance;
    }

    public void getGoodsOneType(IGetGoodsTypeViewer viewer) {
        sendRequest(new GoodsOneTypeRequest(), GoodsOneTypeBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest mRequest, BaseResponse mResponse) {
                viewer.onError(mResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest mRequest, BaseResponse mResponse) {
                // The content is cast to a list of GoodsOneTypeBean without a type check, matching
                // the class passed to sendRequest.
                List<GoodsOneTypeBean> list = (List<GoodsOneTypeBean>) mResponse.getContent();
                viewer.onGoodsOneTypeSuccess(list);
            }
        });
    }

    public void getGoodsTwoType(String goods_id, IGetGoodsTypeViewer viewer) {
        // The second level also parses into GoodsOneTypeBean, and the id passed in is sent as
        // goods_one_type_id.
        sendRequest(new GoodsTwoTypeRequest(goods_id), GoodsOneTypeBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest mRequest, BaseResponse mResponse) {
                viewer.onError(mResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest mRequest, BaseResponse mResponse) {
                List<GoodsOneTypeBean> list = (List<GoodsOneTypeBean>) mResponse.getContent();
                viewer.onGoodsTwoTypeSuccess(list);
            }
        });
    }

    public void getGoodsDetails(String goods_id, IGetGoodsTypeViewer viewer) {
        // Unlike the two list calls, no true argument is passed here, and the content is cast to a
        // single GoodsDetailBean rather than a list.
        sendRequest(new GoodsDetailsRequest(goods_id), GoodsDetailBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest mRequest, BaseResponse mResponse) {
                viewer.onError(mResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest mRequest, BaseResponse mResponse) {
                GoodsDetailBean detailBean = (GoodsDetailBean) mResponse.getContent();
                viewer.onGoodsDetailsSuccess(detailBean);
            }
        });
    }
}
