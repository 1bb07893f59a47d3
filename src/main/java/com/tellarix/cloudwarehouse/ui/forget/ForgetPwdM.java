/*
 * Sends the two password-reset requests through the shared network service and passes each outcome
 * to the base model. A success response goes to loadSuccess and any failure goes to loadFail. Both
 * methods use the same scheduler transform and the same observer shape, so results carry no marker
 * of which request produced them.
 */
package com.tellarix.cloudwarehouse.ui.forget;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;

import java.util.Map;

public class ForgetPwdM extends MVVMBaseModel<BaseResponse> {
    public void send_code(String phone) {
        // The phone is passed through unchecked, with the fixed second argument "0".
        DWNetWorkApi.getService(NetworkApiInterface.class).send_code(phone,"0")
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        loadSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }

    public void forget_password(Map<String,String> params){
        // params is sent exactly as given. The activity fills it with phone, code and pwd.
        DWNetWorkApi.getService(NetworkApiInterface.class).forget_password(params)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        loadSuccess(baseResponse);
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }

}
