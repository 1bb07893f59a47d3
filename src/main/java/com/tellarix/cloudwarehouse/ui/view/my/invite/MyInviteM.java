/*
 * Fetches one page of the invite list for MyInviteActivity. The phone is resolved from
 * DWConstants.USER_PHONE, or from the MMKV store "user_mmkv" when that is empty and then cached,
 * and the request asks for page pageNum at 10 rows. Results are reported with a PagingResult so
 * the base classes can handle refresh, more pages and failure.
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

public class MyInviteM extends MVVMBaseModel<InviteInfoBean> {

    /**
     * MyInviteVM passes true, turning on paging in the base model.
     */
    public MyInviteM(boolean isNeedPaging) {
        super(isNeedPaging);
    }

    public void getMyInviteList() {
        String phone;
        if (TextUtils.isEmpty(DWConstants.USER_PHONE)) {
            MMKV kv = MMKV.mmkvWithID("user_mmkv");
            phone = kv.decodeString("phone", "");
        } else {
            phone = DWConstants.USER_PHONE;
        }
        if (TextUtils.isEmpty(DWConstants.USER_PHONE)) {
            DWConstants.USER_PHONE = phone;
        }

        Map<String, Object> params = new HashMap<>();
        // pageNum is set by MyInviteVM before each call: 1 on refresh, one higher on load-more.
        params.put("page", pageNum);
        params.put("pagesize", 10);
        params.put("phone", phone);
        DWNetWorkApi.getService(NetworkApiInterface.class).myInviteList(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<InviteInfoBean>>() {

                    @Override
                    protected void onSuccess(BaseResponse<InviteInfoBean> t) {
                        InviteInfoBean bean = t.getContent();
                        // More pages are assumed only when a full page came back, e.g. 10 rows
                        // means more and 7 means this was the last page; a null bean gives true
                        // first and false last.
                        loadSuccess(bean, new PagingResult(bean == null,
                                pageNum == 1,
                                bean != null && bean.getInviteUserList() != null && bean.getInviteUserList().size() >= 10));
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // A failed load reports true, whether this is page 1, and no more pages.
                        loadFail(e, new PagingResult(true, pageNum == 1, false));
                    }
                }));
    }
}
