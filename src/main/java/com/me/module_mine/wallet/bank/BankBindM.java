/*
 * Sends the bind request and the bank-list request to the server. Each reply is turned into a
 * BankBindEntity and passed on through loadSuccess, and any error goes to loadFail. Upload results
 * come back through backUploadPath as an entity holding the upload stage and the path.
 */
package com.me.module_mine.wallet.bank;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.BankBean;

import java.util.List;
import java.util.Map;

public class BankBindM extends MVVMBaseModel<BankBindEntity> {

    /**
     * Parameters pass through putParams before sending. Any successful reply counts as bound, and
     * its body is not read.
     */
    public void bindBank(Map<String,Object> map){
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .bankBind(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> o) {
                        loadSuccess(new BankBindEntity(true));
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }

    @Override
    protected void backUploadPath(String path, Object... obj) {
        // obj[0] must be the Integer stage (1 for front, 2 for back) that was given along with the
        // path.
        int state = (int) obj[0];
        loadSuccess(new BankBindEntity(state,path));
    }

    public void getBankList() {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .getAllBankName(putParams(null))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<BankBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<BankBean>> listBaseResponse) {
                        // The reply content is the bank list, wrapped so the activity can store it
                        // for the picker.
                        loadSuccess(new BankBindEntity(listBaseResponse.getContent()));
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }
}
