/*
 * Forwards each verification step from the screen to AuthenticationM and raises the loading
 * indicator before every call. Results flow back through the model rather than as return values.
 */
package com.me.module_mine.wallet.authentication;

import android.app.Application;

import com.me.lib_base.mvvm.MVVMBaseViewModel;
import com.me.lib_common.entity.AuthenticationEntity;
import com.me.module_mine.R;

import java.io.File;
import java.util.Map;

public class AuthenticationVM extends MVVMBaseViewModel<AuthenticationM, AuthenticationEntity> {

    public AuthenticationVM(Application application) {
        super(application);
    }

    @Override
    protected AuthenticationM createModel() {
        return new AuthenticationM();
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void onLoadMoreData() {

    }

    /**
     * Sets the uploading message before the indicator appears. state is passed unchanged to
     * uploadBase and returns as extra[0] in the model's backUploadPath, where it tags which side
     * the path belongs to.
     */
    public void upload(String path, int state){
        loadingLiveData.setValue(R.string.uploading);
        addLoading();
        File file = new File(path);
        model.uploadBase(file, state);
    }

    public void authentication(Map<String,Object> params){
        addLoading();
        model.authentication(params);
    }

    public void facadeAuthentication(String realName,String identityNo,String metaInfo){
        addLoading();
        model.facadeAuthentication(realName, identityNo,metaInfo);
    }

    public void describeFaceVerify(String certifyId){
        addLoading();
        model.describeFaceVerify(certifyId);
    }

}
