/*
 * Builds the "api/Home/home_jingang" request for one jingang_id and page, and adds the stored uid.
 * jm_str and token are filled only when a uid is stored; for a guest both stay null.
 */
package com.tellarix.cloudwarehouse.ui.view.home.request;

import android.text.TextUtils;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class HomeJinGangRequest extends BaseRequest {

    public HomeJinGangRequest(String jingang_id, int page) {
        this.jingang_id = jingang_id;
        this.page = page;
        this.uid = CmApplication.getInstance().getUid();
        if (!TextUtils.isEmpty(CmApplication.getInstance().getUid())){
            // The + chain runs left to right, so if riqi() returns a String the uid, phone and
            // fixed number are appended as digits, not summed. The phone must parse as a long, or
            // construction throws NumberFormatException.
            this.jm_str = MD5Util.stringToMd5(new StringBuilder().append(MD5Util.riqi()+Long.parseLong(CmApplication.getInstance().getUid())+Long.parseLong(CmApplication.getInstance().getPhone())+369878l).toString());
            this.token =  CmApplication.getInstance().getToken();
        }
    }

    @FieldName("jingang_id")
    public String jingang_id;
    @FieldName("page")
    public int page;
    @FieldName("uid")
    public String uid;
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;

    @Override
    public String getUrl() {
        return "api/Home/home_jingang";
    }
}
