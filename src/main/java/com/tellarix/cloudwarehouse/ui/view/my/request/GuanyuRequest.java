/*
 * Request with no fields that only names the endpoint api/login/about.
 */
package com.tellarix.cloudwarehouse.ui.view.my.request;

import com.tellarix.requestlib.BaseRequest;

public class GuanyuRequest extends BaseRequest {
    @Override
    public String getUrl() {
        return "api/login/about";
    }
}
