/*
 * Fetches app version info, audit version info and the cart item count from the server, and hands
 * each result to a VersionViewer callback. getNewVersion and getAuditVersion go through the
 * inherited sendRequest. Each passes a request object and the class its response content is cast
 * to. buy_car_list builds a parameter map itself and calls a service interface from DWNetWorkApi
 * through compose and subscribe. That method reads the login token and uid from DWConstants first
 * and falls back to the "user_mmkv" MMKV store, writing any non-empty value back to DWConstants so
 * later calls skip the store.
 */
package com.tellarix.cloudwarehouse.config.presenter;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.base.BasePresenter;
import com.tellarix.cloudwarehouse.config.request.GetAuditVersionRequest;
import com.tellarix.cloudwarehouse.config.request.GetNewVersionRequest;
import com.tellarix.cloudwarehouse.config.viewer.VersionViewer;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.errorHandler.ExceptionHandler;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.util.MD5Util;
import com.me.lib_common.bean.AuditVersionBean;
import com.me.lib_common.bean.ShopCarBean;
import com.me.lib_common.bean.VersionInfo;
import com.me.lib_common.config.DWConstants;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigPresenter extends BasePresenter {
    private static ConfigPresenter instance;
    /**
     * Creates the shared presenter on the first call and returns that same object on every later
     * call.
     */
    public static ConfigPresenter getInstance(){
        if (instance == null) {
            instance = new ConfigPresenter();
        }
        return instance;
    }
    /**
     * On success the content is cast to VersionInfo, matching the class given to sendRequest; on
     * error the raw response goes to the viewer unchanged.
     */
    public void getNewVersion(VersionViewer viewer) {
        sendRequest(new GetNewVersionRequest(), VersionInfo.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetVersion((VersionInfo) response.getContent());
            }
        });
    }
    public void buy_car_list(VersionViewer viewer){
        Map<String,Object> p = new HashMap<>();
        MMKV mmkv = MMKV.mmkvWithID("user_mmkv");
        String token = DWConstants.TOKEN;
        // isEmpty treats both null and "" as missing, so either one triggers the store lookup.
        if (TextUtils.isEmpty(token)) {
            token = mmkv.decodeString("token");
        }
        // Only a non-empty token is copied back to the global, so an empty store read never clears
        // a cached value.
        if (!TextUtils.isEmpty(token)) {
            DWConstants.TOKEN = token;
        }
        // The token key is added even when both sources were empty.
        p.put("token",token);
        String uid = DWConstants.UID;
        if (TextUtils.isEmpty(uid)) {
            uid = mmkv.decodeString("uid");
        }
        if (!TextUtils.isEmpty(uid)) {
            DWConstants.UID = uid;
        }
        p.put("uid",uid);
        // The same uid is sent under two keys, uid and userhome_id.
        p.put("userhome_id",uid);
        p.put("jm_str", MD5Util.getJMStr());

        // The scheduler transformer is applied before subscribing, and the observer passes on only
        // the number of cart entries, not the entries themselves.
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .buy_car_list(p)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<ShopCarBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<ShopCarBean>> o) {
                        // A null list counts as 0, while content holding 3 beans gives
                        // onCarNum(3).
                        viewer.onCarNum(o.getContent() != null ? o.getContent().size() : 0);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // Builds a fresh BaseResponse holding only the error message, so viewers
                        // get the same onError shape as the sendRequest paths; this expects the
                        // throwable to be an ExceptionHandler.ResponseThrowable.
                        BaseResponse baseResponse = new BaseResponse<>();
                        baseResponse.setMsg(((ExceptionHandler.ResponseThrowable) e).msg);
                        viewer.onError(baseResponse);
                    }
                });
    }
    /**
     * Same flow as getNewVersion, but the content is cast to AuditVersionBean and delivered
     * through onAuditVersion.
     */
    public void getAuditVersion(VersionViewer viewer){
        sendRequest(new GetAuditVersionRequest(), AuditVersionBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onAuditVersion((AuditVersionBean) response.getContent());
            }
        });

    }

}
