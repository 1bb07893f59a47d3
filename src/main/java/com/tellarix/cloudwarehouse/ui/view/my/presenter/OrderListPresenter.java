/*
 * Issues the order-related requests for an OrderViewer: a paged order list, actions keyed by an
 * order id string, a FaBean list and an order detail. Each method builds its request, calls
 * sendRequest with the expected content class and relays the cast content to one viewer success
 * method, and all failures go to onError. The list methods pass true and cast to a List, while the
 * id actions use the overload without a flag. Several actions share a success callback, so a
 * viewer that needs to know which one finished must track it itself.
 */
package com.tellarix.cloudwarehouse.ui.view.my.presenter;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.ui.view.my.bean.FaBean;
import com.tellarix.cloudwarehouse.ui.view.my.bean.OrderBean;
import com.tellarix.cloudwarehouse.ui.view.my.request.DelOrderRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.OrderDelRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.OrderDetailRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.OrderFpRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.OrderListRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.OrderQxshRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.OrderSqFpRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.OrderYcRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.QuerenShouhuoRequest;
import com.tellarix.cloudwarehouse.ui.view.my.request.TxOrderRequest;
import com.tellarix.cloudwarehouse.ui.view.my.viewer.OrderViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.me.lib_common.bean.OrBean;

import java.util.List;

public class OrderListPresenter extends BasePresenter {

    /**
     * The shared presenter, created on the first getInstance call and reused afterwards.
     */
    private static OrderListPresenter instance;

    public static OrderListPresenter getInstance() {
        if (instance == null) {
            instance = new OrderListPresenter();
        }
        return instance;
    }


    /**
     * status, page and pageNum are passed unchanged to OrderListRequest. The true flag matches the
     * List<OrderBean> cast on success.
     */
    public void getOrderList(int status, int page, int pageNum, OrderViewer orderViewer) {
        sendRequest(new OrderListRequest(status, page, pageNum), OrderBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                orderViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                orderViewer.onOrderListSuccess((List<OrderBean>) response.getContent());
            }
        });
    }

    /**
     * The DelOrderRequest result reaches onOrderDelSuccess. This differs from getOrderDels, which
     * uses OrderDelRequest and a different callback.
     */
    public void getOrderDel(String id, OrderViewer orderViewer) {
        sendRequest(new DelOrderRequest(id), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                orderViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                orderViewer.onOrderDelSuccess((String) response.getContent());
            }
        });
    }

    /**
     * Sends TxOrderRequest with the order id, and the String reply goes to onTxSuccess.
     */
    public void getTxOrder(String id, OrderViewer orderViewer) {
        sendRequest(new TxOrderRequest(id), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                orderViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                orderViewer.onTxSuccess((String) response.getContent());
            }
        });
    }

    /**
     * The QuerenShouhuoRequest result goes to onQuRenSuccess, which getOrderDels and getOrderYc
     * also use.
     */
    public void getQuRenOrder(String id, OrderViewer orderViewer) {
        sendRequest(new QuerenShouhuoRequest(id), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                orderViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                orderViewer.onQuRenSuccess((String) response.getContent());
            }
        });
    }

    /**
     * Sends OrderDelRequest, not the DelOrderRequest of getOrderDel. It reports through
     * onQuRenSuccess rather than onOrderDelSuccess.
     */
    public void getOrderDels(String id, OrderViewer orderViewer) {
        sendRequest(new OrderDelRequest(id), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                orderViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                orderViewer.onQuRenSuccess((String) response.getContent());
            }
        });
    }

    /**
     * Passes id and res to OrderYcRequest in that order, and success also lands in onQuRenSuccess.
     */
    public void getOrderYc(String id, String res, OrderViewer orderViewer) {
        sendRequest(new OrderYcRequest(id, res), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                orderViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                orderViewer.onQuRenSuccess((String) response.getContent());
            }
        });
    }

    /**
     * Takes no id. The true flag matches the List<FaBean> cast, and the list is delivered to
     * onOrderFpSuccess.
     */
    public void getOrderFp(OrderViewer orderViewer) {
        sendRequest(new OrderFpRequest(), FaBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                orderViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                orderViewer.onOrderFpSuccess((List<FaBean>) response.getContent());
            }
        });
    }

    /**
     * id and sqFp go to OrderSqFpRequest in that order. The String result reaches
     * onOrderSqFpSuccess, a callback shared with getOrderQu.
     */
    public void getOrderSqFp(String id, String sqFp, OrderViewer orderViewer) {
        sendRequest(new OrderSqFpRequest(id, sqFp), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                orderViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                orderViewer.onOrderSqFpSuccess((String) response.getContent());
            }
        });
    }

    /**
     * Sends OrderQxshRequest for the id and reports through onOrderSqFpSuccess, the same callback
     * getOrderSqFp uses.
     */
    public void getOrderQu(String id, OrderViewer orderViewer) {
        sendRequest(new OrderQxshRequest(id), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                orderViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                orderViewer.onOrderSqFpSuccess((String) response.getContent());
            }
        });
    }

    public void getOrderDetail(String id, OrderViewer orderViewer) {
        // Uses the overload without a flag and reads the content as a single OrBean, which is
        // delivered to onOrderDetailSuccess.
        sendRequest(new OrderDetailRequest(id), OrBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                orderViewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                orderViewer.onOrderDetailSuccess((OrBean) response.getContent());
            }
        });
    }
}
