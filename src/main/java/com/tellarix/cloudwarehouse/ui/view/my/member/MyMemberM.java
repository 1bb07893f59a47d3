/*
 * Model that requests the member level list from the network service with the shared public
 * parameters. On success, BaseObserver passes the response content to loadSuccess; on failure, it
 * passes the error to loadFail. Both are methods of the base model.
 */
package com.tellarix.cloudwarehouse.ui.view.my.member;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.MemberBean;

import java.util.List;

public class MyMemberM extends MVVMBaseModel<List<MemberBean>> {

    public void vipList() {
        DWNetWorkApi.getService(NetworkApiInterface.class).vipList(getPublicParams())
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<List<MemberBean>>>() {
                    @Override
                    protected void onSuccess(BaseResponse<List<MemberBean>> stringBaseResponse) {
                        // The response content is passed on unchanged, whether it is empty or not.
                        loadSuccess(stringBaseResponse.getContent());
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        loadFail(e);
                    }
                }));
    }

}
