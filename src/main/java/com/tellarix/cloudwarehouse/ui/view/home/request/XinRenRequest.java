/*
 * Builds the "api/Home/is_new" request entirely in field initializers, which run in declaration
 * order each time an instance is created.
 */
package com.tellarix.cloudwarehouse.ui.view.home.request;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.cloudwarehouse.utils.MD5Util;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class XinRenRequest extends BaseRequest {

    @FieldName("uid")
    public String uid = CmApplication.getInstance().getUid();
    /**
     * There is no empty check here, so a missing uid or phone makes Long.parseLong throw
     * NumberFormatException while the object is constructed.
     */
    @FieldName("jm_str")
    public String jm_str = MD5Util.stringToMd5(new StringBuilder().append(MD5Util.riqi() + Long.parseLong(CmApplication.getInstance().getUid()) + Long.parseLong(CmApplication.getInstance().getPhone()) + 369878l).toString());
    @FieldName("token")
    public String token = CmApplication.getInstance().getToken();

    @Override
    public String getUrl() {
        return "api/Home/is_new";
    }

}
