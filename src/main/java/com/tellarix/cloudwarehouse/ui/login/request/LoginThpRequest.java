/*
 * Request for the api/login/tripartite_login endpoint, carrying a login type and a third-party
 * openid as "type" and "openid"; these two fields are package-private.
 */
package com.tellarix.cloudwarehouse.ui.login.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class LoginThpRequest extends BaseRequest {
    public LoginThpRequest(String type, String openid) {
        this.type = type;
        this.openid = openid;
    }

    @Override
    public String getUrl() {
        return "api/login/tripartite_login";
    }
    @FieldName("type")
    String type;//类型

    @FieldName("openid")
    String openid;//三方openid
}
