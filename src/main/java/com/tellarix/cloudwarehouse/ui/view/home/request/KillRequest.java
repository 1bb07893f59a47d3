/*
 * Builds the "api/new_home/kill_good" request from the stored user. uid and token are always
 * copied. jm_str, an MD5 of riqi(), the uid and phone parsed as longs, and a fixed number, is
 * computed only for a non-empty uid.
 */
package com.tellarix.cloudwarehouse.ui.view.home.request;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class KillRequest extends BaseRequest {

    public KillRequest() {
        this.uid = CmApplication.getInstance().getUid();
        // The check reads the field assigned just above instead of calling getUid() again. An
        // empty uid leaves jm_str null.
        if (!TextUtils.isEmpty(uid)) {
            this.jm_str = MD5Util.stringToMd5(new StringBuilder()
                    .append(MD5Util.riqi() + Long.parseLong(uid) + Long.parseLong(CmApplication.getInstance().getPhone()) + 369878l).toString());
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
        return "api/new_home/kill_good";
    }
}
