/*
 * Holds the goods, spec, price and cart values of the order being confirmed in public fields set
 * by the caller, and turns them into request maps for CreateOrderM. Each public action delegates
 * to one model method, and results come back through the base view model as CreateOrderEntity. The
 * detailed createOrder overload picks the cart or single-goods endpoint from buyCarId, while the
 * short variants pick the endpoint by which method is called. The short variants also map the
 * payment method to paytype "2" for the exact string "支付宝" and to "1" otherwise.
 */
package com.dw.me.module_home.createOrder;

import android.app.Application;
import android.text.TextUtils;

import com.dw.me.module_home.bean.CreateOrderEntity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class CreateOrderVM extends MVVMBaseViewModel<CreateOrderM, CreateOrderEntity> {

    /**
     * These fields are read when request maps are built, so they must be set before any address or
     * order call; a null or empty buyCarId means a single-goods purchase in the detailed
     * createOrder.
     */
    public String goodsIds;
    public String buyCarId;
    public String images;
    public String goodsNames;
    public String price;
    public String d_price;
    public String goodsSpecName;
    public String goodsSpecOneId;// 规格 1
    /**
     * Defaults to empty, so the detailed createOrder omits goods_spec_two_id unless a second spec
     * is set; the short variants send it even when empty.
     */
    public String goodsSpecTwoId = "";// 规格 2，可为空
    public String freight;
    public String supplierId;

    public CreateOrderVM(Application application) {
        super(application);
    }

    @Override
    protected CreateOrderM createModel() {
        return new CreateOrderM();
    }

    /**
     * Paging and refresh do nothing on this screen.
     */
    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void showLoadingToData() {
        super.showLoadingToData();
    }

    @Override
    public void onRefreshData() {

    }

    /**
     * 获取用户默认地址列表 以及获取运费
     */
    public void getAddressList(String num, boolean isCar) {
        // Unlike getJcAddress, this does not call addLoading before the request.
        model.addressList(goodsIds, num, buyCarId, isCar);
    }

    /**
     * 获取运费
     */
    public void getJcAddress(String address_id, String num, boolean isCar) {
        // Shows loading before requesting freight for a newly chosen address, reusing the goodsIds
        // and buyCarId fields.
        addLoading();
        model.getJcAddress(address_id, goodsIds, buyCarId, num, isCar);
    }

    /**
     * 创建订单 购买或购物车
     * @param payType 支付方式
     * @param allprice 总价
     * @param phone 收货人联系电话
     * @param name 收货人姓名
     * @param address 地址
     * @param num 购买数量
     * @param inviteUserPhone 邀请者手机号
     */
    public void createOrder(String payType, String allprice, String phone, String name, String address, String num, String inviteUserPhone) {
        final Map<String, Object> map = new HashMap<>();

        // supplier_id is sent only when set; the other fields are always put, even when null.
        if (!TextUtils.isEmpty(supplierId))
            map.put("supplier_id", supplierId);

        /**积分抵扣，固定传空**/
        map.put("dikou", "");
        /**运费**/
        map.put("freight", freight);
        /**是否预约，固定为 0**/
        map.put("is_yc", "0");
        /**商品价格 选择规格价格**/
        map.put("price", price);
        /**订单总金额**/
        map.put("allprice", allprice);
        /**收货人联系电话**/
        map.put("phone", phone);
        /**收货人姓名**/
        map.put("name", name);
        /**地址**/
        map.put("address", address);
        /**商品id**/
        map.put("goods_id", goodsIds);
        /**商品图片**/
        map.put("image", images);
        /**商品名称**/
        map.put("goods_name", goodsNames);
        /**规格名称**/
        map.put("goods_spec_name", goodsSpecName);
        /**购买数量**/
        map.put("num", num);
        /**规格1**/
        map.put("goods_spec_one_id", goodsSpecOneId);
        /**规格2**/
        if (!TextUtils.isEmpty(goodsSpecTwoId))
            map.put("goods_spec_two_id", goodsSpecTwoId);
        /**商品原价**/
        map.put("d_price", d_price);
        /**邀请者手机号**/
        map.put("inviteUserPhone", inviteUserPhone);

        // Loading is shown only once the map is complete, just before the request starts.
        addLoading();

        // A non-empty buyCarId adds buy_car_id and uses the cart endpoint. For example, a buyCarId
        // of "" or null sends the map to the single-goods endpoint without that key.
        if (!TextUtils.isEmpty(buyCarId)) {//购物车
            map.put("buy_car_id", buyCarId);
            model.createOrderByCar(map, payType, allprice);
        } else
            model.createOrder(map, payType, allprice);
    }


    public void createOrder(String payType, String num, String address_id, String allprice) {
        final Map<String, Object> map = new HashMap<>();

        // The raw payType is still passed to the model, which uses it to choose between the Alipay
        // and WeChat Pay requests.
        map.put("paytype", TextUtils.equals("支付宝", payType) ? "2" : "1");
        map.put("num", num);
        map.put("goods_spec_one_id", goodsSpecOneId);
        map.put("goods_spec_two_id", goodsSpecTwoId);
        map.put("address_id", address_id);

        addLoading();

        model.createOrder(map, payType, allprice);
    }

    /**
     * 秒杀创建订单
     */
    public void createKillOrder(String payType, String num, String address_id, String allprice){
        final Map<String, Object> map = new HashMap<>();

        // Same paytype mapping and fields as the short createOrder; only the model endpoint
        // differs.
        map.put("paytype", TextUtils.equals("支付宝", payType) ? "2" : "1");
        map.put("num", num);
        map.put("goods_spec_one_id", goodsSpecOneId);
        map.put("goods_spec_two_id", goodsSpecTwoId);
        map.put("address_id", address_id);

        addLoading();

        model.createKillOrder(map, payType, allprice);
    }

    /**
     * Boom 创建订单
     */
    public void createBoomOrder(String payType, String num, String address_id, String allprice){
        final Map<String, Object> map = new HashMap<>();

        // Same paytype mapping and fields as the short createOrder; only the model endpoint
        // differs.
        map.put("paytype", TextUtils.equals("支付宝", payType) ? "2" : "1");
        map.put("num", num);
        map.put("goods_spec_one_id", goodsSpecOneId);
        map.put("goods_spec_two_id", goodsSpecTwoId);
        map.put("address_id", address_id);

        addLoading();

        model.createBoomOrder(map, payType, allprice);
    }

    /**
     * 购物车创建订单
     */
    public void createOrderByCar(String payType, String address_id, String allprice){
        final Map<String, Object> map = new HashMap<>();

        // Cart orders send buy_car_id in place of the quantity and spec ids.
        map.put("paytype", TextUtils.equals("支付宝", payType) ? "2" : "1");
        map.put("buy_car_id", buyCarId);
        map.put("address_id", address_id);

        addLoading();

        model.createOrderByCar(map, payType, allprice);
    }

    /**
     * No loading is shown and success produces no entity; only a failure reaches observers.
     */
    public void addCarNum(String id, String num){
        model.add_car_num(id, num);
    }
}
