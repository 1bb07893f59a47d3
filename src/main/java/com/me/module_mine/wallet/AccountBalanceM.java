/*
 * Fetches wallet info as a single unpaged record. The response content goes to the base model
 * through loadSuccess, and an error goes through loadFail.
 */
package com.me.module_mine.wallet;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.WalletInfoBean;

public class AccountBalanceM extends MVVMBaseModel<WalletInfoBean> {

    public void getWalletInfo() {
        // Called by the view model's refresh; each call sends a new request.
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getWalletInfo(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<WalletInfoBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<WalletInfoBean> entity) {
                        WalletInfoBean content = entity.getContent();
                        // The content object is passed as is, with no paging result, since a
                        // wallet is a single record.
                        loadSuccess(content);
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                }));
    }
}
