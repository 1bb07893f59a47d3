/*
 * Request for the audit version endpoint, giving only a relative path and no extra fields.
 */
package com.tellarix.cloudwarehouse.config.request;

import com.tellarix.requestlib.BaseRequest;

public class GetAuditVersionRequest extends BaseRequest {
    @Override
    public String getUrl() {
        return "api/login/versions";
    }
}
