/*
 * Loads the user's invite data for InviteActivity. It takes the phone number from
 * DWConstants.USER_PHONE, or from the MMKV store "user_mmkv" when that is empty, and then requests
 * the current page of the invite list, 10 per page. Success and failure are reported through the
 * base model's loadSuccess and loadFail.
 */
package com.tellarix.cloudwarehouse.ui.view.my.invite;

import android.text.TextUtils;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_base.mvvm.PagingResult;
import com.me.lib_common.bean.InviteInfoBean;
import com.me.lib_common.config.DWConstants;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class InviteM extends MVVMBaseModel<InviteInfoBean> {
    public void getMyInviteList() {
        String phone;
        // An empty USER_PHONE falls back to the stored "phone" value, which defaults to "".
        if (TextUtils.isEmpty(DWConstants.USER_PHONE)) {
            MMKV kv = MMKV.mmkvWithID("user_mmkv");
            phone = kv.decodeString("phone", "");
        } else {
            phone = DWConstants.USER_PHONE;
        }
        // Caches the phone read from MMKV so later calls skip the store; if MMKV also had nothing,
        // USER_PHONE stays empty.
        if (TextUtils.isEmpty(DWConstants.USER_PHONE)) {
            DWConstants.USER_PHONE = phone;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("pagesize", 10);
        params.put("phone", phone);
        DWNetWorkApi.getService(NetworkApiInterface.class).myInviteList(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<InviteInfoBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse<InviteInfoBean> t) {
                        InviteInfoBean bean = t.getContent();
                        // Unlike MyInviteM, success is reported without a PagingResult, since this
                        // screen does not page.
                        loadSuccess(bean);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // Failure uses the same PagingResult values as MyInviteM: true, whether
                        // this is page 1, and false.
                        loadFail(e, new PagingResult(true, pageNum == 1, false));
                    }
                }));
    }
}
