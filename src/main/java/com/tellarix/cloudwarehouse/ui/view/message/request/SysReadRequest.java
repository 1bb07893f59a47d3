/*
 * Carries a type value and the current uid to the read-status endpoint, with no token or
 * signature.
 */
package com.tellarix.cloudwarehouse.ui.view.message.request;

import com.tellarix.cloudwarehouse.CmApplication;
import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class SysReadRequest extends BaseRequest {
    /**
     * This initializer runs before the constructor body on each new instance, reading whatever uid
     * the application holds then.
     */
    @FieldName("uid")
    public  String uid= CmApplication.getInstance().getUid();
    @FieldName("type")
    public String type;

    public SysReadRequest(String type) {
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "api/other/update_read";
    }
}
