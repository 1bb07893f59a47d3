/*
 * Sends the profile requests (profile edit, avatar upload, third-party bind, unbind and status,
 * the aliPay info string, invite code) and turns each reply into a UserInfoEntity. Each method
 * builds its parameters, wraps them with putParams where needed, and runs the call through
 * DWNetWorkApi's schedulers. It then reports through loadSuccess or loadFail, which come from
 * MVVMBaseModel. All results share one channel, so each success stamps its own type string for the
 * listener to switch on. Failures carry only the exception and do not say which request failed.
 */
package com.tellarix.cloudwarehouse.ui.mine.info;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.ui.mine.bean.UserInfoEntity;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.ThirdBindStatusBean;
import com.me.lib_common.config.DWConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * 个人信息Model层
 */
public class NewUserInfoM extends MVVMBaseModel<UserInfoEntity> {

    public NewUserInfoM() {
    }

    /**
     * 修改个人信息
     *
     * @param uploadImg
     * @param imgKey
     * @param nickName
     * @param birthday
     */
    public void edit_mydata(boolean uploadImg, String imgKey, String nickName, String birthday) {
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", imgKey);
        map.put("nickname", nickName);
        map.put("birthday", birthday);

        Observable<BaseResponse<String>> observable = DWNetWorkApi.getService(NetworkApiInterface.class).edit_mydata(putParams(map));
        observable.compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<String>>() {

                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        // When uploadImg is true this success is silent: no entity reaches
                        // loadSuccess, so only the failure path reports for that call.
                        if (!uploadImg) {
                            UserInfoEntity entity = new UserInfoEntity();
                            entity.setType("updateUserInfo");
                            entity.setMsg("保存成功");
                            loadSuccess(entity);
                        }

                    }

                    @Override
                    protected void onFailed(Throwable ex) {
                        loadFail(ex);
                    }
                });


    }

    /**
     * 上传图片
     *
     * @param file
     */
    public void upload(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        // The single file is put in a list only to reuse files2MultipartBodyPartsByFile with the
        // form field "files". Only the first returned part is sent.
        Observable<BaseResponse<String>> observable = DWNetWorkApi.getService(NetworkApiInterface.class).upload((MultipartBody.Part) files2MultipartBodyPartsByFile("files", files).get(0));
        observable.compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        UserInfoEntity entity = new UserInfoEntity();
                        entity.setType("uploadImg");
                        // The returned content goes into msg, so for "uploadImg" the listener
                        // reads the server's string through getMsg rather than a fixed message.
                        entity.setMsg(response.getContent());
                        loadSuccess(entity);
                    }

                    @Override
                    protected void onFailed(Throwable ex) {
                        loadFail(ex);
                    }
                });

    }

    /**
     * 绑定第三方
     *
     * @param bangdingType
     * @param openid
     * @param unionid
     */
    public void bindThird(String bangdingType, String openid, String unionid) {
        Map<String, Object> map = new HashMap<>();
        map.put("bangdingType", bangdingType);
        map.put("openid", openid);
        map.put("unionid", unionid);
        Observable<BaseResponse> observable = DWNetWorkApi.getService(NetworkApiInterface.class).bindThird(putParams(map));
        // Here the observer is handed to applySchedulers instead of being subscribed afterwards.
        // getThirdInfo, relieveBind and bindInvite use the same pattern.
        observable.compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse bean) {
                UserInfoEntity entity = new UserInfoEntity();
                entity.setType("bind");
                // Echoing bangdingType tells the listener which account was bound, since only the
                // reply's message is kept.
                entity.setBindType(bangdingType);
                entity.setMsg(bean.getMsg());
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable ex) {
                loadFail(ex);
            }
        }));

    }


    /**
     * 获取当前绑定情况
     */
    public void getThirdInfo() {
        Observable<BaseResponse<ThirdBindStatusBean>> observable =
                DWNetWorkApi.getService(NetworkApiInterface.class).getThirdInfo(putParams(null));
        observable.compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<ThirdBindStatusBean>>() {
            @Override
            protected void onSuccess(BaseResponse<ThirdBindStatusBean> bean) {
                UserInfoEntity entity = new UserInfoEntity();
                entity.setType("getThirdInfo");
                // The bind status body from the reply is handed on unchanged in
                // thirdBindStatusBean; msg stays unset for this type.
                entity.setThirdBindStatusBean(bean.getContent());
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable ex) {
                loadFail(ex);
            }
        }));

    }

    /**
     * 第三方解绑
     */
    public void relieveBind(String bangdingType) {
        Map<String, Object> map = new HashMap<>();
        map.put("bangdingType", bangdingType);
        Observable<BaseResponse> observable = DWNetWorkApi.getService(NetworkApiInterface.class).relieveBind(putParams(map));
        observable.compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse bean) {
                UserInfoEntity entity = new UserInfoEntity();
                entity.setType("unbind");
                entity.setRelieveBind(bangdingType);
                // The message comes from the type that was sent, not from the reply. "APPWX" gives
                // the first text and "QQ" the second. Any other value, null included, since
                // TextUtils.equals accepts null, falls to the third.
                entity.setMsg(TextUtils.equals("APPWX", bangdingType) ? "微信解绑成功" : TextUtils.equals("QQ", bangdingType) ? "QQ解绑成功" : "支付宝解绑成功");
                loadSuccess(entity);

            }

            @Override
            protected void onFailed(Throwable ex) {
                loadFail(ex);
            }
        }));
    }

    /**
     * 支付宝授权信息
     */
    public void getInfoStr() {
        Observable<BaseResponse<String>> observable = DWNetWorkApi.getService(NetworkApiInterface.class).get_infostr();
        observable.compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        UserInfoEntity entity = new UserInfoEntity();
                        entity.setType("aliPayInfo");
                        // The authorisation string goes into aliPayInfo rather than msg, so
                        // listeners of "aliPayInfo" must read that field.
                        entity.setAliPayInfo(response.getContent());
                        loadSuccess(entity);

                    }

                    @Override
                    protected void onFailed(Throwable ex) {
                        loadFail(ex);
                    }
                });


    }

    /**
     * 绑定邀请码
     */
    public void bindInvite(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("inviteCode", code);
        Observable<BaseResponse<Object>> observable = DWNetWorkApi.getService(NetworkApiInterface.class).bindInvite(putParams(map));
        observable.compose(DWNetWorkApi.getInstance().applySchedulers(new BaseObserver<BaseResponse<Object>>() {
            @Override
            protected void onSuccess(BaseResponse<Object> response) {
                UserInfoEntity entity = new UserInfoEntity();
                entity.setType("bindInvite");
                entity.setMsg("绑定成功");
                // The code is stored in DWConstants.INVITE_USER_CODE only after the server accepts
                // it. This happens before loadSuccess, so listeners already see the new value.
                DWConstants.INVITE_USER_CODE=code;//保持下来
                loadSuccess(entity);
            }

            @Override
            protected void onFailed(Throwable ex) {
                loadFail(ex);
            }
        }));
    }


}
