/*
 * Wraps one caller-supplied ip string as the only field of the "api/login/ipZcode" request, with
 * no user data attached.
 */
package com.tellarix.cloudwarehouse.ui.view.home.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class IpRequest extends BaseRequest {

    public IpRequest(String ip) {
        this.ip = ip;
    }

    @FieldName("ip")
    public String ip;

    @Override
    public String getUrl() {
        return "api/login/ipZcode";
    }

}
