/*
 * Sends three separate network requests for the goods detail screen. Each success goes to the base
 * model's loadSuccess as a new GoodsDetailEntity with one field set, and each failure goes to
 * loadFail. goodsInfo wraps the fetched detail, add_shoucang flips the favourite flag on the
 * caller's GoodsDetailBean and sets a message, and buy_car_list reports the cart's item count. The
 * only state shared with the caller is that goods object.
 */
package com.dw.me.module_home.detail;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.dw.me.module_home.bean.GoodsDetailEntity;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.ShopCarBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailM extends MVVMBaseModel<GoodsDetailEntity> {
    //商品详情接口
    public void goodsInfo(String id) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("goods_id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class).goods_details(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> t) {
                        GoodsDetailEntity detailEntity = new GoodsDetailEntity();
                        detailEntity.setGoodsDetail(t.getContent());
                        loadSuccess(detailEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }


    //收藏/取消收藏，成功后切换本地收藏状态
    public void add_shoucang(String id, GoodsDetailBean goods) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .add_shoucang(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse t) {
                        GoodsDetailEntity response_enty = new GoodsDetailEntity();
                        // The flag is read before it is flipped, so true means the item was not
                        // yet a favourite. For example, "0" gives "收藏成功!" and sets "1". Any other
                        // value, including null, gives "取消收藏!" and sets "0".
                        boolean if_shoucang = TextUtils.equals("0", goods.getIs_shoucang());
                        response_enty.setMsg(if_shoucang ? "收藏成功!" : "取消收藏!");
                        // The caller's object changes only on success, so a failed request leaves
                        // the local flag as it was.
                        goods.setIs_shoucang(if_shoucang ? "1" : "0");
                        loadSuccess(response_enty);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }


    //购物车商品列表
    public void buy_car_list() {
        // No parameters of its own go to putParams. Unlike the calls above, the observer is
        // attached with subscribe after applySchedulers() rather than passed into it.
        DWNetWorkApi.getService(NetworkApiInterface.class).buy_car_list(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<ShopCarBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ShopCarBean>> t) {
                        GoodsDetailEntity entity = new GoodsDetailEntity();
                        // Only the size of the list is kept. For example, three ShopCarBean
                        // entries give 3, and null content gives 0.
                        entity.setCarNum(t.getContent() != null ? t.getContent().size() : 0);
                        loadSuccess(entity);

                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }
}
