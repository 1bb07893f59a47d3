/*
 * Issues the order screen's network requests and reports each outcome as a MyOrderEntity: cancel,
 * confirm receipt, Alipay and WeChat payment, logistics lookup, and a goods-detail plus spec
 * lookup. Every public method builds a parameter map and passes it through putParams to a
 * NetworkApiInterface call. It then subscribes with a BaseObserver on the schedulers supplied by
 * DWNetWorkApi. On success the entity's type string tells MyOrderActivity what to do with it, and
 * every failure goes to loadFail. goodsInfo is the only two-step flow: its detail response feeds
 * getSpecInfo, and only that second request delivers the final result.
 */
package com.me.module_mine.order;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.WechatPayBean;
import com.me.lib_common.bean.WuLiuBean;
import com.me.module_mine.entity.MyOrderEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Results reach callers only through the inherited loadSuccess and loadFail, because every method
 * returns void and completes asynchronously.
 */
public class MyOrderActM extends MVVMBaseModel<MyOrderEntity> {

    /**
     * Sends order_id to the cancel endpoint. The success entity carries no data, only a type that
     * is a user-facing message. The activity falls through to showing that message as a toast and
     * then reloads the current tab.
     */
    public void cancelOrder(String id){
        Map<String,Object> map=new HashMap<>();
        map.put("order_id",id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .cancelOrder(putParams(map))
                .compose(DWNetWorkApi.getInstance().
                        applySchedulers(new BaseObserver<BaseResponse>() {
                            @Override
                            protected void onSuccess(BaseResponse t) {
                                MyOrderEntity myOrderEntity=new MyOrderEntity();
                                myOrderEntity.setType("取消成功!");
                                loadSuccess(myOrderEntity);
                            }

                            @Override
                            protected void onFailed(Throwable e) {
                                loadFail(e);
                            }
                        }));
    }

    /**
     * Same shape as cancelOrder, but for confirming receipt. The message text in type is again
     * what the activity toasts before reloading the visible list.
     */
    public void enterOrder(String id){
        Map<String,Object> map=new HashMap<>();
        map.put("order_id",id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .enterOrder(putParams(map))
                .compose(DWNetWorkApi.getInstance().
                        applySchedulers(new BaseObserver<BaseResponse>() {
                            @Override
                            protected void onSuccess(BaseResponse t) {
                                MyOrderEntity myOrderEntity=new MyOrderEntity();
                                myOrderEntity.setType("确认收货成功!");
                                loadSuccess(myOrderEntity);
                            }

                            @Override
                            protected void onFailed(Throwable e) {
                                loadFail(e);
                            }
                        }));
    }

    /**
     * Requests an Alipay order string for paycode and price. The string is stored on the entity
     * under type alipay, and the activity later hands it unchanged to the Alipay SDK.
     */
    public void aliPay(String paycode,String price){
        Map<String,Object> map=new HashMap<>();
        map.put("paycode",paycode);
        map.put("price",price);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .aliPay(putParams(map))
                .compose(DWNetWorkApi.getInstance().
                        applySchedulers(new BaseObserver<BaseResponse<String>>() {
                            @Override
                            protected void onSuccess(BaseResponse<String> t) {
                                MyOrderEntity myOrderEntity=new MyOrderEntity();
                                myOrderEntity.setType("alipay");
                                myOrderEntity.setAliPay(t.getContent());
                                loadSuccess(myOrderEntity);
                            }

                            @Override
                            protected void onFailed(Throwable e) {
                                loadFail(e);
                            }
                        }));
    }

    /**
     * Like aliPay, but the content is a WechatPayBean whose fields the activity copies into a
     * WeChat PayReq.
     */
    public void wechatPay(String paycode,String price){
        Map<String,Object> map=new HashMap<>();
        map.put("paycode",paycode);
        map.put("price",price);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .wechatPay(putParams(map))
                .compose(DWNetWorkApi.getInstance().
                        applySchedulers(new BaseObserver<BaseResponse<WechatPayBean>>() {
                            @Override
                            protected void onSuccess(BaseResponse<WechatPayBean> t) {
                                MyOrderEntity myOrderEntity=new MyOrderEntity();
                                myOrderEntity.setType("wechatPay");
                                myOrderEntity.setWechatPayBean(t.getContent());
                                loadSuccess(myOrderEntity);
                            }

                            @Override
                            protected void onFailed(Throwable e) {
                                loadFail(e);
                            }
                        }));
    }

    /**
     * Looks up shipping tracking by order id, sent under the key id rather than order_id. Type
     * wuliu makes the activity open a WuliuDialog with the result.
     */
    public void logistics(String id){
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .logistics(putParams(map))
                .compose(DWNetWorkApi.getInstance().
                        applySchedulers(new BaseObserver<BaseResponse<WuLiuBean>>() {
                            @Override
                            protected void onSuccess(BaseResponse<WuLiuBean> t) {
                                MyOrderEntity myOrderEntity=new MyOrderEntity();
                                myOrderEntity.setType("wuliu");
                                myOrderEntity.setWuLiuBean(t.getContent());
                                loadSuccess(myOrderEntity);
                            }

                            @Override
                            protected void onFailed(Throwable e) {
                                loadFail(e);
                            }
                        }));
    }

    /**
     * First step of a two-request chain: fetches goods details by id and, on success, forwards
     * them with the two spec ids to getSpecInfo instead of calling loadSuccess. This keeps the
     * loading state set by the view model until the second request ends. A failure of either
     * request ends the chain with loadFail.
     */
    public void goodsInfo(String buyNum,String id,String goods_spec_one_id,String goods_spec_two_id){
        Map<String, Object> map = new ArrayMap<>();
        map.put("goods_id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .goods_details(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> t) {
                        GoodsDetailBean goodsDetailBean=t.getContent();
                        // buyNum is written onto the goods bean here because the spec request does
                        // not carry it, and this bean is what reaches the order creation screen.
                        goodsDetailBean.getGoods().setBuyNum(buyNum);
                        getSpecInfo(goodsDetailBean,goods_spec_one_id,goods_spec_two_id);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }


    /**
     * Fetches the spec options for the goods under the first spec id, with type fixed to 0, and
     * marks one of them as checked.
     */
    private void getSpecInfo(GoodsDetailBean goodsDetailBean,String goods_spec_one_id,String goods_spec_two_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        map.put("goods_id", goodsDetailBean.getGoods().getId());
        map.put("goods_spec_one_id", goods_spec_one_id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getSpecInfo(putParams(map))
                .compose(DWNetWorkApi.getInstance().
                        applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
                            @Override
                            protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> t) {
                                List<GoodsDetailBean.GoodsBean> specInfo = t.getContent();
                                MyOrderEntity myOrderEntity=new MyOrderEntity();
                                myOrderEntity.setType("createOrder");
                                // With no spec options the entity has type createOrder but no
                                // goodsDetailBeans. The activity's null check then skips
                                // navigation, so nothing opens.
                                if (specInfo == null || specInfo.size()==0) {
                                    loadSuccess(myOrderEntity);
                                    return;
                                }
                                // Select the spec matching the requested second spec id, else the first one
                                boolean contain = false;
                                Iterator<GoodsDetailBean.GoodsBean> iterator = specInfo.iterator();
                                // Only the first match is marked. For example, with options whose
                                // second ids are a, b, b and goods_spec_two_id b, only the second
                                // option gets checked. If nothing matches, such as a null
                                // goods_spec_two_id against all non-null ids, option 0 is checked
                                // instead.
                                while (iterator.hasNext()) {
                                    GoodsDetailBean.GoodsBean goodsBean = iterator.next();
                                    if (TextUtils.equals(goodsBean.getGoods_spec_two_id(), goods_spec_two_id)) {
                                        goodsBean.setCheckSpec(true);
                                        contain = true;
                                        break;
                                    }
                                }
                                if (!contain) {
                                    specInfo.get(0).setCheckSpec(true);
                                }
                                // The spec options replace the bean's stock list. The bean is then
                                // wrapped in a one-element list because the order screen receives
                                // a list of goods details.
                                goodsDetailBean.setGoods_stock(specInfo);
                                ArrayList<GoodsDetailBean> goodsDetailBeans = new ArrayList<>();
                                goodsDetailBeans.add(goodsDetailBean);
                                myOrderEntity.setGoodsDetailBeans(goodsDetailBeans);
                                loadSuccess(myOrderEntity);
                            }

                            @Override
                            protected void onFailed(Throwable e) {
                                loadFail(e);
                            }
                        }));
    }

}
