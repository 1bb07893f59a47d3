/*
 * Builds the request for "api/new_home/boom_good" from the logged-in user held by CmApplication.
 * uid and token are always copied. jm_str is an MD5 of riqi(), the uid and phone parsed as longs,
 * and a fixed number, and it is computed only when a uid is stored.
 */
package com.tellarix.cloudwarehouse.ui.view.home.request;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class BoomRequest extends BaseRequest {

    public BoomRequest() {
        this.uid = CmApplication.getInstance().getUid();
        // The empty check keeps Long.parseLong away from a missing uid, which would throw
        // NumberFormatException; in that case jm_str stays null.
        if (!TextUtils.isEmpty(uid)){
            this.jm_str = MD5Util.stringToMd5(new StringBuilder().append(MD5Util.riqi()+Long.parseLong(uid)+Long.parseLong(CmApplication.getInstance().getPhone())+369878l).toString());
        }
        this.token = CmApplication.getInstance().getToken();
    }

    @FieldName("uid")
    public String uid;
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;

    @Override
    public String getUrl() {
        return "api/new_home/boom_good";
    }
}
