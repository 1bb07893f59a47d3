/*
 * Fetches the red packet list and posts exchange requests, handing each outcome to MVVMBaseModel
 * as a RedEntity. A list result fills only the red beans. An exchange result fills only a
 * BaseResponse whose time and msg fields are reused as the title and text of the dialog that
 * RedExchangeActivity shows. Server-side exchange errors are also turned into such an entity and
 * passed through loadSuccess, so they appear in the same dialog rather than on the failure path.
 */
package com.me.module_mine.red;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.errorHandler.ExceptionHandler;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.RedBean;
import com.me.module_mine.entity.RedEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedExchangeM extends MVVMBaseModel<RedEntity> {


    public void redList() {
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .redList(super.putParams(null))
                .compose(DWNetWorkApi.getInstance()
                        .applySchedulers(new BaseObserver<BaseResponse<List<RedBean>>>() {
                            @Override
                            protected void onSuccess(BaseResponse<List<RedBean>> baseResponse) {
                                RedEntity redEntity = new RedEntity();
                                // Content may be null or empty, in which case the activity leaves
                                // its grid unchanged.
                                redEntity.setRedBeans(baseResponse.getContent());
                                loadSuccess(redEntity);
                            }

                            @Override
                            protected void onFailed(Throwable throwable) {
                                loadFail(throwable);
                            }
                        }));
    }

    public void exchangeRed(String id) {
        Map<String, Object> param = new HashMap<>();
        // The selected packet's id is sent under the "redId" key.
        param.put("redId",id);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .redExchange(super.putParams(param))
                .compose(DWNetWorkApi.getInstance()
                        .applySchedulers(new BaseObserver<BaseResponse>() {
                            @Override
                            protected void onSuccess(BaseResponse baseResponse) {
                                RedEntity redEntity = new RedEntity();
                                // This success title is the exact string RedExchangeActivity
                                // compares against to decide whether to reload the list, so
                                // changing one means changing the other.
                                baseResponse.setTime("兑换成功");
                                baseResponse.setMsg("红包已发送至微信，请注意查收");
                                redEntity.setBaseResponse(baseResponse);
                                loadSuccess(redEntity);
                            }

                            @Override
                            protected void onFailed(Throwable throwable) {
                                if (throwable instanceof ExceptionHandler.ResponseThrowable) {
                                    ExceptionHandler.ResponseThrowable responseThrowable = (ExceptionHandler.ResponseThrowable) throwable;
                                    // Any server message that mentions binding is replaced by a
                                    // hint that the account must be bound to WeChat before a red
                                    // packet can be exchanged.
                                    if (responseThrowable.msg.contains("绑定")) {
                                        responseThrowable.msg = "账号未绑定微信，需绑定微信才能兑换红包哦！";
                                    }
                                    RedEntity redEntity = new RedEntity();
                                    BaseResponse baseResponse = new BaseResponse();
                                    baseResponse.setTime("兑换失败");
                                    baseResponse.setMsg(responseThrowable.msg);
                                    redEntity.setBaseResponse(baseResponse);
                                    loadSuccess(redEntity);
                                } else {
                                    // Errors that are not a ResponseThrowable take the normal
                                    // loadFail path instead of producing a result dialog.
                                    loadFail(throwable);
                                }

                            }
                        }));
    }
}
