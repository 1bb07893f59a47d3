/*
 * Wraps four order requests: detail, logistics, receipt confirmation and shipping reminder. Each
 * builds a parameter map, runs the call through the shared scheduler transformer and, on success,
 * hands one new OrderDetailEntity to loadSuccess. The entity's type string tells the activity
 * which request finished: "orderData" and "wuliu" carry the response content, while
 * "querenshouhuo" and "tx_fahuo" carry only the type. Each failure is passed to loadFail
 * unchanged.
 */
package com.me.module_mine.order.integral;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.OrBean;
import com.me.lib_common.bean.WuLiuBean;
import com.me.module_mine.entity.OrderDetailEntity;

import java.util.HashMap;
import java.util.Map;

public class IntegralOrderDetailM extends MVVMBaseModel<OrderDetailEntity> {

    public void orderDetail(String order_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", order_id);
        DWNetWorkApi.getService(NetworkApiInterface.class).orderDetail(putParams(params)).compose(DWNetWorkApi.getInstance().applySchedulers()).subscribe(new BaseObserver<BaseResponse<OrBean>>() {
            @Override
            protected void onSuccess(BaseResponse<OrBean> rsp) {
                OrderDetailEntity orderDetailEntity = new OrderDetailEntity();
                orderDetailEntity.setType("orderData");
                // The content may be null, in which case the activity skips setViewData for this
                // entity.
                orderDetailEntity.setOrBean(rsp.getContent());
                loadSuccess(orderDetailEntity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        });
    }

    public void logistics(String order_id) {
        Map<String, Object> params = new HashMap<>();
        // This endpoint takes the order id under the key "id", while the other three requests use
        // "order_id".
        params.put("id", order_id);
        DWNetWorkApi.getService(NetworkApiInterface.class).logistics(putParams(params)).compose(DWNetWorkApi.getInstance().applySchedulers()).subscribe(new BaseObserver<BaseResponse<WuLiuBean>>() {
            @Override
            protected void onSuccess(BaseResponse<WuLiuBean> rsp) {
                OrderDetailEntity orderDetailEntity = new OrderDetailEntity();
                orderDetailEntity.setType("wuliu");
                orderDetailEntity.setWuLiuBean(rsp.getContent());
                loadSuccess(orderDetailEntity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        });
    }

    public void enterOrder(String order_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", order_id);
        // The body of this raw BaseResponse is ignored. Success alone produces the "querenshouhuo"
        // entity, which makes the activity show a toast and reload the order.
        DWNetWorkApi.getService(NetworkApiInterface.class).enterOrder(putParams(params)).compose(DWNetWorkApi.getInstance().applySchedulers()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse rsp) {
                OrderDetailEntity orderDetailEntity = new OrderDetailEntity();
                orderDetailEntity.setType("querenshouhuo");
                loadSuccess(orderDetailEntity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        });
    }

    public void tx_fahuo(String order_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", order_id);
        // Success leads only to a toast in the activity; the order is not reloaded.
        DWNetWorkApi.getService(NetworkApiInterface.class).tx_fahuo(putParams(params)).compose(DWNetWorkApi.getInstance().applySchedulers()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse rsp) {
                OrderDetailEntity orderDetailEntity = new OrderDetailEntity();
                orderDetailEntity.setType("tx_fahuo");
                loadSuccess(orderDetailEntity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        });
    }

}
