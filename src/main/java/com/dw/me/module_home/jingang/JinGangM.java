/*
 * Network model for the category screen. getJingangList requests one page for an id and the shared
 * pageNum, then passes the content to loadSuccess, or on failure calls loadFail and steps pageNum
 * back. goodsDetails, getSpecInfo and add_buy_car chain three requests to add a goods item to the
 * cart. Each step starts the next from its success callback, and a failure at any step ends the
 * chain by passing the server's message to done.
 */
package com.dw.me.module_home.jingang;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.core.util.Consumer;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.errorHandler.ExceptionHandler;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.tellarix.requestlib.newNet.util.L;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_base.mvvm.PagingResult;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.JinGangListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JinGangM extends MVVMBaseModel<JinGangListBean> {

    public void getJingangList(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // page is the shared pageNum field, which JinGangVM sets before each call.
        map.put("page", pageNum);
        DWNetWorkApi.getService(NetworkApiInterface.class).jingangList(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<JinGangListBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<JinGangListBean> msg) {
                        loadSuccess(msg.getContent());
                    }

                    @Override
                    protected void onFailed(Throwable ex) {
                        // The second PagingResult flag is true only when the failed request was
                        // for the first page.
                        loadFail(ex, new PagingResult(true, pageNum == 1, false));
                        // Undoes the increment from JinGangVM.onLoadMoreData. For example, a
                        // failed page 3 leaves pageNum at 2, so the next load-more asks for page 3
                        // again, and a failed page 1 stays at 1.
                        if (pageNum > 1) pageNum--;
                    }
                }));
    }


    /**
     * Adding to the cart takes three chained requests: goods details, then spec info, then the
     * cart call itself. done gets the message to show when the chain ends: the success text, or
     * the reason a request failed.
     */
    public void goodsDetails(String id, Consumer<String> done) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("goods_id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class).goods_details(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> msg) {
                        GoodsDetailBean goodsDetailBean = msg.getContent();
                        // The whole detail bean is passed on, because both the spec request and
                        // the cart request read its goods fields.
                        getSpecInfo(goodsDetailBean, done);
                    }

                    @Override
                    protected void onFailed(Throwable ex) {
                        L.d("获取商品信息失败");
                        // The failure is cast to ExceptionHandler.ResponseThrowable, and its msg
                        // becomes the text done receives.
                        done.accept(((ExceptionHandler.ResponseThrowable) ex).msg);
                    }
                }));
    }

    /**
     * Always asks for the first entry of goods_spec_one; goods without one ask for all their
     * spec rows.
     */
    public void getSpecInfo(GoodsDetailBean goodsDetailBean, Consumer<String> done) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        map.put("goods_id", goodsDetailBean.getGoods().getId());
        if (goodsDetailBean.getGoods_spec_one() != null && !goodsDetailBean.getGoods_spec_one().isEmpty()) {
            map.put("goods_spec_one_id", goodsDetailBean.getGoods_spec_one().get(0).getId());
        }
        DWNetWorkApi.getService(NetworkApiInterface.class).getSpecInfo(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> msg) {
                        // Only the first spec row returned is used, so the cart gets whichever
                        // combination the server lists first.
                        GoodsDetailBean.GoodsBean bean = msg.getContent().get(0);
                        Map<String, Object> params = new HashMap<>();
                        // supplier_id is filled from the goods' expressfee_id.
                        params.put("supplier_id", goodsDetailBean.getGoods().getExpressfee_id());
                        params.put("goods_id", goodsDetailBean.getGoods().getId());
                        // Missing spec ids and names are sent as empty strings, so every key is
                        // present even for goods without specs.
                        params.put("goods_spec_one_id", TextUtils.isEmpty(bean.getGoods_spec_one_id()) ? "" : bean.getGoods_spec_one_id());
                        params.put("goods_spec_two_id", TextUtils.isEmpty(bean.getGoods_spec_two_id()) ? "" : bean.getGoods_spec_two_id());
                        params.put("name", goodsDetailBean.getGoods().getName());
                        params.put("goods_spec_one_name", TextUtils.isEmpty(bean.getGoods_spec_one_name()) ? "" : bean.getGoods_spec_one_name());
                        params.put("goods_spec_two_name", TextUtils.isEmpty(bean.getGoods_spec_two_name()) ? "" : bean.getGoods_spec_two_name());
                        params.put("price", bean.getPrice());
                        params.put("image", bean.getImage());
                        // Every add from this chain puts exactly one unit in the cart.
                        params.put("num", "1");

                        add_buy_car(params, done);
                    }

                    @Override
                    protected void onFailed(Throwable ex) {
                        L.d("获取规格失败");
                        done.accept(((ExceptionHandler.ResponseThrowable) ex).msg);

                    }
                }));
    }

    /**
     * The result is logged and handed to done: the success text, or the server's reason.
     */
    public void add_buy_car(Map<String, Object> map, Consumer<String> done) {
        // Unlike the two earlier steps, this observer is attached with subscribe after
        // applySchedulers rather than passed into it.
        DWNetWorkApi.getService(NetworkApiInterface.class).add_buy_car(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse msg) {
                        L.d("加购成功");
                        done.accept("加购成功");

                    }

                    @Override
                    protected void onFailed(Throwable ex) {
                        L.d("加购失败");
                        done.accept(((ExceptionHandler.ResponseThrowable) ex).msg);
                    }
                });


    }
}
