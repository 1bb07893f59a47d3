/*
 * Requests one page of system messages. Field initializers and the constructor fill uid, paging, a
 * jm_str signature and the token, all from the application at build time, and getUrl returns the
 * relative endpoint path.
 */
package com.tellarix.cloudwarehouse.ui.view.message.request;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class SystemListRequest extends BaseRequest {
    /**
     * Read again from the application in the constructor for the signature. Both reads happen
     * during the same construction, so the sent uid and the signed uid come from back-to-back
     * calls.
     */
    @FieldName("uid")
    public  String uid= CmApplication.getInstance().getUid();
    @FieldName("page")
    public int page;
    @FieldName("page_count")
    public int page_count;
    @FieldName("jm_str")
    public String jm_str;
    @FieldName("token")
    public String token;

    public SystemListRequest(int page, int page_count) {
        this.page = page;
        this.page_count = page_count;
        // signature: MD5 of the numeric sum of date, uid, phone and a fixed offset
        long d = MD5Util.riqi() + Long.parseLong(CmApplication.getInstance().getUid())+Long.parseLong(CmApplication.getInstance().getPhone()) + 369878;
        // The long sum becomes its decimal text before hashing. NumberFormatException from a
        // non-numeric uid or phone escapes the constructor, so no object is created.
        jm_str = MD5Util.stringToMd5(d + "");
        // Taken once at construction, so a request kept across a login change sends the token it
        // was built with.
        token= CmApplication.getInstance().getToken();
    }

    @Override
    public String getUrl() {
        return "api/other/message";
    }
}
