/*
 * Sends the wallet's network requests through DWNetWorkApi, adding request parameters with
 * putParams. Each reply becomes a WalletEntity passed to loadSuccess, and each error is passed to
 * loadFail. Wallet info yields an entity wrapping the WalletInfoBean. The Alipay info string,
 * unbind and bind replies yield entities tagged "aliPayInfo", "unbind" and "bind", which the
 * activity dispatches on in onListItemInserted.
 */
package com.me.module_mine.wallet;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.WalletInfoBean;
import com.me.lib_common.entity.WalletEntity;

import java.util.HashMap;
import java.util.Map;

public class WalletM extends MVVMBaseModel<WalletEntity> {

    public void getWalletInfo(){
        // No extra parameters for this request; putParams builds the map from null.
        Map<String, Object> map = putParams(null);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getWalletInfo(map)
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<WalletInfoBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<WalletInfoBean> data) {
                        WalletInfoBean content = data.getContent();
                        // This entity carries the WalletInfoBean, so the activity rebinds its
                        // whole wallet from it.
                        WalletEntity entity = new WalletEntity(content);
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }

    public void getAliInfoStr() {
        // Unlike the other requests, this applies the schedulers first and then subscribes the
        // observer.
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .get_infostr()
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> data) {
                        // The "aliPayInfo" tag makes the activity start Alipay authorization with
                        // the content string.
                        WalletEntity entity = new WalletEntity("aliPayInfo");
                        entity.setAliInfo(data.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                });
    }

    public void relieveBind(String bindingType) {
        Map<String, Object> m = new HashMap<>();
        // The server key is spelled "bangdingType"; the value is the binding type, such as "ZFB".
        m.put("bangdingType",bindingType);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .relieveBind(putParams(m))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        // Tag-only entity; the activity responds by setting the bound Alipay
                        // status to "-1".
                        WalletEntity entity = new WalletEntity("unbind");
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }

    public void bindThird(String type, String openid, String unionid) {
        Map<String, Object> m = new HashMap<>();
        m.put("bangdingType",type);
        m.put("openid",openid);
        // For Alipay, the activity passes the open ID and an empty unionid.
        m.put("unionid",unionid);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .bindThird(putParams(m))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        // Tag-only entity; the activity responds by setting the bound Alipay
                        // status to "0".
                        WalletEntity entity = new WalletEntity("bind");
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }
}
