/*
 * Performs the network steps behind identity verification and reports each outcome through
 * loadSuccess or loadFail as an AuthenticationEntity. Upload results arrive in backUploadPath
 * tagged with the state that was passed along with the file, which lets the caller chain the front
 * and back uploads. authentication submits the form map. facadeAuthentication and
 * describeFaceVerify send a FacadeAuthenticationParam built from the common values that
 * putParams(null) returns.
 */
package com.me.module_mine.wallet.authentication;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.newNet.api.NetworkApiInterface;
import com.tellarix.requestlib.newNet.observer.BaseObserver;
import com.me.lib_base.DWNetWorkApi;
import com.me.lib_base.mvvm.MVVMBaseModel;
import com.me.lib_common.bean.CertifyBean;
import com.me.lib_common.bean.FacadeAuthenticationParam;
import com.me.lib_common.entity.AuthenticationEntity;

import java.util.Map;

public class AuthenticationM extends MVVMBaseModel<AuthenticationEntity> {

    @Override
    protected void backUploadPath(String path, Object... extra) {
        // extra[0] is the state the view model handed to uploadBase. It must be present and an
        // Integer, or this index or cast throws.
        int state = (int) extra[0];
        // Pairs the returned path with that state so the activity can tell front from back.
        loadSuccess(new AuthenticationEntity(state, path));
    }


    public void authentication(Map<String,Object> params){
        // params goes through putParams before sending. Success reports only an entity built with
        // true and carries no response data.
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .authentication(putParams(params))
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        loadSuccess(new AuthenticationEntity(true));
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }

    /**
     *  实名认证接口
     * @param realName 姓名
     * @param identityNo 身份证号
     */
    public void facadeAuthentication(String realName,String identityNo,String metaInfo){
        //先获取token
        Map<String, Object> map = putParams(null);
        FacadeAuthenticationParam param = new FacadeAuthenticationParam();
        // putParams(null) must supply jm_str, token and userhome_id. A missing key makes toString
        // throw a NullPointerException before any request is sent.
        param.setJm_str(map.get("jm_str").toString());
        param.setToken(map.get("token").toString());
        param.setIsApp("1");
        param.setType("0");
        param.setUserhome_id(map.get("userhome_id").toString());
        param.setCertName(realName);
        param.setCertNo(identityNo);
        // Double quotes in metaInfo become single quotes before sending; a null metaInfo throws at
        // this point.
        param.setMetaInfo(metaInfo.replaceAll("\"", "\'"));
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .facadeAuthentication(param)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<CertifyBean>>() {
                    @Override
                    protected void onSuccess(BaseResponse<CertifyBean> certifyBean) {
                        // Success delivers the response content wrapped in an entity.
                        loadSuccess(new AuthenticationEntity(certifyBean.getContent()));
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }

    /**
     *  查询人脸认证结果
     */
    public void describeFaceVerify(String certifyId){
        // Uses the same common fields as facadeAuthentication, with the certify id in place of the
        // name, number and meta info.
        Map<String, Object> map = putParams(null);
        FacadeAuthenticationParam param = new FacadeAuthenticationParam();
        param.setJm_str(map.get("jm_str").toString());
        param.setToken(map.get("token").toString());
        param.setIsApp("1");
        param.setType("0");
        param.setUserhome_id(map.get("userhome_id").toString());
        param.setCertifyId(certifyId);
        DWNetWorkApi.getService(NetworkApiInterface.class)
                .describeFaceVerify(param)
                .compose(DWNetWorkApi.getInstance().applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    protected void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        // Success reports an entity built with true; the response body is not
                        // read.
                        loadSuccess(new AuthenticationEntity(true));
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        loadFail(throwable);
                    }
                });
    }
}
