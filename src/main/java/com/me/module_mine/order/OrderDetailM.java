/*
 * Issues the network requests behind an order detail screen and reports each outcome to the base
 * model as an OrderDetailEntity. The requests fetch the detail, cancel the order, confirm receipt,
 * get payment data for Alipay and WeChat Pay, get logistics and update the delivery address. Each
 * method builds a parameter map, wraps it with putParams and runs the call through applySchedulers
 * with a BaseObserver. On success the observer tags a new entity with a type string so listeners
 * can tell results apart, and on failure it hands the throwable to loadFail. Cancel and
 * confirm-receipt start a fresh orderDetail request after their success, so a listener receives
 * two entities in a row.
 */
package com.me.module_mine.order;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.OrBean;
import com.me.lib_common.bean.WechatPayBean;
import com.me.lib_common.bean.WuLiuBean;
import com.me.module_mine.entity.OrderDetailEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Every result uses the same entity class, and its type string is what separates one kind of
 * result from another.
 */
public class OrderDetailM extends MVVMBaseModel<OrderDetailEntity> {
    public OrderDetailM() {
    }

    public void orderDetail(String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        DWNetWorkApi.getService(NetworkApiInterface.class).orderDetail(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<OrBean>>() {
            @Override
            protected void onSuccess(BaseResponse<OrBean> o) {
                // The response content is set on the entity without any null check, under the type
                // "orderData".
                OrderDetailEntity entity = new OrderDetailEntity();
                entity.setType("orderData");
                entity.setOrBean(o.getContent());
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }

    public void cancelOrder(String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        DWNetWorkApi.getService(NetworkApiInterface.class).cancelOrder(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                OrderDetailEntity entity = new OrderDetailEntity();
                // Unlike the ASCII keys used by the other calls, this type is a display text, so a
                // listener matching on it must compare against this exact string.
                entity.setType("取消成功!");
                loadSuccess(entity);
                // Runs after loadSuccess, so the cancel result arrives first and the reloaded
                // detail second. It reuses the order_id captured from the outer call.
                orderDetail(order_id);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }

    public void enterOrder(String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        DWNetWorkApi.getService(NetworkApiInterface.class).enterOrder(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                OrderDetailEntity entity = new OrderDetailEntity();
                // This type is also a display text rather than a short key. The reload below
                // follows the same order as in cancelOrder.
                entity.setType("确认收货成功!");
                loadSuccess(entity);
                orderDetail(order_id);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }

    /**
     * The id is sent under "paycode", not "order_id". The price is passed through as a string.
     */
    public void aliPay(String id, String price) {
        Map<String, Object> map = new HashMap<>();
        map.put("paycode", id);
        map.put("price", price);
        DWNetWorkApi.getService(NetworkApiInterface.class).aliPay(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<String>>() {
            @Override
            protected void onSuccess(BaseResponse<String> stringBaseResponse) {
                OrderDetailEntity entity = new OrderDetailEntity();
                entity.setType("alipay");
                // The response content string is stored as is under the type "alipay".
                entity.setAliPay(stringBaseResponse.getContent());
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }

    /**
     * Takes the same parameters as aliPay, but the response content is a WechatPayBean stored
     * under "wechatPay".
     */
    public void wechatPay(String id, String price) {
        Map<String, Object> map = new HashMap<>();
        map.put("paycode", id);
        map.put("price", price);
        DWNetWorkApi.getService(NetworkApiInterface.class).wechatPay(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<WechatPayBean>>() {
            @Override
            protected void onSuccess(BaseResponse<WechatPayBean> wechatPayBeanBaseResponse) {
                OrderDetailEntity entity = new OrderDetailEntity();
                entity.setType("wechatPay");
                entity.setWechatPayBean(wechatPayBeanBaseResponse.getContent());
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }

    public void logistics(String id) {
        Map<String, Object> map = new HashMap<>();
        // The logistics request keys its id as "id", not "order_id".
        map.put("id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class).logistics(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<WuLiuBean>>() {
            @Override
            protected void onSuccess(BaseResponse<WuLiuBean> o) {
                OrderDetailEntity entity = new OrderDetailEntity();
                entity.setType("wuliu");
                entity.setWuLiuBean(o.getContent());
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        }));
    }

    /**
     * Sends all five values under their own names, with freight kept as a string.
     */
    public void up_order_address(String id, String phone, String name, String address, String freight) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("phone", phone);
        map.put("name", name);
        map.put("address", address);
        map.put("freight", freight);
    // Unlike the other methods, this one calls applySchedulers() with no arguments and attaches
    // the observer through subscribe. Its success entity carries only its type and no response
    // content.
    DWNetWorkApi.getService(NetworkApiInterface.class).up_order_address(putParams(map)).compose(DWNetWorkApi.getInstance().applySchedulers())
    .subscribe(new BaseObserver<BaseResponse>() {
        @Override
        protected void onSuccess(BaseResponse baseResponse) {
            OrderDetailEntity entity = new OrderDetailEntity();
            entity.setType("up_order_address");
            loadSuccess(entity);
        }

        @Override
        protected void onFailed(Throwable e) {
            loadFail(e);
        }
    });
}
}
