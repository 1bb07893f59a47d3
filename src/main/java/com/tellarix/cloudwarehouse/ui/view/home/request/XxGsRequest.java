/*
 * Holds only the stored uid, read when the object is created, for the
 * "api/other/get_weidu_message" path.
 */
package com.tellarix.cloudwarehouse.ui.view.home.request;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class XxGsRequest extends BaseRequest {

    @FieldName("uid")
    public String uid = CmApplication.getInstance().getUid();

    @Override
    public String getUrl() {
        return "api/other/get_weidu_message";
    }
}
