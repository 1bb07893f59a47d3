/*
 * Issues the four requests behind the payment-result screen: recommended products, product detail,
 * spec price and add-to-cart. Each one builds a parameter map, wraps it with putParams and applies
 * the shared schedulers. On success it wraps the response content in a MyDataEntity tagged with
 * the type string the activity switches on, and passes it to loadSuccess. Each failure goes to
 * loadFail. The inherited pageNum is set by the view model before getHandpick runs.
 */
package com.tellarix.cloudwarehouse.ui.view.home.paySuccess;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.SpecialityBean;
import com.me.lib_common.entity.MyDataEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentSuccessM extends MVVMBaseModel<MyDataEntity> {

    //获取精品推荐
    public void getHandpick(String ids) {
        Map<String, Object> params = new HashMap<>();
        // ids is null on the first page and on refresh, so goods_id is left out. On load-more it
        // holds the comma-joined ids of items already loaded.
        if (!TextUtils.isEmpty(ids)) {
            params.put("goods_id", ids);
        }
        // Reads pageNum at call time, so the view model must update it before calling.
        params.put("page", pageNum);
        // Page size ten; the activity's last-page check depends on this value.
        params.put("pagesize", 10);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .handpick(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<SpecialityBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<SpecialityBean>> response) {
                        MyDataEntity entity = new MyDataEntity();
                        entity.setType("handpick");
                        entity.setSpecialityBeans(response.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    //商品详情
    public void goods_details(String id) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("goods_id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .goods_details(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> response) {
                        MyDataEntity entity = new MyDataEntity();
                        entity.setType("goods_detail");
                        entity.setGoodsDetailBean(response.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    //规格价格
    public void getSpecInfo(final GoodsDetailBean goodsDetailBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        // Needs the goods; the first-level spec id is sent only when the product has one.
        params.put("goods_id", goodsDetailBean.getGoods().getId());
        if (goodsDetailBean.getGoods_spec_one() != null && !goodsDetailBean.getGoods_spec_one().isEmpty()) {
            // Only the first first-level spec option's id is sent.
            params.put("goods_spec_one_id", goodsDetailBean.getGoods_spec_one().get(0).getId());
        }
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getSpecInfo(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> response) {
                        MyDataEntity entity = new MyDataEntity();
                        entity.setType("spec_info");
                        entity.setGoodsBeans(response.getContent());
                        // The request's own detail bean rides along with the result, so the
                        // activity can build cart parameters without looking the item up again.
                        entity.setGoodsDetailBean(goodsDetailBean);
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    //添加购物车
    public void add_buy_car(Map<String, Object> params) {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .add_buy_car(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        MyDataEntity entity = new MyDataEntity();
                        entity.setType("add_buy_car");
                        // The content must be a String or null, or the cast throws. A null or
                        // empty message falls back to a fixed success text.
                        entity.setMsg(TextUtils.isEmpty((String) response.getContent()) ? "加购成功" : (String) response.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }
}
