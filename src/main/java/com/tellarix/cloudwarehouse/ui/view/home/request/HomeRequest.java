/*
 * Builds the "api/Home/home" request for the stored user and carries the caller's state value as
 * page.
 */
package com.tellarix.cloudwarehouse.ui.view.home.request;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class HomeRequest extends BaseRequest {

    public HomeRequest(int state) {
        // With no uid stored, jm_str and token stay null and only uid and page are set. Otherwise
        // jm_str is an MD5 of riqi(), the uid and phone parsed as longs, and a fixed number.
        if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())){
            this.jm_str = MD5Util.stringToMd5(new StringBuilder().append(MD5Util.riqi()+Long.parseLong(CmApplication.getInstance().getUid())+Long.parseLong(CmApplication.getInstance().getPhone())+369878l).toString());
            this.token = CmApplication.getInstance().getToken();
        }
        this.uid = CmApplication.getInstance().getUid();
        // The constructor argument named state is stored in the page field.
        this.page = state;
    }
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;
    @FieldName("uid")
    public String uid;
    @FieldName("page")
    public int page;

    @Override
    public String getUrl() {
        return "api/Home/home";
    }
}
