/*
 * Sends three requests: the paged item list, the user's profile and the member price list. Each
 * result is reported through loadSuccess as a MyDataEntity whose type string ("IntegralList",
 * "my_detail", "vipList") names the request, or through loadFail on error. Only the list request
 * uses the inherited pageNum, which callers set or advance before calling.
 */
package com.tellarix.cloudwarehouse.ui.view.my.integral;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.IntegralInfoBean;
import com.me.lib_common.bean.MemberBean;
import com.me.lib_common.bean.MyDataBean;
import com.me.lib_common.entity.MyDataEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralExchangeM extends MVVMBaseModel<MyDataEntity> {
    /**
     * 获取礼品列表
     *
     * @param name 礼品名称搜索
     */
    public void getIntegralList(String name, String bigNum, String smallNum, String is_speciality) {
        // Optional filters are added only when non-empty, so a null or "" value is left out of the
        // request rather than sent blank. For example, name "tea" with no other filters gives only
        // name, page and pagesize.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (!TextUtils.isEmpty(bigNum)) {
            map.put("bigNum", bigNum);
        }
        if (!TextUtils.isEmpty(smallNum)) {
            map.put("smallNum", smallNum);
        }
        if (!TextUtils.isEmpty(is_speciality)) {
            map.put("is_speciality", is_speciality);
        }
        // pageNum is read when the request is built, so callers must set it first. The page size
        // of 10 matches the short-page check in IntegralExchangeActivity.
        map.put("page", pageNum);
        map.put("pagesize", 10);
        DWNetWorkApi.getService(NetworkApiInterface.class).getIntegralList(putParams(map))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<IntegralInfoBean>>>() {
                    @Override
                    protected void onSuccess(@NonNull BaseResponse<List<IntegralInfoBean>> listBaseResponse) {
                        // The response content is wrapped with the "IntegralList" tag, which the
                        // activity's switch uses to route it. The content may be null or empty,
                        // and the activity handles both.
                        MyDataEntity data = new MyDataEntity();
                        data.setType("IntegralList");
                        data.setIntegralInfoBeans(listBaseResponse.getContent());
                        loadSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull Throwable throwable) {
                        // Failures go to the shared base handler; a failed later page steps pageNum
                        // back, so the next load-more asks for that page again.
                        loadFail(throwable);
                        if (pageNum > 1) pageNum--;
                    }
                });

    }
    public void my_detail() {
        // Sends only the shared parameters from getPublicParams. The result is tagged "my_detail"
        // and supplies the balance, avatar, nickname and badge fields.
        DWNetWorkApi.getService(NetworkApiInterface.class).my_detail(getPublicParams()).compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<MyDataBean>>() {
                    @Override
                    protected void onSuccess(@NonNull BaseResponse<MyDataBean> listBaseResponse) {
                        MyDataEntity data = new MyDataEntity();
                        data.setType("my_detail");
                        data.setMyDataBean(listBaseResponse.getContent());
                        loadSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }

    /**
     * 会员中心开通价格列表
     */
    public void vipList() {
        // Follows the same pattern as my_detail, tagging the member price list "vipList".
        DWNetWorkApi.getService(NetworkApiInterface.class).vipList(getPublicParams()).compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<MemberBean>>>() {
                    @Override
                    protected void onSuccess(@NonNull BaseResponse<List<MemberBean>> listBaseResponse) {
                        MyDataEntity data = new MyDataEntity();
                        data.setType("vipList");
                        data.setMemberBeans(listBaseResponse.getContent());
                        loadSuccess(data);
                    }

                    @Override
                    protected void onFailed(@NonNull Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }
}
