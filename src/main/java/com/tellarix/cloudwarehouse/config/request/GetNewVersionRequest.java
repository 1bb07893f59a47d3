/*
 * Request for the new version endpoint; it sends one form field named type, which holds "0" unless
 * a caller changes it.
 */
package com.tellarix.cloudwarehouse.config.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class GetNewVersionRequest extends BaseRequest {
    @FieldName("type")
    public String type = "0";
    @Override
    public String getUrl() {
        return "/api/login/appleand";
    }
}
