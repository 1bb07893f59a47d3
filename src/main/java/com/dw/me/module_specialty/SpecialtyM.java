/*
 * Sends the module's network requests and turns each response into a SpecialtyEntity passed to
 * loadSuccess, or hands the error to loadFail. Goods are paged ten at a time. specialtyList pages
 * through matching goods while hasNextPage stays true; when a page comes back short or fails, it
 * resets pageNum to 1 and switches to searchUserLike, whose pages fill the recommendations.
 * pageNum and hasNextPage are shared with the view model and fragment, which read and reset them
 * between calls. The detail, spec and cart requests form a separate chain that the fragment drives
 * one step at a time.
 */
package com.dw.me.module_specialty;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.dw.me.module_specialty.entity.SpecialtyEntity;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsBean;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.SpecialtyBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialtyM extends MVVMBaseModel<SpecialtyEntity> {
    /**
     * True while more pages of matching goods may exist; false sends later load-more calls and
     * incoming goods to recommendations. Only the view model and fragment set it back to true.
     */
    public boolean hasNextPage = true;

    public void specialtyList(String name, String type, String goodsTwoTypeId) {
        Map<String, Object> params = new HashMap<>();
        // The name is left out when empty, while type and type id are added even when null.
        if (!TextUtils.isEmpty(name)) params.put("name", name);
        params.put("type", type);
        params.put("goods_two_type_id", goodsTwoTypeId);
        params.put("page", pageNum);
        params.put("pagesize", 10);

        DWNetWorkApi.getService(NetworkApiInterface.class)
                .goodsList(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<SpecialtyBean>>() {
                             @Override
                             protected void onSuccess(BaseResponse<SpecialtyBean> response) {
                                 SpecialtyBean content = response.getContent();
                                 SpecialtyEntity specialtyEntity = new SpecialtyEntity();
                                 List<GoodsBean> goods = content.getGoods();
                                 specialtyEntity.setGoods(goods);
                                 // The entity is posted before the flag below changes, so anything
                                 // reading hasNextPage during loadSuccess still sees its earlier
                                 // value.
                                 loadSuccess(specialtyEntity);

                                 // A full page of 10 means more may follow; 7 items, an empty list
                                 // or a null list ends the search results and starts
                                 // recommendations at page 1.
                                 hasNextPage = goods != null && goods.size() >= 10;
                                 if (!hasNextPage) {
                                     pageNum = 1;
                                     searchUserLike();
                                 }
                             }

                             @Override
                             protected void onFailed(Throwable e) {
                                 loadFail(e);
                                 // A failed search page is treated like the end of results, and
                                 // recommendations load from page 1 instead.
                                 hasNextPage = false;
                                 pageNum = 1;
                                 searchUserLike();
                             }
                         }
                ));
    }

    /**
     * Has no end-of-list check and never changes hasNextPage, so each later load more asks for the
     * next recommendation page.
     */
    public void searchUserLike() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("pagesize", 10);

        DWNetWorkApi.getService(NetworkApiInterface.class)
                .searchUserLike(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsBean>>>() {
                             @Override
                             protected void onSuccess(BaseResponse<List<GoodsBean>> response) {
                                 List<GoodsBean> content = response.getContent();
                                 SpecialtyEntity specialtyEntity = new SpecialtyEntity();
                                 specialtyEntity.setGoods(content);
                                 loadSuccess(specialtyEntity);
                             }

                             @Override
                             protected void onFailed(Throwable e) {
                                 loadFail(e);
                                 // Steps the page back so the next load more asks for the same
                                 // page again; for example, a failure at page 3 leaves 2, and the
                                 // next load more retries 3. Page 1 is never reduced.
                                 if (pageNum > 1) pageNum--;
                             }
                         }
                ));
    }

    /**
     * Posts an entity carrying only the detail bean, which the fragment answers by calling
     * getSpecInfo.
     */
    public void goodsDetails(String goodsId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("goods_id", goodsId);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .goods_details(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> response) {
                        SpecialtyEntity goodsDetailEntity = new SpecialtyEntity();
                        goodsDetailEntity.setGoodsDetailBean(response.getContent());

                        loadSuccess(goodsDetailEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }

    public void getSpecInfo(GoodsDetailBean goodsDetailBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        params.put("goods_id", goodsDetailBean.getGoods().getId());
        // Uses the id of the first entry in the goods' first spec list, when that list has one.
        if (goodsDetailBean.getGoods_spec_one() != null && !goodsDetailBean.getGoods_spec_one().isEmpty()) {
            params.put("goods_spec_one_id", goodsDetailBean.getGoods_spec_one().get(0).getId());
        }
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getSpecInfo(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> response) {
                        SpecialtyEntity specialtyEntity = new SpecialtyEntity();
                        List<GoodsDetailBean.GoodsBean> content = response.getContent();
                        specialtyEntity.setGoodsBeans(content);
                        // The detail bean travels back with the spec list because the fragment
                        // needs both to build the cart parameters.
                        specialtyEntity.setGoodsDetailBean(goodsDetailBean);
                        loadSuccess(specialtyEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }

    public void add_buy_car(Map<String, Object> params) {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .add_buy_car(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        SpecialtyEntity specialtyEntity = new SpecialtyEntity();
                        Object content = response.getContent();
                        // An empty response content falls back to a built-in success text; either
                        // way the message is the entity's only field, and the fragment toasts it.
                        String msg = TextUtils.isEmpty((String) content) ? "加购成功" : (String) content;
                        specialtyEntity.setMsg(msg);
                        loadSuccess(specialtyEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }
}
