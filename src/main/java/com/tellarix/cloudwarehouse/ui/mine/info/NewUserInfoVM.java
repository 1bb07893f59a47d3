/*
 * Exposes the profile actions to the screen. Each method raises the loading state through
 * addLoading, then forwards to the matching NewUserInfoM call. That call's UserInfoEntity result
 * comes back through the base view model. Refresh and load-more do nothing here.
 */
package com.tellarix.cloudwarehouse.ui.mine.info;

import android.app.Application;

import com.tellarix.cloudwarehouse.R;
import com.tellarix.cloudwarehouse.ui.mine.bean.UserInfoEntity;
import com.me.lib_base.mvvm.MVVMBaseViewModel;

import java.io.File;

public class NewUserInfoVM extends MVVMBaseViewModel<NewUserInfoM, UserInfoEntity> {
    public NewUserInfoVM(Application application) {
        super(application);
    }

    @Override
    protected NewUserInfoM createModel() {
        return new NewUserInfoM();
    }

    @Override
    public void onRefreshData() {

    }


    @Override
    public void onLoadMoreData() {

    }
    /**
     * 上传图片
     *
     * @param imgPath
     */
    public void upload(String imgPath) {
        // Among these methods, only upload names its loading text, setting it on loadingLiveData
        // before addLoading.
        loadingLiveData.setValue(R.string.uploading);
        addLoading();
        model.upload(new File(imgPath));
    }


    /**
     * 修改个人信息
     */
    public void edit_mydata(boolean uploadImg, String imgKey, String nickName, String birthday) {
        // With uploadImg true no loading is added, which pairs with the model sending no success
        // result in that case.
        if (!uploadImg) {
            addLoading();
        }

        model.edit_mydata(uploadImg, imgKey, nickName, birthday);
    }

    /**
     * 绑定第三方
     *
     * @param bangdingType
     * @param openid
     * @param unionid
     */
    public void bindThird(String bangdingType, String openid, String unionid) {
        addLoading();
        model.bindThird(bangdingType, openid, unionid);
    }

    /**
     * 解绑第三方
     *
     * @param bangdingType
     */
    public void relieveBind(String bangdingType) {

        addLoading();
        model.relieveBind(bangdingType);

    }

    /**
     * 获取第三方绑定信息
     */
    public void getThirdInfo() {
        addLoading();
        model.getThirdInfo();
    }

    /**
     * 获取支付宝授权信息
     */
    public void getInfoStr() {
        addLoading();
        model.getInfoStr();
    }

    /**
     * Same pattern as the others: loading first, then the model call, whose "bindInvite" result
     * also updates the stored invite code.
     */
    public void bindInvite(String code){
        addLoading();
        model.bindInvite(code);
    }

}
