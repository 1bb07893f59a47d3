/*
 * Makes the sign-in page's network requests and reports each reply through loadSuccess or
 * loadFail. Each success builds a fresh SignInEntity with only the matching field set, so the
 * activity can tell reply types apart by which field is non-null. pageNum is shared with SignInVM,
 * which sets or increments it before getUserLike runs.
 */
package com.tellarix.cloudwarehouse.ui.view.my;

import android.util.ArrayMap;

import com.tellarix.cloudwarehouse.ui.view.my.bean.SignInEntity;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.GoodsDetailBean;
import com.me.lib_common.bean.SignInBean;
import com.me.lib_common.bean.UserLikeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInM extends MVVMBaseModel<SignInEntity> {
    public SignInM() {

    }

    /**
     * Loads the sign-in calendar and streak. The body is passed on as the entity's SignInBean.
     */
    public void getSignList() {
        DWNetWorkApi.getService(NetworkApiInterface.class).getSignList(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<SignInBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<SignInBean> baseResponse) {
                        SignInEntity signInEntity = new SignInEntity();
                        signInEntity.setSignInBean(baseResponse.getContent());
                        loadSuccess(signInEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }


    public void getUserLike() {
        Map<String, Object> params = new HashMap<>();
        // Sends the current page and a fixed page size of 10. The activity uses 10 to decide when
        // load-more has run out.
        params.put("page", pageNum);
        params.put("pagesize", 10);

        DWNetWorkApi.getService(NetworkApiInterface.class).userlike2(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<UserLikeBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<UserLikeBean>> baseResponse) {
                        SignInEntity signInEntity = new SignInEntity();
                        signInEntity.setUserLikeBeans(baseResponse.getContent());
                        loadSuccess(signInEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                        // Rolls back the increment from onLoadMoreData so the failed page is
                        // requested again. For example, page 3 fails, pageNum drops back to 2, and
                        // the next load-more asks for 3 again. Page 1 is never lowered.
                        if (pageNum > 1) pageNum--;
                    }
                }));
    }


    /**
     * Posts today's sign-in and keeps the whole response rather than just its content. The
     * activity reads the content as the popup text.
     */
    public void sign() {
        DWNetWorkApi.getService(NetworkApiInterface.class).sign(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> baseResponse) {
                        SignInEntity signInEntity = new SignInEntity();
                        signInEntity.setSign(baseResponse);
                        loadSuccess(signInEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);

                    }
                }));
    }


    public void goods_details(String goodsId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("goods_id", goodsId);
        // Fetches one product's details for the goods dialog. The observer is passed through
        // subscribe here instead of through applySchedulers, but success and failure go to the
        // same loadSuccess and loadFail path.
        DWNetWorkApi.getService(NetworkApiInterface.class).goods_details(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<GoodsDetailBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<GoodsDetailBean> baseResponse) {
                        SignInEntity signInEntity = new SignInEntity();
                        signInEntity.setGoodsDetailBean(baseResponse.getContent());
                        loadSuccess(signInEntity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);

                    }
                });
    }
}
