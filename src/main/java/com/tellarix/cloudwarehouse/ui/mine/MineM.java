/*
 * Sends the network requests for the profile screen and turns each reply into its own new
 * MyDataEntity, which goes to loadSuccess; every failure goes to loadFail. The fragment tells
 * replies apart by which field is filled and, for goods, spec, cart and wallet replies, by a type
 * string. Two pieces of state persist across calls: the inherited pageNum that userlike pages
 * through, and goodsId. getSpecInfo needs a GoodsDetailBean loaded by goods_details, and
 * add_buy_car takes the parameters the fragment builds from the spec reply.
 */
package com.tellarix.cloudwarehouse.ui.mine;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.MemberBean;
import com.me.lib_common.bean.MyDataBean;
import com.me.lib_common.bean.UserLikeBean;
import com.me.lib_common.bean.WalletInfoBean;
import com.me.lib_common.config.DWConstants;
import com.me.lib_common.entity.MyDataEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineM extends MVVMBaseModel<MyDataEntity> {

    /**
     * Holds the comma-separated ids of every liked item fetched since the last page-1 load; it is
     * sent with each request and cleared when paging restarts. Example: page 1 returns ids 3 and
     * 7, so goodsId becomes "3,7" and page 2 sends goods_id "3,7".
     */
    private String goodsId="";


    /**
     * Fetches the profile with only the common parameters; the collaborate status is copied into a
     * global constant before the bean is wrapped in an entity with no type tag.
     */
    public void my_detail() {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .my_detail(getPublicParams())
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<MyDataBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<MyDataBean> stringBaseResponse) {
                        DWConstants.COLLABORATE_STATUS = stringBaseResponse.getContent().getCollaborateStatus();
                        MyDataEntity myDataEntity = new MyDataEntity();
                        myDataEntity.setMyDataBean(stringBaseResponse.getContent());
                        loadSuccess(myDataEntity);
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }

    public void userlike() {
        // Page 1 starts a fresh sequence, so the ids collected from earlier pages are discarded.
        if (pageNum == 1) {
            goodsId="";
        }
        Map<String, Object> params = new HashMap<>();
        // Asks for 10 items per page; the fragment treats any shorter page as the last one.
        params.put("page", pageNum);
        params.put("pagesize", 10);
        params.put("page_count", 10);
        params.put("goods_id",goodsId);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .userlike2(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<UserLikeBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<UserLikeBean>> listBaseResponse) {
                        MyDataEntity myDataEntity = new MyDataEntity();

                        List<UserLikeBean> userLikeBeans = listBaseResponse.getContent();

                        // Appends each returned id to goodsId, adding a comma separator before
                        // every id except the first.
                        for (UserLikeBean userLikeBean : userLikeBeans) {
                            if(TextUtils.isEmpty(goodsId)){
                                goodsId=userLikeBean.getId();
                            }else {
                                goodsId = goodsId+","+userLikeBean.getId();
                            }
                        }

                        // There is no type tag here: the fragment recognises this reply by its
                        // non-null liked-goods list.
                        myDataEntity.setUserLikeBeans(userLikeBeans);
                        loadSuccess(myDataEntity);
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }

    /**
     * Fetches one goods detail and tags it "goods", which makes the fragment call getSpecInfo with
     * it.
     */
    public void goods_details(String id) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("goods_id", id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .goods_details(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> bannerBeanBaseResponse) {
                        MyDataEntity myDataEntity = new MyDataEntity();
                        myDataEntity.setType("goods");
                        myDataEntity.setGoodsDetailBean(bannerBeanBaseResponse.getContent());
                        loadSuccess(myDataEntity);
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }

    /**
     * Loads specs for the first spec_one option of the goods, or all its specs when it has no
     * goods_spec_one entry. The result is tagged "spec" and keeps the detail for the cart step.
     */
    public void getSpecInfo(GoodsDetailBean goodsDeatailBean) {
        Map<String, Object> params = new HashMap<>();
        // The type parameter is fixed at 0 for this lookup.
        params.put("type", 0);
        params.put("goods_id", goodsDeatailBean.getGoods().getId());
        if (goodsDeatailBean.getGoods_spec_one() != null && !goodsDeatailBean.getGoods_spec_one().isEmpty()) {
            params.put("goods_spec_one_id", goodsDeatailBean.getGoods_spec_one().get(0).getId());
        }
        // In this method the observer is passed to applySchedulers rather than to subscribe, which
        // differs from my_detail, userlike, goods_details and add_buy_car.
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getSpecInfo(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<GoodsDetailBean.GoodsBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<GoodsDetailBean.GoodsBean>> listBaseResponse) {
                        MyDataEntity myDataEntity = new MyDataEntity();
                        myDataEntity.setType("spec");
                        myDataEntity.setGoodsBeans(listBaseResponse.getContent());
                        // The attached detail gives the fragment the goods id, name and expressfee
                        // id it needs for the cart parameters.
                        myDataEntity.setGoodsDetailBean(goodsDeatailBean);
                        loadSuccess(myDataEntity);
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                }));
    }

    /**
     * Posts the cart parameters that the fragment built from the spec reply; the entity is tagged
     * "addCar" and carries the server's message, or the default "added to cart" text when the
     * content is empty.
     */
    public void add_buy_car(Map<String, Object> params) {

        DWNetWorkApi.getService(NetworkApiInterface.class)
                .add_buy_car(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse stringBaseResponse) {
                        MyDataEntity myDataEntity = new MyDataEntity();
                        myDataEntity.setType("addCar");
                        myDataEntity.setMsg(TextUtils.isEmpty((String) stringBaseResponse.getContent()) ?
                                "加购成功" : (String) stringBaseResponse.getContent());
                        loadSuccess(myDataEntity);
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }

    /**
     * Loads the membership list with the common parameters; the fragment recognises the untagged
     * entity by its member list.
     */
    public void vipList() {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .vipList(getPublicParams())
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<MemberBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<MemberBean>> listBaseResponse) {
                        MyDataEntity myDataEntity = new MyDataEntity();
                        myDataEntity.setMemberBeans(listBaseResponse.getContent());
                        loadSuccess(myDataEntity);
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                }));
    }

    /**
     * Loads wallet data, calling putParams with null so no request-specific parameters are added,
     * and tags the reply "wallet".
     */
    public void getWalletInfo() {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getWalletInfo(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<WalletInfoBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<WalletInfoBean> walletInfoBeanBaseResponse) {
                        MyDataEntity myDataEntity = new MyDataEntity();
                        myDataEntity.setType("wallet");
                        myDataEntity.setWalletInfoBean(walletInfoBeanBaseResponse.getContent());
                        loadSuccess(myDataEntity);
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                }));

    }
}
