/*
 * Sends the three membership requests and turns each success into a VIPEntity with just one part
 * set. getMyVip fills membership data, openVIPByWechat fills a WeChat pay bean, and openVIPByAli
 * fills an Alipay order string. Each outcome goes to loadSuccess or loadFail, and
 * VIPCenterActivity tells the cases apart by which part is non-null or non-empty.
 */
package com.me.module_mine.vip;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.VIPBean;
import com.me.lib_common.bean.WechatPayBean;
import com.me.module_mine.entity.VIPEntity;

import java.util.HashMap;
import java.util.Map;

public class VIPCenterM extends MVVMBaseModel<VIPEntity> {

    public void MyVip() {
        // No request parameters are built here, so putParams receives null. The two pay requests
        // instead pass a map holding vipId.
        Map<String, Object> params = null;
        BaseObserver<BaseResponse<VIPBean>> observer = new BaseObserver<BaseResponse<VIPBean>>() {
            @Override
            protected void onSuccess(BaseResponse<VIPBean> data) {
                VIPEntity vipEntity = new VIPEntity();
                vipEntity.setVipBean(data.getContent());
                loadSuccess(vipEntity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        };
        // The observer reaches the request only through applySchedulers(observer), so its
        // onSuccess and onFailed are the sole path back to loadSuccess and loadFail.
        DWNetWorkApi.getService(NetworkApiInterface.class).getMyVip(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(observer));
    }

    public void openVIPByWechat(String vipId) {
        Map<String, Object> params = new HashMap<>();
        params.put("vipId", vipId);
        BaseObserver<BaseResponse<WechatPayBean>> observer = new BaseObserver<BaseResponse<WechatPayBean>>() {
            @Override
            protected void onSuccess(BaseResponse<WechatPayBean> data) {
                VIPEntity vipEntity = new VIPEntity();
                // A null content still produces an entity, with the WeChat part null, and
                // VIPCenterActivity then starts no payment.
                vipEntity.setWechatPayBean(data.getContent());
                loadSuccess(vipEntity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        };
        DWNetWorkApi.getService(NetworkApiInterface.class).openVIPByWechat(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(observer));
    }

    public void openVIPByAli(String vipId) {
        Map<String, Object> params = new HashMap<>();
        params.put("vipId", vipId);
        BaseObserver<BaseResponse<String>> observer = new BaseObserver<BaseResponse<String>>() {
            @Override
            protected void onSuccess(BaseResponse<String> data) {
                VIPEntity vipEntity = new VIPEntity();
                // The content string is the order info passed unchanged to PayTask.payV2. If it is
                // null or empty, the activity starts no payment.
                vipEntity.setAliPayInfo(data.getContent());
                loadSuccess(vipEntity);
            }

            @Override
            protected void onFailed(Throwable e) {
                loadFail(e);
            }
        };
        DWNetWorkApi.getService(NetworkApiInterface.class).openVIPByAli(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(observer));
    }
}
