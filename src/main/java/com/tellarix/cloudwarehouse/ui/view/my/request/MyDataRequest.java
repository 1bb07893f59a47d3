/*
 * Builds the api/other/my_detail request, which carries only the current uid, a jm_str digest and
 * the session token.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class MyDataRequest extends BaseRequest {
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;
    @FieldName("uid")
    public String uid = CmApplication.getInstance().getUid();

    public MyDataRequest() {
        // Throws NumberFormatException unless both uid and phone are numeric. For example, uid 1,
        // phone 2 and riqi 3 give 369884, and that decimal text is hashed.
        long riqi = Long.parseLong(CmApplication.getInstance().getUid()) + Long.parseLong(CmApplication.getInstance().getPhone()) + MD5Util.riqi()+369878;
        String md5 = "";
        md5 = MD5Util.stringToMd5(md5+riqi);
        this.jm_str=md5;
        this.token = CmApplication.getInstance().getToken();
    }
    @Override
    public String getUrl() {
        return "api/other/my_detail";
    }
}
