/*
 * Issues the network requests behind order confirmation and reports every outcome to the base
 * model as a CreateOrderEntity through loadSuccess or loadFail. Loading the address list picks a
 * default address and then chains into a freight request, either for a cart or for a single item.
 * Each order-creation request, on success, chains into an Alipay or WeChat Pay request keyed by
 * the paycode the server returned. Because all these requests publish the same entity type,
 * observers tell them apart by which fields are set and by the type string ("address", "alipay",
 * "wechatPay"). An order result is always published before its payment request starts, and every
 * request passes its parameters through putParams.
 */
package com.dw.me.module_home.createOrder;

import android.text.TextUtils;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.dw.me.module_home.bean.CreateOrderEntity;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.AddressBean;
import com.me.lib_common.bean.CreateOrderBean;
import com.me.lib_common.bean.FreightBean;
import com.me.lib_common.bean.WechatPayBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateOrderM extends MVVMBaseModel<CreateOrderEntity> {

    //订单默认地址列表
    public void addressList(String goodsId, String num, String buy_car_id, boolean isCar){
        // The address list request sends no custom parameters; goodsId, num, buy_car_id and isCar
        // are only carried through to the freight request chained in onSuccess.
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .addressList(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<AddressBean>>>() {

                    @Override
                    protected void onSuccess(BaseResponse<List<AddressBean>> response) {
                        List<AddressBean> content = response.getContent();
                        AddressBean addressBean = null;
                        // A null or empty list skips both the default search and the freight
                        // request, so the entity published below then carries a null address.
                        if (content != null && content.size() > 0) {
                            for (AddressBean bean : content) {
                                // The first entry whose is_default equals the string "1" wins; if
                                // none matches, the first entry is used, e.g. with entries flagged
                                // "0" and "0" the first one is chosen.
                                if (TextUtils.equals("1", bean.getIs_default())) {
                                    addressBean = bean;
                                    break;
                                }
                            }
                            if (addressBean == null)
                                addressBean = content.get(0);

                            //获取运费
                            getJcAddress(addressBean.getId(), goodsId, buy_car_id, num, isCar);
                        }

                        //获取默认地址成功
                        CreateOrderEntity entity = new CreateOrderEntity();
                        // This entity carries only the address; the freight for it arrives
                        // separately as an entity of type "address" from the freight request
                        // started above.
                        entity.setAddressBean(addressBean);
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }

    /**
     * 根据地址获取运费（购物车或单个商品）
     */
    public void getJcAddress(String address_id, String goodsId, String buy_car_id, String num, boolean isCar) {
        // isCar selects the cart freight request, which uses buy_car_id and ignores goodsId and
        // num; otherwise the single-goods request uses goodsId and num and ignores buy_car_id.
        if (isCar)
            getCarFreight(address_id, buy_car_id);
        else
            getFreight(address_id, goodsId, num);
    }

    /**
     * 创建订单
     */
    public void createOrder(Map<String, Object> map, String payType, String allprice){
        // The caller builds the whole parameter map; payType and allprice are not sent here but
        // are held for the payment request chained on success.
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .createOrderNew(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<CreateOrderBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse<CreateOrderBean> response) {
                        CreateOrderBean content = response.getContent();
                        CreateOrderEntity entity = new CreateOrderEntity();
                        entity.setCreateOrderBean(content);
                        // The order entity is published first, so observers see the created order
                        // before the payment result that follows.
                        loadSuccess(entity);

                        // Only the exact string "支付宝" selects Alipay; any other payType, null
                        // included, falls through to WeChat Pay. Both use the server's paycode
                        // together with the client-supplied allprice.
                        if (TextUtils.equals("支付宝", payType)) {
                            aliPay(content.getPaycode(), allprice);
                        } else {
                            wechatPay(content.getPaycode(), allprice);
                        }
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }

    /**
     * 创建秒杀订单
     */
    public void createKillOrder(Map<String, Object> map, String payType, String allprice){
        // Same flow as createOrder; only the endpoint differs (createKillOrder).
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .createKillOrder(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<CreateOrderBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse<CreateOrderBean> response) {
                        CreateOrderBean content = response.getContent();
                        CreateOrderEntity entity = new CreateOrderEntity();
                        entity.setCreateOrderBean(content);
                        loadSuccess(entity);

                        if (TextUtils.equals("支付宝", payType)) {
                            aliPay(content.getPaycode(), allprice);
                        } else {
                            wechatPay(content.getPaycode(), allprice);
                        }
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }

    /**
     * 创建 Boom 订单
     */
    public void createBoomOrder(Map<String, Object> map, String payType, String allprice){
        // Same flow as createOrder; only the endpoint differs (createBoomOrder).
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .createBoomOrder(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<CreateOrderBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse<CreateOrderBean> response) {
                        CreateOrderBean content = response.getContent();
                        CreateOrderEntity entity = new CreateOrderEntity();
                        entity.setCreateOrderBean(content);
                        loadSuccess(entity);

                        if (TextUtils.equals("支付宝", payType)) {
                            aliPay(content.getPaycode(), allprice);
                        } else {
                            wechatPay(content.getPaycode(), allprice);
                        }
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }

    /**
     * 购物车创建订单
     */
    public void createOrderByCar(Map<String, Object> map, String payType, String allprice){
        // Same flow as createOrder; only the endpoint differs (createOrderByCarNew).
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .createOrderByCarNew(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<CreateOrderBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse<CreateOrderBean> response) {
                        CreateOrderBean content = response.getContent();
                        CreateOrderEntity entity = new CreateOrderEntity();
                        entity.setCreateOrderBean(content);
                        loadSuccess(entity);

                        if (TextUtils.equals("支付宝", payType)) {
                            aliPay(content.getPaycode(), allprice);
                        } else {
                            wechatPay(content.getPaycode(), allprice);
                        }
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }

    //支付宝支付
    private void aliPay(String paycode, String price) {

        // The pay request sends only the paycode from the created order and the price string
        // passed through from the order call.
        Map<String, Object> map = new HashMap<>();
        map.put("paycode", paycode);
        map.put("price", price);

        DWNetWorkApi.getService(NetworkApiInterface.class)
                .aliPay(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<String>>() {

                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        //支付宝创建支付订单成功
                        CreateOrderEntity entity = new CreateOrderEntity();
                        // The type "alipay" lets observers tell this payment payload apart from
                        // the order and freight entities on the same stream; the content is the
                        // raw string returned by the server.
                        entity.setType("alipay");
                        entity.setAliPay(response.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));

    }

    //微信支付
    private void wechatPay(String paycode, String price) {

        Map<String, Object> map = new HashMap<>();
        map.put("paycode", paycode);
        map.put("price", price);

        DWNetWorkApi.getService(NetworkApiInterface.class)
                .wechatPay(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<WechatPayBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse<WechatPayBean> response) {
                        CreateOrderEntity entity = new CreateOrderEntity();
                        // Tagged "wechatPay" and carrying a WechatPayBean payload instead of a
                        // string.
                        entity.setType("wechatPay");
                        entity.setWechatPayBean(response.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }

    /**
     * Updates a cart line's quantity. Unlike the other requests, the observer is passed to
     * subscribe after a parameterless applySchedulers. Success publishes nothing; only a failure
     * reaches observers, through loadFail.
     */
    public void add_car_num(String id, String num){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("num", num);

        DWNetWorkApi.getService(NetworkApiInterface.class)
                .add_car_num(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }

                    @Override
                    protected void onSuccess(BaseResponse response) { }
                });
    }

    /**
     * 获取商品运费
     */
    private void getFreight(String address_id, String goodsId, String num){
        // The keys address_id, goods_id and num are the parameters of the single-goods freight
        // request.
        final Map<String, Object> map = new HashMap<>();
        map.put("address_id", address_id);
        map.put("goods_id", goodsId);
        map.put("num", num);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getFreight(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<FreightBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse<FreightBean> response) {
                        //获取运费成功
                        CreateOrderEntity entity = new CreateOrderEntity();
                        entity.setType("address");
                        // useAddress true marks that freight was obtained for this address, and
                        // the FreightBean holds it.
                        entity.setUseAddress(true);
                        entity.setFreightBean(response.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // On failure the error is reported first. Then an "address" entity with
                        // useAddress false and no freight is published, so observers still receive
                        // a freight outcome for the chosen address.
                        loadFail(e);
                        CreateOrderEntity entity = new CreateOrderEntity();
                        entity.setType("address");
                        entity.setUseAddress(false);
                        loadSuccess(entity);
                    }
                }));
    }

    /**
     * 获取购物车运费
     */
    private void getCarFreight(String address_id, String buy_car_id){
        // Cart freight sends only the address and the cart id.
        final Map<String, Object> map = new HashMap<>();
        map.put("address_id", address_id);
        map.put("buy_car_id", buy_car_id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getCarFreight(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<FreightBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse<FreightBean> response) {
                        //获取运费成功
                        CreateOrderEntity entity = new CreateOrderEntity();
                        entity.setType("address");
                        entity.setUseAddress(true);
                        entity.setFreightBean(response.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // Same two-step failure handling as getFreight: loadFail, then an
                        // "address" entity with useAddress false.
                        loadFail(e);
                        CreateOrderEntity entity = new CreateOrderEntity();
                        entity.setType("address");
                        entity.setUseAddress(false);
                        loadSuccess(entity);
                    }
                }));
    }
}
