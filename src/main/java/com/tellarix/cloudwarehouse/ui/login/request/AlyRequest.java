/*
 * Request without parameters that only names the api/login/get_infostr endpoint through getUrl.
 */
package com.tellarix.cloudwarehouse.ui.login.request;

import com.tellarix.requestlib.BaseRequest;

public class AlyRequest extends BaseRequest {
    public AlyRequest() {
    }

    @Override
    public String getUrl() {
        return "api/login/get_infostr";
    }
}
