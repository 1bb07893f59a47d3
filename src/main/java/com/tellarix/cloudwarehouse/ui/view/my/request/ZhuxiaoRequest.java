/*
 * Builds the request sent to api/login/zhuxiao. It copies uid and phone from CmApplication when
 * the object is created, and adds a token and an MD5 jm_str only if a uid is stored.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class ZhuxiaoRequest extends BaseRequest {


    @Override
    public String getUrl() {
        return  "api/login/zhuxiao";
    }

    @FieldName("uid")
    public String uid = CmApplication.getInstance().getUid();

    @FieldName("token")
    public String token ;

    @FieldName("phone")
    public String phone = CmApplication.getInstance().getPhone();

   @FieldName("jm_str")
    public String jm_str;

    public ZhuxiaoRequest() {
        // jm_str is built the same way as in UserLikeRequest. If uid or phone does not parse as
        // long, construction throws NumberFormatException; when logged out, token and jm_str
        // remain null.
        if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())) {//如果已登录
            this.jm_str = MD5Util.stringToMd5(MD5Util.riqi() + Long.parseLong(CmApplication.getInstance().getUid()) + Long.parseLong(CmApplication.getInstance().getPhone())+369878+"");
            this.token = CmApplication.getInstance().getToken();
        }
    }







}
