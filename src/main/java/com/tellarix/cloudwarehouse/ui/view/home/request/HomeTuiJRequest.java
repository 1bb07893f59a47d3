/*
 * Builds the paged "api/Home/home_tuijian" request. uid comes from a field initializer, and jm_str
 * and token are set only when a uid is stored.
 */
package com.tellarix.cloudwarehouse.ui.view.home.request;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class HomeTuiJRequest extends BaseRequest {

    public HomeTuiJRequest(int page) {
        this.page = page;
        if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())){
            this.jm_str = MD5Util.stringToMd5(new StringBuilder().append(MD5Util.riqi()+Long.parseLong(CmApplication.getInstance().getUid())+Long.parseLong(CmApplication.getInstance().getPhone())+369878l).toString());
            token = CmApplication.getInstance().getToken();
        }
    }

    /**
     * Field initializers run before the constructor body, so uid already holds the stored value,
     * possibly empty, when the constructor calls getUid() again for its check.
     */
    @FieldName("uid")
    public String uid = CmApplication.getInstance().getUid();
    @FieldName("page")
    public int page;
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;

    @Override
    public String getUrl() {
        return "api/Home/home_tuijian";
    }
}
