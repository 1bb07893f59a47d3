/*
 * Loads pages of GoodsBean from three list endpoints and runs a three-request add-to-cart chain.
 * Each list method sends the shared pageNum with a page size of 10 and reports to the base model
 * through loadSuccess or loadFail with a PagingResult; the caller sets or advances pageNum before
 * calling. The add-to-cart chain runs goodsDetails, then getSpecInfo, then add_buy_car, each step
 * started from the previous one's success callback. Every end of the chain, success or failure,
 * hands one message to the done consumer.
 */
package com.dw.me.module_home.miaosha;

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
import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.MiaoShaBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiaoShaDiscountM extends MVVMBaseModel<List<GoodsBean>> {

    public MiaoShaDiscountM(boolean autoLoading) {
        super(autoLoading);
    }

    /**
     * Sends the raw map without putParams, uses the key pagesize, and reads the items from the
     * goodList field of the wrapper bean.
     */
    public void getMiaoSha() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", pageNum);
        paramsMap.put("pagesize", 10);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .killGoodsList(paramsMap)
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<MiaoShaBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<MiaoShaBean> response) {
                        List<GoodsBean> goodList = response.getContent().getGoodList();
                        // isEmpty stays true for a null or empty list.
                        boolean isEmpty=true;
                        if (goodList!=null&&goodList.size()!=0){
                            isEmpty=false;
                        }
                        // The last flag is true only when at least 10 items came back: 10 gives
                        // true, while 7 or a null list gives false.
                        loadSuccess(goodList,new PagingResult(isEmpty,pageNum==1,goodList!=null&&goodList.size()>=10));
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // A failure is reported as an empty page; a failed later page is stepped
                        // back, so the next load-more asks for it again.
                        loadFail(e,new PagingResult(true,pageNum==1,false));
                        if (pageNum > 1) pageNum--;
                    }
                }));
    }

    /**
     * Unlike getMiaoSha, the params go through putParams, and the response content is the list
     * itself rather than a wrapper bean.
     */
    public void getDiscount() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", pageNum);
        paramsMap.put("pagesize", 10);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .discount(putParams(paramsMap))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodsBean>> response) {
                        List<GoodsBean> goodList = response.getContent();
                        boolean isEmpty=true;
                        if (goodList!=null&&goodList.size()!=0){
                            isEmpty=false;
                        }
                        loadSuccess(goodList,new PagingResult(isEmpty,pageNum==1,goodList!=null&&goodList.size()>=10));
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e,new PagingResult(true,pageNum==1,false));
                        if (pageNum > 1) pageNum--;
                    }
                }));
    }

    /**
     * Like getDiscount it uses putParams, but it sends the key pageSize with a capital S and reads
     * goodList from the wrapper bean, as getMiaoSha does.
     */
    public void getBoom() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", pageNum);
        paramsMap.put("pageSize", 10);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .boomGoodsList(putParams(paramsMap))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<MiaoShaBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<MiaoShaBean> response) {
                        List<GoodsBean> goodList = response.getContent().getGoodList();
                        boolean isEmpty=true;
                        if (goodList!=null&&goodList.size()!=0){
                            isEmpty=false;
                        }
                        loadSuccess(goodList,new PagingResult(isEmpty,pageNum==1,goodList!=null&&goodList.size()>=10));
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e,new PagingResult(true,pageNum==1,false));
                        if (pageNum > 1) pageNum--;
                    }
                }));
    }

    /**
     * 商品详情
     * @param goodsId
     * @param done gets the message to show when the add-to-cart chain ends: the success text, or
     *             the reason a request failed
     */
    public void goodsDetails(String goodsId, Consumer<String> done) {
        Map<String,Object> params=new ArrayMap<>();
        params.put("goods_id",goodsId);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .goods_details(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> response) {
                        GoodsDetailBean goodsDetailBean = response.getContent();
                        // The detail supplies the goods id, express-fee id and name used for the
                        // cart line, so the next step starts only from here.
                        getSpecInfo(goodsDetailBean, done);
                    }


                    @Override
                    protected void onFailed(Throwable e) {
                        L.d("获取商品信息失败");
                        done.accept(((ExceptionHandler.ResponseThrowable) e).msg);
                    }
                }));
    }

    public void getSpecInfo(GoodsDetailBean goodsDetailBean, Consumer<String> done) {
        Map<String,Object> params=new HashMap<>();
        params.put("type",0);
        params.put("goods_id",goodsDetailBean.getGoods().getId());
        // Always picks the first spec-one option; goods without one ask for all their spec rows.
        if (goodsDetailBean.getGoods_spec_one() != null && !goodsDetailBean.getGoods_spec_one().isEmpty()) {
            params.put("goods_spec_one_id",goodsDetailBean.getGoods_spec_one().get(0).getId());
        }
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getSpecInfo(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> response) {
                        List<GoodsDetailBean.GoodsBean> specInfo = response.getContent();
                        // Only the first returned spec row is used; its spec ids, names, price and
                        // image become the cart line.
                        GoodsDetailBean.GoodsBean goodsBean = specInfo.get(0);
                        Map<String, Object> switchData=new HashMap<>();
                        // supplier_id is filled from the goods' express-fee id.
                        switchData.put("supplier_id",goodsDetailBean.getGoods().getExpressfee_id());
                        switchData.put("goods_id", goodsDetailBean.getGoods().getId());
                        // Missing spec ids and names are sent as empty strings rather than null,
                        // e.g. goods with one spec level send goods_spec_two_id as "".
                        switchData.put("goods_spec_one_id", TextUtils.isEmpty(goodsBean.getGoods_spec_one_id()) ? "" : goodsBean.getGoods_spec_one_id());
                        switchData.put("goods_spec_two_id", TextUtils.isEmpty(goodsBean.getGoods_spec_two_id()) ? "" : goodsBean.getGoods_spec_two_id());
                        switchData.put("name", goodsDetailBean.getGoods().getName());
                        switchData.put("goods_spec_one_name", TextUtils.isEmpty(goodsBean.getGoods_spec_one_name()) ? "" : goodsBean.getGoods_spec_one_name());
                        switchData.put("goods_spec_two_name", TextUtils.isEmpty(goodsBean.getGoods_spec_two_name()) ? "" : goodsBean.getGoods_spec_two_name());
                        switchData.put("price",goodsBean.getPrice());
                        switchData.put("image",goodsBean.getImage());
                        // The quantity is always one, sent as the string "1".
                        switchData.put("num","1");
                        add_buy_car(switchData, done);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        L.d("获取规格失败");
                        done.accept(((ExceptionHandler.ResponseThrowable) e).msg);
                    }
                }));

    }

    /**
     * The result is logged and handed to done: the success text, or the server's reason.
     */
    public void add_buy_car(Map<String,Object> params, Consumer<String> done) {
        // Unlike the other requests, the observer is attached with subscribe after
        // applySchedulers() instead of being passed into it.
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .add_buy_car(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        L.d("加购成功");
                        // done gets the same text that is logged.
                        done.accept("加购成功");
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        L.d("加购失败");
                        done.accept(((ExceptionHandler.ResponseThrowable) e).msg);
                    }
                });
    }

}
